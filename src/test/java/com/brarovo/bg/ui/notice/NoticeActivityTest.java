/*
 * From the Me tab, opens the notice list, the two lists filtered by notice type and one notice's
 * detail. The course-update list must hold only its own type, while the review list must start
 * with the review notice. Tapping the first list row opens a detail with title, time and body.
 */
package com.brarovo.bg.ui.notice;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NoticeActivityTest extends AppTestBase {
    @Test
    public void meOpensNoticesTheirTypesAndADetail() {
        // Skipping the intro keeps its popup off Main.
        SPStaticUtils.put("isFIRST_INTRO", false);
        MainActivity main = (MainActivity) login("student01", "stu123456");
        // bottomBar is a static field on MainActivity; child 2 is the Me tab.
        MainActivity.bottomBar.getChildAt(2).performClick();
        waitFor(() -> main.findViewById(R.id.ll_message) != null);
        main.findViewById(R.id.ll_message).performClick();
        Activity notices = launchNext();
        waitFor(() -> texts(notices.findViewById(R.id.recycler_view)).contains("考试报名提醒"));
        assertTrue(screen(notices).contains("课程更新\n串讲上线"));

        notices.findViewById(R.id.tv_course_update).performClick();
        Activity update = launchNext();
        waitFor(() -> screen(update).contains("管理学原理 课程已上线"));
        // The course-update list must leave out the review notice.
        assertFalse(screen(update).contains("串讲已上线"));
        notices.findViewById(R.id.tv_speaking_online).performClick();
        Activity review = launchNext();
        waitFor(() -> screen(review).startsWith("串讲上线\n管理学原理 串讲已上线"));

        ((ViewGroup) notices.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity detail = launchNext();
        waitFor(() -> screen(detail).contains("考试报名提醒\n2024-02-10 09:00\n本期考试报名即将截止"));
    }

    private static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
