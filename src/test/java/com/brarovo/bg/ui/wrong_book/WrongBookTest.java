/*
 * Drives the wrong-book screen from end to end against the test backend: it first checks the empty
 * book, then submits a chapter twice so that wrong answers are recorded. It then answers one
 * entry, deletes another, submits the book and checks the result and repeat screens. The helpers
 * submitChapter and openBook reach each screen through taps, and every step waits for views filled
 * in from the network before it touches them.
 */
package com.brarovo.bg.ui.wrong_book;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WrongBookTest extends AppTestBase {
    @Test
    public void wrongAnswersListedAnsweredAgainAndRemoved() {
        // Marks user 101's enrolments paid before login, so the screens opened below see a paid
        // course.
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        Activity empty = openBook(main);
        assertTrue(shows(empty, "暂无错题"));
        for (int id : new int[]{R.id.ll_look_answer, R.id.ll_begin_study, R.id.ll_move_error_book}) touch(empty, id); // the empty view takes them
        // None of the three buttons may open a dialog while the book is empty.
        assertTrue(dialog().isEmpty());
        empty.finish();
        submitChapter(R.id.b); // 601 right; 602, 603, 604 unanswered: wrong
        submitChapter(R.id.a); // 601 wrong
        Activity book = openBook(main);
        // The first of the four entries is the multiple-choice question.
        assertTrue(texts(book.getWindow().getDecorView()).contains("(1/4)\n(多选)\n第1题\n管理的基本职能包括（ ）。"));
        // Ticking all four options gives the answer ABCD, which the page checks below.
        for (int id : new int[]{R.id.a, R.id.b, R.id.c, R.id.d}) page(book).findViewById(id).performClick();
        book.findViewById(R.id.ll_look_answer).performClick();
        // Looking at the answer rebuilds the page, so wait for it before reading its text.
        waitFor(() -> page(book) != null);
        assertTrue(texts(page(book)).contains("正确答案：\nABCD\n　您的答案：\n正确"));
        // Moving the entry out asks for confirmation first; after 是, the deletion is confirmed by
        // a toast.
        book.findViewById(R.id.ll_move_error_book).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("我会了，是否同时删除本错题"));
        tap("是");
        waitFor(() -> "删除成功".equals(lastToast()));
        ((ViewPager2) book.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        waitFor(() -> page(book) != null);
        page(book).findViewById(R.id.b).performClick();
        book.findViewById(R.id.rl_next).performClick();
        Activity result = launchNext();
        idleFor(2000);
        assertTrue(shows(result, "33.3%")); // 603, 604 unanswered, 601 right; the deleted 602 not counted
        RecyclerView rv = result.findViewById(R.id.recycler_view);
        rv.scrollToPosition(2);
        // Scrolling alone does not bind the holder, so wait until position 2 has one before
        // clicking it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(texts(launchNext().getWindow().getDecorView()).contains("正确率：\n50%")); // 601: right once, wrong once
        result.findViewById(R.id.btn_repeat).performClick();
        // Repeating closes both the result and the book screens and opens a new book.
        assertTrue(result.isFinishing() && book.isFinishing());
        Activity book2 = launchNext();
        waitFor(() -> page(book2) != null);
        // After the deletion, three entries remain.
        assertTrue(texts(book2.getWindow().getDecorView()).contains("(1/3)\n(判断)"));
    }

    private void submitChapter(int option) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChapterExerciseActivity.class).putExtra("type", "chapterExercise")
                .putExtra("catId", "3110").putExtra("catName", "第一节 管理的概念").putExtra("lastPosition", 0).putExtra("lastPracDatetime", "");
        Activity ex = launch(ChapterExerciseActivity.class, i);
        waitFor(() -> page(ex) != null);
        // Only the first question gets an answer; the rest are left blank.
        page(ex).findViewById(option).performClick();
        ex.findViewById(R.id.ll_answer_sheet).performClick();
        // The answer sheet is a popup window, and its finish button submits the practice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_up_job).performClick();
        Activity result = launchNext();
        idleFor(2000);
        result.findViewById(R.id.btn_confirm).performClick();
        waitFor(result::isFinishing);
    }

    private Activity openBook(Activity main) {
        // The home screen is ready once its exam-time text has loaded.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_wrong_book).performClick();
        Activity book = launchNext();
        // The book shows either a question page or the empty notice.
        waitFor(() -> page(book) != null || shows(book, "暂无错题"));
        return book;
    }
}
