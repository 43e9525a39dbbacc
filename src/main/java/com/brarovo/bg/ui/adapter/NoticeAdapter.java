/*
 * Binds each notice's title and publish time into a row's content and time text views. The row
 * layout comes from the constructor, and no click handling is added here.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.ResultsBean, BaseViewHolder> {
    public NoticeAdapter(int layoutResId, List<NoticeBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ResultsBean item) {
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_create_time, item.getPubTime());
    }
}
