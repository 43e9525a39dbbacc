/*
 * Binds the mock-test list: exam name, attempt count and last score, each with its label. Each row
 * also has a "开始\n考试" (start exam) button split over two lines, and its tap is registered as a
 * child click.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.MockTestListBean;

import java.util.List;

public class MockTestListAdapter extends BaseQuickAdapter<MockTestListBean.ResultsBean, BaseViewHolder> {
    public MockTestListAdapter(int layoutResId, List<MockTestListBean.ResultsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MockTestListBean.ResultsBean item) {
        helper.setText(R.id.tv_exam_name, item.getExamName())
                .setText(R.id.tv_sim_count, "考试次数：" + item.getSimCount() + "次")
                .setText(R.id.tv_last_score, "最后一次得分：" + item.getLastScore() + "分")
                .setText(R.id.tv_start_exam, "开始\n考试")
                .addOnClickListener(R.id.tv_start_exam);
    }
}
