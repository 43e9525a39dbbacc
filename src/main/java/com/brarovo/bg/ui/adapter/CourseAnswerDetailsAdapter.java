/*
 * Binds the replies under a question, with two looks chosen by the role name. Rows whose role is
 * "教师" (teacher) show the role label and the comment-side fields. All other rows show the left
 * icon and the like area, and prefix the title with "回复：" (reply). In both looks the delete view
 * is hidden, and the like icon turns yellow when two ids match.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.QuestionDetailBean;

import java.util.List;

public class CourseAnswerDetailsAdapter extends BaseQuickAdapter<QuestionDetailBean.ResultsBean, BaseViewHolder> {
    public CourseAnswerDetailsAdapter(int layoutResId, List<QuestionDetailBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailBean.ResultsBean item) {
        // getUgName must be non-null, and only an exact match of the teacher label takes this
        // branch.
        if (item.getUgName().equals("教师")) {
            helper.setVisible(R.id.iv_answer_left, false);
            helper.setVisible(R.id.ll_answer_good, false);
            helper.setVisible(R.id.tv_answer_delete, false);
            helper.setVisible(R.id.tv_ug_name, true);
            helper.setText(R.id.tv_quser_name, item.getCuserName())
                    .setText(R.id.tv_ug_name, item.getUgName())
                    .setText(R.id.tv_good_num, item.getCgoodNum() + "")
                    .setText(R.id.tv_qtime_diff, item.getCtime())
                    .setText(R.id.tv_title, item.getCommentTitle());
            // Teacher rows compare the comment author id with getUserId to pick the like icon.
            if (item.getCuserId().equals(item.getUserId())) {
                helper.setImageResource(R.id.iv_answer_good, R.drawable.good_yel);
            } else {
                helper.setImageResource(R.id.iv_answer_good, R.drawable.good);
            }

        } else {
            helper.setVisible(R.id.iv_answer_left, true);
            helper.setVisible(R.id.ll_answer_good, true);
            helper.setVisible(R.id.tv_answer_delete, false);
            helper.setVisible(R.id.tv_ug_name, false);
            // Non-teacher rows register child clicks on the like and delete views. They read the
            // name, like count and time from the question-side getters.
            helper.setText(R.id.tv_quser_name, item.getQuserName())
                    .setText(R.id.tv_ug_name, item.getUgName())
                    .setText(R.id.tv_good_num, item.getGoodNum() + "")
                    .setText(R.id.tv_qtime_diff, item.getQtimeDiff())
                    .setText(R.id.tv_title, "回复：" + item.getCommentTitle())
                    .addOnClickListener(R.id.ll_answer_good)
                    .addOnClickListener(R.id.tv_answer_delete);


            // Here getGuserId, not getCuserId, decides whether the like icon is highlighted.
            if (item.getGuserId().equals(item.getUserId()))
                helper.setImageResource(R.id.iv_answer_good, R.drawable.good_yel);
            else
                helper.setImageResource(R.id.iv_answer_good, R.drawable.good);
        }

    }
}
