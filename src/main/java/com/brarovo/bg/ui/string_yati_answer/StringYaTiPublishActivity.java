/*
 * Publish screen variant that reads the StringYaTiBean.ResultsBean extra "stringYaTiBean" and
 * passes its exercise id, prName, position and user key to readExercise.
 */
package com.brarovo.bg.ui.string_yati_answer;

import android.content.Intent;

import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 串讲押题提问
 */
public class StringYaTiPublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        StringYaTiBean.ResultsBean bean = (StringYaTiBean.ResultsBean) intent.getSerializableExtra("stringYaTiBean");
        readExercise(bean.getExerId(), bean.getPrName(), bean.getPosition(), bean.getUserKey());
    }
}
