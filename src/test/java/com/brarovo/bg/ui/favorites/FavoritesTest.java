/*
 * Favourites one video and one exercise, then removes them again through the favourites screen.
 * The video is favourited in the speak-video player, and the exercise in a chapter exercise
 * launched straight from an intent. The favourites screen opened from main lists the video on its
 * first tab, where a confirmed delete empties it, and the exercise on its second tab, where
 * removing the last favourite finishes the screen. A final pass reopens the empty list and checks
 * that the exercise-tab buttons raise no dialog.
 */
package com.brarovo.bg.ui.favorites;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

public class FavoritesTest extends AppTestBase {
    @Test
    public void favouritedVideoAndExerciseListedAndRemoved() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_speak_video).performClick();
        Activity speak = launchNext();
        waitFor(() -> ((PolyvVideoView) speak.findViewById(R.id.polyv_video_view)).isPlaying()); // its first part
        speak.findViewById(R.id.ll_collection_video).performClick();
        waitFor(() -> "收藏成功".equals(lastToast()));
        // Starts the exercise at category 3110, position 0, with an empty last-practice time,
        // instead of going through the chapter list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChapterExerciseActivity.class).putExtra("type", "chapterExercise")
                .putExtra("catId", "3110").putExtra("catName", "第一节 管理的概念").putExtra("lastPosition", 0).putExtra("lastPracDatetime", "");
        Activity ex = launch(ChapterExerciseActivity.class, i);
        // The exercise page loads asynchronously; the favourite button is tapped only once a page
        // exists.
        waitFor(() -> page(ex) != null);
        ex.findViewById(R.id.ll_collection_practice).performClick();
        // The count of two tells this success toast apart from the video's toast, which has the
        // same text.
        waitFor(() -> "收藏成功".equals(lastToast()) && ShadowToast.shownToastCount() == 2);

        main.findViewById(R.id.ll_favorites).performClick();
        Activity fav = launchNext();
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("共 1 个"));
        assertTrue(texts(fav.getWindow().getDecorView()).contains("共 1 个\n管理的定义"));
        ((RecyclerView) fav.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertTrue(dialog().startsWith("是否取消收藏该视频？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("共 0 个\n暂无收藏视频"));
        assertTrue("取消收藏成功".equals(lastToast()));
        ((CommonTabLayout) fav.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        waitFor(() -> page(fav) != null);
        assertTrue(texts(fav.getWindow().getDecorView()).contains("练习数量(1/1)\n(单选)\n第1题\n管理的核心是（ ）。"));
        // On this tab the favourite button asks whether to delete the favourited question too, and
        // it is answered yes.
        fav.findViewById(R.id.ll_collection_practice).performClick();
        assertTrue(dialog().startsWith("是否同时删除收藏的试题"));
        tap("是");
        waitFor(fav::isFinishing); // the last favourite removed
        assertTrue("取消收藏成功".equals(lastToast()));

        main.findViewById(R.id.ll_favorites).performClick();
        Activity empty = launchNext();
        ((CommonTabLayout) empty.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        // The exercise tab is selected again, this time on an empty list.
        waitFor(() -> shows(empty, "暂无收藏的习题"));
        for (int id : new int[]{R.id.ll_look_answer, R.id.ll_begin_study, R.id.ll_collection_practice}) touch(empty, id); // the empty view takes them
        assertTrue(dialog().isEmpty());
    }
}
