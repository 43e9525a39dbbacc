/*
 * Fills the answer-sheet grid of a mock test. Each cell is numbered from its adapter position plus
 * one, so the third cell reads "3". Its background reflects only whether the user's answer is
 * empty.
 */
package com.brarovo.bg.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.MockTestResultBean;

import java.util.List;

/**
 * 模拟考试-答题卡
 */

public class AnswerSheetMockTestAdapter extends BaseQuickAdapter<MockTestResultBean.ResultsBean, BaseViewHolder> {

    public AnswerSheetMockTestAdapter(int layoutResId, List<MockTestResultBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
        // The choice and non-choice branches set identical backgrounds. Shape 1 marks an
        // unanswered question and shape 2 an answered one, whatever the key type.
        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_answer_sheet1);
            } else {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_answer_sheet2);
            }
        } else {
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_answer_sheet1);
            } else {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_answer_sheet2);
            }
        }
    }
}
