/*
 * Checks course selection for a paid student. The choose-course screen lists the user's course
 * under a header followed by other courses, and a keyword search filters the list while an empty
 * search restores it. Choosing another course finishes the screen; after main is resumed, the home
 * header and exam date follow the new course, and the courseware-download entry reports that the
 * course has no courseware.
 */
package com.brarovo.bg.ui.choose_course;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.fragment.HomeFragmentTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChooseCourseActivityTest extends AppTestBase {
    @Test
    public void listsTheCoursesAndSwitchesHome() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.findViewById(R.id.tv_choose_course)).contains("管理学原理"));
        main.findViewById(R.id.ll_choose_course).performClick();
        Activity choose = launchNext();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("市场营销学"));
        // The first two rows are the "我的课程" header and the student's current course.
        assertTrue(texts(list).startsWith("我的课程\n管理学原理\n"));
        search(choose, "营销");
        waitFor(() -> !texts(list).contains("管理学原理"));
        assertTrue(texts(list).contains("市场营销学"));
        search(choose, "");
        waitFor(() -> texts(list).contains("管理学原理") && texts(list).contains("市场营销学"));

        // The waits below expect main to switch to 市场营销学 after this row is tapped.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(choose.isFinishing());
        // Main is not moved through pause and resume when the choosing screen finishes, so the
        // test does it here; performResume is not public and is reached by reflection.
        getInstrumentation().callActivityOnPause(main);
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        waitFor(() -> texts(main.findViewById(R.id.tv_choose_course)).contains("市场营销学"));
        waitFor(() -> texts(main.findViewById(R.id.frame_layout)).contains("考试时间：北京   2099-04-16"));

        // The home fragment's menu entry for courseware downloads only toasts for a course that
        // has none.
        HomeFragmentTest.menu(main, 1, R.id.ll_courseware_download).performClick();
        assertEquals("该课程暂无课件下载！", lastToast());
    }

    /** Types the keyword into "搜索课程" and presses the keyboard's search key. */
    private static void search(Activity choose, String keyword) {
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as
        // the keyboard's search key would.
        type(choose, R.id.et_search, keyword);
        ((EditText) choose.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
