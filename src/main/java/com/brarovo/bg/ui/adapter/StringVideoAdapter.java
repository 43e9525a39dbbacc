/*
 * Binds each PPT entry's name and its duration in minutes; for example, a time of 12 shows
 * 时长：12分钟. The name turns orange when the entry is selected. Taps on the download icon go to the
 * adapter's item-child click listener and are not handled here.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.StringPptListBean;

import java.util.List;

public class StringVideoAdapter extends BaseQuickAdapter<StringPptListBean.ResultsBean, BaseViewHolder> {
    public StringVideoAdapter(int layoutResId, List<StringPptListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringPptListBean.ResultsBean item) {
        helper.setText(R.id.tv_ppt_name, item.getPptName())
                .setText(R.id.tv_ppt_time, "时长：" + item.getPptTime() + "分钟")
                .addOnClickListener(R.id.iv_download);

        // Both colours are set so that a recycled row drops the highlight of its previous item.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_ppt_name, mContext.getResources().getColor(R.color.orange));
        } else {
            helper.setTextColor(R.id.tv_ppt_name, mContext.getResources().getColor(R.color.black));
        }
    }
}
