/*
 * Binds a list of the user's questions: the asker's name, the question text, the time difference,
 * where it was sent from, an answered or unanswered badge, and an avatar loaded with Glide. The
 * shared mOptions field is rebuilt on each bind to pick a fallback image by sex, and then the load
 * starts.
 */
package com.brarovo.bg.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.MyQuestionBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyQuestionAdapter extends BaseQuickAdapter<MyQuestionBean.ResultsBean, BaseViewHolder> {
    /**
     * This field is rewritten on every convert call and only carries the options from the branch
     * just taken to the Glide call below.
     */
    private RequestOptions mOptions;

    public MyQuestionAdapter(int layoutResId, List<MyQuestionBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBean.ResultsBean item) {
        helper.setText(R.id.tv_quser_name, item.getQuserName())
                .setText(R.id.tv_qcontent, item.getQcontent())
                .setText(R.id.tv_qtime_diff, item.getQtimeDiff())
                .setText(R.id.tv_from_position, "发自：" + item.getFromPosition());

        // Both branches set the text and the icon, so a recycled row never keeps the other state.
        if (item.isResolved()) {
            helper.setText(R.id.tv_reply, "已回答");
            helper.setImageResource(R.id.iv_reply, R.drawable.icon_my_question_answered);
        } else {
            helper.setText(R.id.tv_reply, "未回答");
            helper.setImageResource(R.id.iv_reply, R.drawable.icon_my_question_unanswered);
        }

        CircleImageView circleImageView = helper.getView(R.id.civ_user_pic);
        // Only the exact value 男 selects icon_boy; every other value, an empty string included,
        // gives icon_girl.
        if (item.getSex().equals("男")) {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        }
        // The image path is a fixed prefix followed by getUserPic. A failed load shows the error
        // drawable chosen above, and nothing is stored in the disk cache.
        Glide.with(helper.itemView)
                .load("http://ppt.edu-app.example/Upload/APPIMG/" + item.getUserPic())
                .apply(mOptions)
                .into(circleImageView);
    }
}
