/*
 * Follows one question between a teacher and a student. The teacher answers it from the waiting
 * tab, and it leaves that tab and appears under the answered one. The student then sees the
 * teacher's reply and replies back. Finally the teacher deletes the student's reply from the
 * question detail, and the answer stays. Each switch of role logs in again before launching its
 * screen. tab() reaches a tab's list through the fragment manager by index, so it relies on
 * fragment 0 being the waiting tab and fragment 1 the answered tab.
 */
package com.brarovo.bg.ui.teacher;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.my_question.MyQuestionActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertFalse;

/** A tall screen, so that both replies of a question are laid out. */
@Config(qualifiers = "h1500dp")
public class TeacherAnswerActivityTest extends AppTestBase {
    private static final String QUESTION = "视频里讲的效率和效果有什么区别？";
    private static final String ANSWER = "效率是把事做对，效果是做对的事。";

    @Test
    public void teacherAnswersAWaitingQuestionAndTheStudentSeesIt() {
        login("teacher01", "tea123456");
        TeacherAnswerActivity inbox = launch(TeacherAnswerActivity.class);
        waitFor(() -> shows(inbox, QUESTION));
        // The first row of the waiting list has the answer button that opens the reply screen.
        tab(inbox, 0).getChildAt(0).findViewById(R.id.tv_answer).performClick();
        Activity reply = launchNext();
        ((EditText) reply.findViewById(R.id.et_content)).setText(ANSWER);
        reply.findViewById(R.id.tv_reply).performClick();
        waitFor(() -> reply.isFinishing() && "回复成功".equals(lastToast()));

        TeacherAnswerActivity again = launch(TeacherAnswerActivity.class);
        // A non-null mOnItemClickListener on the adapter is taken as the sign that the waiting
        // list has loaded, so the absence check below is not made on a list that is merely still
        // empty.
        waitFor(() -> ReflectionHelpers.getField(tab(again, 0).getAdapter(), "mOnItemClickListener") != null); // the waiting list came
        assertFalse(shows(again, QUESTION));
        ((CommonTabLayout) again.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        waitFor(() -> shows(again, QUESTION));

        // the student sees the teacher's reply and answers it
        login("student01", "stu123456");
        MyQuestionActivity mine = launch(MyQuestionActivity.class);
        waitFor(() -> shows(mine, QUESTION));
        ((RecyclerView) mine.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity detail = launchNext();
        waitFor(() -> shows(detail, "教师") && shows(detail, ANSWER));
        ((EditText) detail.findViewById(R.id.et_content)).setText("明白了");
        detail.findViewById(R.id.btn_post).performClick();
        waitFor(() -> shows(detail, "回复：明白了"));

        // on the teacher's question detail, "delete reply" removes the student's reply
        login("teacher01", "tea123456");
        TeacherAnswerActivity answered = launch(TeacherAnswerActivity.class);
        ((CommonTabLayout) answered.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        waitFor(() -> shows(answered, QUESTION));
        tab(answered, 1).getChildAt(0).performClick();
        Activity details = launchNext();
        waitFor(() -> shows(details, "回复：明白了"));
        ((RecyclerView) details.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.tv_answer_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除回复成功".equals(lastToast()) && !shows(details, "回复：明白了") && shows(details, ANSWER));
    }

    private static RecyclerView tab(TeacherAnswerActivity a, int i) {
        // Fragment i must be attached and have a view; get(i) throws if fewer fragments are
        // attached.
        return a.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recycler_view);
    }
}
