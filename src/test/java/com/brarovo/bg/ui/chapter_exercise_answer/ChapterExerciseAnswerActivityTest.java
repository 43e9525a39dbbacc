/*
 * Follows a student's question on a practice question through its life cycle. The practice screen
 * is started with the same extras the chapter list uses, its ask button opens the list of
 * questions, and the test publishes a new question there, likes and unlikes it, comments on it,
 * deletes the comment and finally deletes the question. The question list is built with a
 * Robolectric controller so the test can send it through stop and restart, which makes it show the
 * question after publishing and drop it after deletion.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

public class ChapterExerciseAnswerActivityTest extends AppTestBase {
    @Test
    public void studentAsksOnAnExerciseThenLikesCommentsAndDeletes() {
        login("student01", "stu123456");
        // opened as the chapter list opens a section's practice
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterExerciseActivity.class)
                .putExtra("type", "chapterExercise").putExtra("catId", "3110").putExtra("catName", "第一节 管理的概念")
                .putExtra("lastPosition", 0).putExtra("lastPracDatetime", "");
        // The counter "(1/4)" shows once the section's four questions have loaded.
        Activity practice = launch(ChapterExerciseActivity.class, intent);
        waitFor(() -> shows(practice, "(1/4)"));
        practice.findViewById(R.id.ll_stu_question).performClick();
        // The started intent is built into a controller instead of being launched, so the test can
        // later drive this screen's lifecycle itself.
        ActivityController<ChapterExerciseAnswerActivity> list = Robolectric.buildActivity(ChapterExerciseAnswerActivity.class, nextStarted()).setup();
        waitFor(() -> shows(list.get(), "为什么管理的核心不是决策？"));

        list.get().findViewById(R.id.ll_go_publish).performClick();
        Activity publish = launchNext();
        // The publish screen names the section and the question number the question is asked on.
        assertTrue(shows(publish, "第一节 管理的概念第1题"));
        ((EditText) publish.findViewById(R.id.et_content)).setText("计划和决策是什么关系？");
        publish.findViewById(R.id.btn_issue).performClick();
        waitFor(publish::isFinishing);
        // Going through stop and restart makes the list reload, and the new question then appears.
        list.pause().stop().restart().start().resume();
        waitFor(() -> shows(list.get(), "计划和决策是什么关系？"));

        ((RecyclerView) list.get().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity detail = launchNext();
        assertTrue(shows(detail, "计划和决策是什么关系？"));
        // Each tap on like toggles it, so the count goes from 0 to 1 and back to 0.
        detail.findViewById(R.id.ll_answer_good).performClick();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_good_num)).getText().toString().equals("1"));
        detail.findViewById(R.id.ll_answer_good).performClick();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_good_num)).getText().toString().equals("0"));

        // An empty comment is refused with a toast and nothing is posted.
        detail.findViewById(R.id.btn_post).performClick();
        waitFor(() -> "请输入评论".equals(lastToast()));
        ((EditText) detail.findViewById(R.id.et_content)).setText("是同一件事吗");
        detail.findViewById(R.id.btn_post).performClick();
        waitFor(() -> "评论成功".equals(lastToast()) && shows(detail, "回复：是同一件事吗"));

        ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_answer_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除回复成功".equals(lastToast()) && !shows(detail, "是同一件事吗"));

        // Deleting the question closes the detail screen, and after the list is restarted it no
        // longer shows the question.
        detail.findViewById(R.id.iv_subtitle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> detail.isFinishing() && "删除提问成功".equals(lastToast()));
        list.pause().stop().restart().start().resume();
        waitFor(() -> !shows(list.get(), "计划和决策是什么关系？"));
    }

    /** The app's toasts (utilcode) carry their text in a custom view. */
}
