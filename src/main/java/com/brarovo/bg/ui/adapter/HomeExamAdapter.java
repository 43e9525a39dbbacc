/*
 * Binds a list of exam entries, writing each entry's province and exam date strings into the two
 * text views of the given row layout. No clicks or images are involved.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.UserCourseInfoBean;

import java.util.List;

public class HomeExamAdapter extends BaseQuickAdapter<UserCourseInfoBean.ResultsBean.ExamListBean, BaseViewHolder> {
    public HomeExamAdapter(int layoutResId, List<UserCourseInfoBean.ResultsBean.ExamListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCourseInfoBean.ResultsBean.ExamListBean item) {
        helper.setText(R.id.tv_province, item.getProvince())
                .setText(R.id.tv_exam_date, item.getExamDate());
    }
}
