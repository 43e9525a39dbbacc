/*
 * Reads the mock-test result bean from the "mockTestResultBean" extra and passes its exercise id,
 * name, position and user key to the inherited readExercise.
 */
package com.brarovo.bg.ui.mock_test_answer;

import android.content.Intent;

import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 模拟考试提问
 */
public class MockTestPublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        MockTestResultBean.ResultsBean bean = (MockTestResultBean.ResultsBean) intent.getSerializableExtra("mockTestResultBean");
        readExercise(bean.getExerId(), bean.getPrName(), bean.getPosition(), bean.getUserKey());
    }
}
