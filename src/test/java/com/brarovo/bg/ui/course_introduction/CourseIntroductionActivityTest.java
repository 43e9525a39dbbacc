/*
 * Drives the course introduction end to end as a paid student. It logs in, waits for the home
 * page, and opens the introduction from the home menu. It then checks the book details, the
 * teacher list and the content counts drawn from the test backend, opens the exam-time popup, and
 * follows the first teacher row to the teacher detail screen. The paid flag set at the start is
 * cleared in the @After method, so later tests see user 101 as unpaid again.
 */
package com.brarovo.bg.ui.course_introduction;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.fragment.HomeFragmentTest;
import com.brarovo.bg.ui.teacher.TeacherInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseIntroductionActivityTest extends AppTestBase {
    @Test
    public void showsTheCourseItsExamsAndTeacher() {
        // User 101 is marked paid before login, so the whole session runs with the course paid.
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.findViewById(R.id.frame_layout)).contains("考试时间：北京"));
        HomeFragmentTest.menu(main, 1, R.id.ll_course_introduction).performClick();
        Activity intro = launchNext();
        RecyclerView teachers = intro.findViewById(R.id.recycler_view);
        // The teacher list and the intro text arrive separately, so the test waits for both before
        // it reads the whole window once.
        waitFor(() -> teachers.getChildCount() > 0 && texts(intro.findViewById(R.id.tv_intro)).contains("管理"));
        String shown = texts(intro.getWindow().getDecorView());
        // The last entry is one newline-joined run, so it checks each count and also the order of
        // the labels and values on screen.
        for (String s : new String[]{"课程介绍", "管理学原理", "课程代码：00054", "名称：管理学原理", "出版社：示例出版社",
                "版次：ISBN 978-7-000-00001-1", "主编：张三", "　　本课程介绍管理的基本概念、职能与方法。", "王老师",
                "总题数：\n23题\n精讲视频：\n4个\n精讲时长：\n39分钟\n串讲时长：\n55分钟\n串讲视频：\n2个\n章节练习：\n12题\n串讲押题：\n3题\n模拟考试题库：\n8题"}) {
            assertTrue(s, shown.contains(s));
        }

        // Tapping the exam-time label opens a PopupWindow, which is read from the application
        // shadow as the latest popup.
        intro.findViewById(R.id.tv_examination_time).performClick();
        PopupWindow exams = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> texts(exams.getContentView()).contains("2099-10-20"));
        // The popup is dismissed before the teacher row is tapped.
        exams.dismiss();

        teachers.getChildAt(0).performClick();
        Activity teacher = launchNext();
        assertTrue(teacher instanceof TeacherInfoActivity);
        waitFor(() -> texts(teacher.getWindow().getDecorView()).contains("单位：示例大学管理学院"));
        String info = texts(teacher.getWindow().getDecorView());
        assertTrue(info, info.contains("王老师\n学历：硕士") && info.contains("主讲课程\n管理学原理"));
    }

    @After
    public void unpaid() {
        backend.setPaid("101", false);
    }
}
