/*
 * Walks a student through one three-question review practice set across several rounds. The rounds
 * cover answering and saving on exit, resuming from the saved point, rating a subjective answer
 * and submitting, a fresh round, a repeat from the result screen, and saving from the result
 * screen. Each result screen's accuracy and label are checked against what was answered, for
 * example two right of three gives 66.7%. openList() waits for the main page before opening the
 * set list. page() returns a question page only when it is the current ViewPager2 item and is
 * bound. finish() jumps to the last page and submits.
 */
package com.brarovo.bg.ui.string_yati;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StringYaTiTest extends AppTestBase {
    @Test
    public void answerSaveResumeSubmitAndRepeat() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        Activity list = openList(main);
        row(list, 0).findViewById(R.id.tv_go_question).performClick();
        Activity prac = launchNext();
        // The pager must have bound page 0 before its option can be clicked.
        waitFor(() -> page(prac, 0) != null);
        page(prac, 0).findViewById(R.id.a).performClick();
        prac.findViewById(R.id.iv_back).performClick();
        // Leaving mid-practice offers a dialog; choosing 保存 stores the answers, so the next open
        // of this set asks whether to resume.
        tap("保存");
        waitFor(prac::isFinishing);

        Activity list2 = openList(main);
        row(list2, 0).findViewById(R.id.tv_go_question).performClick();
        // Reopening the same set must ask whether to continue; choosing 是 resumes on page index 1,
        // which is what the next wait expects.
        assertTrue(dialog().startsWith("您有未完成的串讲习题,是否上次练习？"));
        tap("是");
        Activity prac2 = launchNext();
        waitFor(() -> page(prac2, 1) != null);
        prac2.findViewById(R.id.rl_next).performClick();
        waitFor(() -> page(prac2, 2) != null);
        prac2.findViewById(R.id.ll_look_answer).performClick();
        // Looking at the answer reveals the star rating, and the fifth star is clicked only once
        // it is shown.
        waitFor(() -> page(prac2, 2).findViewById(R.id.iv_star_5).isShown());
        page(prac2, 2).findViewById(R.id.iv_star_5).performClick();
        prac2.findViewById(R.id.rl_next).performClick();
        Activity result = launchNext();
        idleFor(2000);
        // 617 kept from the saved practice (right), 603 unanswered, 618 rated 5 stars (right)
        assertTrue(texts(result.getWindow().getDecorView()).contains("66.7%\n正确率\n掌握"));
        result.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> result.isFinishing() && prac2.isFinishing());

        Activity list3 = openList(main);
        row(list3, 0).findViewById(R.id.tv_go_question).performClick();
        Activity prac3 = launchNext();
        waitFor(() -> page(prac3, 0) != null);
        ((ViewPager2) prac3.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        waitFor(() -> page(prac3, 2) != null);
        prac3.findViewById(R.id.rl_next).performClick();
        Activity result2 = launchNext();
        idleFor(2000);
        ((RecyclerView) result2.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(texts(launchNext().getWindow().getDecorView()).contains("正确率：\n100%")); // 617 right in the submitted round
        // Repeat must open a new practice activity and finish the previous one, as the next
        // assertions check.
        result2.findViewById(R.id.btn_repeat).performClick();
        Activity prac4 = launchNext();
        assertTrue(prac4 instanceof StringYaTiActivity);
        assertTrue(prac3.isFinishing());

        // 617 left unanswered, 603 answered right, then saved from the result screen
        waitFor(() -> page(prac4, 0) != null);
        ((ViewPager2) prac4.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> page(prac4, 1) != null);
        EditText answer = page(prac4, 1).findViewById(R.id.et_content_zg);
        answer.requestFocus();
        answer.setText("错误");
        Activity result4 = finish(prac4);
        // Backing out of the result screen offers the same save dialog, and saving closes both the
        // result and the practice screens.
        result4.findViewById(R.id.iv_back).performClick();
        tap("保存");
        waitFor(() -> result4.isFinishing() && prac4.isFinishing());
        Activity list4 = openList(main);
        row(list4, 0).findViewById(R.id.tv_go_question).performClick();
        tap("是");
        Activity prac5 = launchNext();
        waitFor(() -> page(prac5, 2) != null);
        prac5.findViewById(R.id.rl_next).performClick();
        Activity result5 = launchNext();
        idleFor(2000);
        assertTrue(shows(result5, "33.3%\n正确率\n了解")); // 603 right as saved
        result5.findViewById(R.id.btn_repeat).performClick();
        Activity prac6 = launchNext();
        waitFor(() -> page(prac6, 0) != null);
        assertTrue(shows(finish(prac6), "0.0%\n正确率\n学渣")); // a new try keeps none of the resumed answers
    }

    /**
     * Moves to the last page, presses next to submit, and returns the result screen after two
     * seconds of idling.
     */
    private Activity finish(Activity prac) {
        ((ViewPager2) prac.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        waitFor(() -> page(prac, 2) != null);
        prac.findViewById(R.id.rl_next).performClick();
        Activity result = launchNext();
        idleFor(2000);
        return result;
    }

    private Activity openList(Activity main) {
        // The main page must show its exam-time text before the practice entry is clicked.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_string_practice).performClick();
        Activity list = launchNext();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("串讲押题一"));
        return list;
    }

    /**
     * Returns the bound item view for pos, or null if the pager is on another page or the holder
     * is not yet bound. ViewPager2's first child is its internal RecyclerView, hence the cast.
     */
    private static View page(Activity a, int pos) {
        ViewPager2 vp = a.findViewById(R.id.view_pager);
        RecyclerView.ViewHolder h = vp.getCurrentItem() != pos ? null : ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }
}
