/*
 * Binds each notice-type entry's content and creation time into a row's content and time text
 * views. It uses the same view ids as the notice rows but reads the content field instead of a
 * title, and it adds no click handling.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.NoticeTypeBean;

import java.util.List;

public class NoticeTypeAdapter extends BaseQuickAdapter<NoticeTypeBean.ResultsBean, BaseViewHolder> {
    public NoticeTypeAdapter(int layoutResId, List<NoticeTypeBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeTypeBean.ResultsBean item) {
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_create_time, item.getCreateTime());
    }
}
