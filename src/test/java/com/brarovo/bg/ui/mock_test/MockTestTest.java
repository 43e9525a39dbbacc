/*
 * Walks a paid mock exam through its list, its intro, a timed attempt, leaving with progress
 * saved, the forced resume, submitting, a fresh repeat and the history screens. The second test
 * holds the backend's lock so that a back press can be made before the questions arrive. openList,
 * turnTo and finish wrap the navigation, while row, shows, tap, dialog, page and launchNext come
 * from AppTestBase.
 */
package com.brarovo.bg.ui.mock_test;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MockTestTest extends AppTestBase {
    @Test
    public void timedTestSavedResumedSubmittedAndInHistory() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        Activity list = openList(main);
        row(list, 0).performClick();
        // Tapping a row opens its intro with question count, total score and time limit.
        assertTrue(shows(launchNext(), "总题数：8\n总分数：24分\n答题时间：90分钟"));
        row(list, 0).findViewById(R.id.tv_start_exam).performClick();
        Activity exam = launchNext();
        waitFor(() -> dialog().contains("现在开始考试, 祝你好运！\n答题时间：90分钟 共8题"));
        tap(ShadowDialog.getLatestDialog(), "开始");
        // Five seconds of looper time moves the countdown from 90:00 to 89:55.
        idleFor(5000);
        assertTrue(shows(exam, "89:55"));
        waitFor(() -> page(exam) != null);
        // Answers option B on the first question before leaving, so the saved record has one
        // answer.
        page(exam).findViewById(R.id.b).performClick();
        // The back icon asks whether to leave; 好的 saves progress and finishes the exam.
        exam.findViewById(R.id.iv_back).performClick();
        tap(ShadowDialog.getLatestDialog(), "好的");
        waitFor(exam::isFinishing);

        Activity list2 = openList(main);
        row(list2, 0).findViewById(R.id.tv_start_exam).performClick();
        // The saved attempt's time in the message varies, so a regex matches it, followed by the
        // two button labels.
        assertTrue(dialog().matches("您在\\S.*有本模考做题记录,需要先完成上次的考试。\n不做了\n好的\n"));
        tap(ShadowDialog.getLatestDialog(), "好的");
        Activity exam2 = launchNext();
        waitFor(() -> dialog().contains("现在开始考试") && page(exam2) != null);
        tap(ShadowDialog.getLatestDialog(), "开始");
        idleFor(3000);
        turnTo(exam2, 2).findViewById(R.id.iv_star_5).performClick();
        for (int pos = 3; pos < 8; pos++) { // pages reuse the rated page's views; no other page is rated
            assertFalse(texts(turnTo(exam2, pos)).contains("评分为"));
        }
        Activity result = finish(exam2);
        assertTrue(shows(result, "考试得分：4.0")); // 601 answered before leaving: 2 points; 603 (判断, 2 points) at 5 stars: 2
        // btn_repeat starts a new attempt of the same exam.
        result.findViewById(R.id.btn_repeat).performClick();
        Activity exam3 = launchNext();
        waitFor(() -> dialog().contains("现在开始考试") && page(exam3) != null);
        tap(ShadowDialog.getLatestDialog(), "开始");
        View p602 = turnTo(exam3, 1);
        // Taps options A to D in turn on the second page.
        for (int id : new int[]{R.id.a, R.id.b, R.id.c, R.id.d}) p602.findViewById(id).performClick();
        Activity result3 = finish(exam3);
        assertTrue(shows(result3, "考试得分：3.0")); // a new try keeps none of the resumed answers; 602 right: 3 points
        result3.findViewById(R.id.btn_confirm).performClick();
        waitFor(result3::isFinishing);

        // iv_subtitle on the list opens the exam history.
        list2.findViewById(R.id.iv_subtitle).performClick();
        Activity history = launchNext();
        waitFor(() -> shows(history, "管理学原理模拟考试"));
        row(history, 0).performClick();
        Activity past = launchNext();
        waitFor(() -> shows(past, "第1题"));
        assertTrue(shows(past, "考试得分：3.0"));
        // Row 1 of the past result is question 2, whose details show its accuracy.
        row(past, 1).performClick();
        Activity details = launchNext();
        assertTrue(shows(details, "第2题") && shows(details, "正确率：\n100%"));
    }

    @Test
    public void backBeforeTheQuestionsCameAsksAndSavesNothing() {
        backend.setPaid("101", true);
        Activity list = openList(login("student01", "stu123456"));
        synchronized (backend) { // the backend answers no request until the save has been asked for
            row(list, 0).findViewById(R.id.tv_start_exam).performClick();
            Activity exam = launchNext();
            // Down and up are both dispatched so the activity sees a full back press; it must ask
            // rather than finish.
            exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(exam.isFinishing());
            tap("好的");
        }
        // Once the lock is released, the backend reports that no practice record exists, which
        // shows nothing was saved.
        waitFor(() -> "练习记录不存在".equals(lastToast()));
    }

    private View turnTo(Activity exam, int pos) {
        ((ViewPager2) exam.findViewById(R.id.view_pager)).setCurrentItem(pos, false);
        waitFor(() -> page(exam) != null);
        return page(exam);
    }

    private Activity finish(Activity exam) {
        exam.findViewById(R.id.ll_answer_sheet).performClick();
        // The answer-sheet popup's finish button submits the exam and opens the result screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_up_job).performClick();
        return launchNext();
    }

    private Activity openList(Activity main) {
        // The mock-exam entry is usable only after Home shows the course info.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_mock_exam).performClick();
        Activity list = launchNext();
        // The list is ready once a row shows its two-line start button.
        waitFor(() -> shows(list, "开始\n考试"));
        return list;
    }
}
