/*
 * Binds live sessions for the home screen: title, time span and teacher, plus a status label, icon
 * and colour chosen from getLiveStatus. Only the in-progress and replay states register the status
 * label as a child click. The other states strip any listener that a reused row may still hold.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.LiveListBean;

import java.util.List;

public class HomeLiveAdapter extends BaseQuickAdapter<LiveListBean.ResultsBean, BaseViewHolder> {
    public HomeLiveAdapter(int layoutResId, List<LiveListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.ResultsBean item) {
        helper.setText(R.id.tv_live_title, item.getTitle())
                .setText(R.id.tv_live_time, item.getStartDate() + " -" +item.getEndDate().substring(10))
                .setText(R.id.tv_teacher_name, item.getTeacherName());
        switch (item.getLiveStatus()) {
            case 0:
                helper.setText(R.id.tv_live_status, "未开始")
                        .setTextColor(R.id.tv_live_status, mContext.getResources().getColor(R.color.black))
                        .setImageResource(R.id.iv_live_status, R.drawable.icon_home_live_2);
                // On Android, setOnClickListener(null) still marks a view clickable, so
                // setClickable(false) must follow it to make the label ignore taps.
                helper.getView(R.id.tv_live_status).setOnClickListener(null);
                helper.getView(R.id.tv_live_status).setClickable(false);
                break;
            case 1:
                helper.setText(R.id.tv_live_status, "直播中")
                        .setTextColor(R.id.tv_live_status, mContext.getResources().getColor(R.color.blue))
                        .setImageResource(R.id.iv_live_status, R.drawable.icon_home_live_1)
                        .addOnClickListener(R.id.tv_live_status);
                break;
            case 2:
                // Status 2 with getIsBackLive equal to 2 is a finished session with no replay. Any
                // other value of that field offers a replay.
                if (item.getIsBackLive() == 2) {
                    helper.setText(R.id.tv_live_status, "已结束")
                            .setTextColor(R.id.tv_live_status, mContext.getResources().getColor(R.color.gray))
                            .setImageResource(R.id.iv_live_status, R.drawable.icon_home_live_4);
                    helper.getView(R.id.tv_live_status).setOnClickListener(null);
                    helper.getView(R.id.tv_live_status).setClickable(false);
                } else {
                    helper.setText(R.id.tv_live_status, "回放")
                            .setTextColor(R.id.tv_live_status, mContext.getResources().getColor(R.color.black))
                            .setImageResource(R.id.iv_live_status, R.drawable.icon_home_live_3)
                            .addOnClickListener(R.id.tv_live_status);
                }
                break;
        }
    }
}
