/*
 * Starts a question about a favorited exercise: readQuestion takes the ResultsBean serialized
 * under "favoritesExerciseBean" and passes its exerId, prName, position and userKey to
 * PublishActivity.readExercise.
 */
package com.brarovo.bg.ui.favorites_answer;

import android.content.Intent;

import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.ui.publish.PublishActivity;

/**
 * 收藏习题提问
 */
public class FavoritesPublishActivity extends PublishActivity {

    @Override
    protected void readQuestion(Intent intent) {
        FavoritesExerciseBean.ResultsBean bean = (FavoritesExerciseBean.ResultsBean) intent.getSerializableExtra("favoritesExerciseBean");
        readExercise(bean.getExerId(), bean.getPrName(), bean.getPosition(), bean.getUserKey());
    }
}
