/*
 * Lists the logged-in student's questions and opens the detail screen from two rows; the second
 * row's detail must also show the reply text.
 */
package com.brarovo.bg.ui.my_question;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyQuestionActivityTest extends AppTestBase {
    @Test
    public void listsTheStudentsQuestionsAndEachOpensItsDetail() {
        login("student01", "stu123456");
        MyQuestionActivity list = launch(MyQuestionActivity.class);
        waitFor(() -> shows(list, "视频里讲的效率和效果有什么区别？") && shows(list, "为什么管理的核心不是决策？"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        // Row 0 opens MyQuestionDetailsActivity, which shows the question text.
        rows.getChildAt(0).performClick();
        Activity unanswered = launchNext();
        assertEquals(MyQuestionDetailsActivity.class, unanswered.getClass());
        waitFor(() -> shows(unanswered, "视频里讲的效率和效果有什么区别？"));

        rows.getChildAt(1).performClick();
        Activity answered = launchNext();
        waitFor(() -> shows(answered, "为什么管理的核心不是决策？") && shows(answered, "决策贯穿管理全过程，但核心在于处理好人际关系。"));
    }
}
