/*
 * Publish screen variant that reads the WrongBookBean.ResultsBean extra "wrongBookBean" and passes
 * its exercise id, prName, position and user key to readExercise.
 */
package com.brarovo.bg.ui.wrong_book_answer;

import android.content.Intent;

import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 错题本提问
 */
public class WrongBookPublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        WrongBookBean.ResultsBean bean = (WrongBookBean.ResultsBean) intent.getSerializableExtra("wrongBookBean");
        readExercise(bean.getExerId(), bean.getPrName(), bean.getPosition(), bean.getUserKey());
    }
}
