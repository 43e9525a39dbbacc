package com.brarovo.bg.ui.course_answer;

import android.content.Intent;

import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 精讲视频提问: the question is about a courseware video, so it carries no exercise ("0") and no
 * answer.
 */
public class CourseAnswerPublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        CatiPartBean.ResultsBean bean = (CatiPartBean.ResultsBean) intent.getSerializableExtra("catiPartBean");
        mExerId = "0";
        mPptId = bean.getPptId();
        mFromPosition = bean.getPptName();
    }
}
