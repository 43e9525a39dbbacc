/*
 * Exercises chapter practice for a paid student, from the chapter list through the question pager.
 * The main test answers two questions, saves on leaving, resumes the saved practice, rates a
 * subjective answer, submits through the answer sheet, and checks the score, an answer explanation
 * and the section's progress in the list. Two shorter tests cover a section with no questions and
 * the Back key's save prompt. All three reach the list through openList and find rows by adapter
 * position, which only works for rows already laid out.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChapterExerciseTest extends AppTestBase {
    @Test
    public void answerSaveResumeSubmitAndSeeResult() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        Activity list = openList(main);
        // Tapping the first chapter expands it, and the list settles at four rows; row 1 is then
        // its first section.
        row(list, R.id.recycler_view, 0).performClick();
        waitFor(() -> rows(list) == 4);
        row(list, R.id.recycler_view, 1).performClick();
        Activity ex = launchNext();
        waitFor(() -> page(ex) != null);
        // The first question is answered B, which the result screen later marks as right.
        page(ex).findViewById(R.id.b).performClick();
        ex.findViewById(R.id.rl_next).performClick();
        waitFor(() -> ((ViewPager2) ex.findViewById(R.id.view_pager)).getCurrentItem() == 1 && page(ex) != null);
        page(ex).findViewById(R.id.a).performClick();
        // Leaving through the back icon asks whether to save, and saving finishes the practice
        // screen.
        ex.findViewById(R.id.iv_back).performClick();
        tap(ShadowDialog.getLatestDialog(), "保存");
        waitFor(ex::isFinishing);

        Activity list2 = openList(main);
        waitFor(() -> rows(list2) == 4);
        row(list2, R.id.recycler_view, 1).performClick();
        Activity ex2 = launchNext();
        Dialog resume = ShadowDialog.getLatestDialog();
        // Reopening a section that has a saved practice asks whether to continue it, and the
        // prompt names the time it was saved.
        assertTrue(texts(resume.getWindow().getDecorView()).matches("(?s)您在\\S.*有未完成的练习，是否继续上次练习\\?.*"));
        tap(resume, "是");
        waitFor(() -> page(ex2) != null);
        ((ViewPager2) ex2.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        waitFor(() -> page(ex2) != null && ((ViewPager2) ex2.findViewById(R.id.view_pager)).getCurrentItem() == 3);
        ((EditText) page(ex2).findViewById(R.id.et_content_zg)).setText("计划组织领导控制");
        // Looking at the answer reveals the star rating; five stars counts the written answer as
        // right.
        ex2.findViewById(R.id.ll_look_answer).performClick();
        waitFor(() -> page(ex2).findViewById(R.id.iv_star_5).isShown());
        page(ex2).findViewById(R.id.iv_star_5).performClick();
        ex2.findViewById(R.id.ll_answer_sheet).performClick();
        // The answer sheet opens as a popup, and its finish button submits the practice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_up_job).performClick();
        Activity result = launchNext();
        idleFor(2000);
        // 601 kept from the saved practice (right), 602 wrong, 603 unanswered, 604 rated 5 stars (right)
        assertTrue(texts(result.getWindow().getDecorView()).contains("50.0%\n正确率\n熟悉"));
        row(result, R.id.recycler_view, 0).performClick();
        // The first result row explains the first question: the correct answer is B, and the
        // student's answer is marked right.
        assertTrue(texts(launchNext().getWindow().getDecorView()).contains("正确答案：\nB\n　您的答案：\n正确"));
        result.findViewById(R.id.btn_confirm).performClick();
        waitFor(result::isFinishing);
        Activity list3 = openList(main);
        waitFor(() -> rows(list3) == 4);
        // After submitting, the section's row in the list reads 4/4.
        assertTrue(texts(list3.getWindow().getDecorView()).contains("第一节 管理的概念\n4/4"));
    }

    @Test
    public void aSectionWithoutQuestionsSaysSo() {
        backend.setPaid("101", true);
        Activity list = openList(login("student01", "stu123456"));
        row(list, R.id.recycler_view, 1).performClick(); // 第二章 计划
        waitFor(() -> rows(list) == 4);
        row(list, R.id.recycler_view, 3).performClick(); // 第二节 计划的编制, no questions
        // A section without questions only toasts, and no screen is started.
        assertEquals("该章节没有练习题", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void backKeyAsksBeforeLeavingThePractice() {
        backend.setPaid("101", true);
        Activity list = openList(login("student01", "stu123456"));
        row(list, R.id.recycler_view, 0).performClick();
        waitFor(() -> rows(list) == 4);
        row(list, R.id.recycler_view, 1).performClick();
        Activity ex = launchNext();
        waitFor(() -> page(ex) != null);
        // A full Back press, down then up, does not leave at once; the practice stays open until
        // the prompt is answered.
        ex.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ex.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(ex.isFinishing());
        tap("不保存");
        assertTrue(ex.isFinishing());
    }

    /**
     * The home page fills in asynchronously, so this waits for the exam-time line before tapping
     * chapter practice and waits again for the list's first rows.
     */
    private Activity openList(Activity main) {
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_chapter_exercise).performClick();
        Activity list = launchNext();
        waitFor(() -> rows(list) > 0);
        return list;
    }

    /**
     * Counts the RecyclerView's laid-out children, not the adapter's items, so the count only
     * settles once layout has run.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, and this
     * call would then throw a NullPointerException.
     */
    private static View row(Activity a, int id, int pos) {
        return ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(pos).itemView;
    }
}
