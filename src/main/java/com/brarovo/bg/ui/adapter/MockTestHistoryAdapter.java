/*
 * Binds past mock-test attempts with the test name, time taken and score, and registers the next
 * arrow as a child click.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.MockTestHistoryBean;

import java.util.List;

public class MockTestHistoryAdapter extends BaseQuickAdapter<MockTestHistoryBean.ResultsBean, BaseViewHolder> {

    public MockTestHistoryAdapter(int layoutResId, List<MockTestHistoryBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MockTestHistoryBean.ResultsBean item) {
        // Integer division truncates, so a getTime of 150 shows 2 minutes and anything under 60
        // shows 0.
        int time = item.getTime() / 60;
        helper.setText(R.id.tv_sr_name, item.getSrName())
                .setText(R.id.tv_time, "答题用时：" + time + "分钟")
                .setText(R.id.tv_score, item.getScore() + "分")
                .addOnClickListener(R.id.iv_next);
    }
}
