/*
 * Starts a question about a chapter exercise: readQuestion takes the ResultsBean serialized under
 * "chapterExerciseBean" and passes its exerId, prName, position and userKey to
 * PublishActivity.readExercise.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

import android.content.Intent;

import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 章节练习提问
 */
public class ChapterExercisePublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        ChapterExerciseBean.ResultsBean bean = (ChapterExerciseBean.ResultsBean) intent.getSerializableExtra("chapterExerciseBean");
        readExercise(bean.getExerId(), bean.getPrName(), bean.getPosition(), bean.getUserKey());
    }
}
