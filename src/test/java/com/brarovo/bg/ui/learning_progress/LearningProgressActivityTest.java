/*
 * Opens the learning-progress screen for a paid student who has studied nothing, and checks every
 * row shows zero progress against the course totals. It then stores zero for agencyFee and
 * reviewFee and relaunches with the same intent, checking that the chapter-exercise counts remain
 * while the video and 押题 counts disappear. The @After method clears the paid flag.
 */
package com.brarovo.bg.ui.learning_progress;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class LearningProgressActivityTest extends AppTestBase {
    @Test
    public void showsTheProgressOfEachPart() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.findViewById(R.id.frame_layout)).contains("考试时间：北京"));
        HomeFragmentTest.menu(main, 1, R.id.ll_learning_progress).performClick();
        Activity progress = launchNext();
        // The wait is on the model-test row's average, and the whole window is captured only after
        // it appears.
        waitFor(() -> texts(progress.findViewById(R.id.tv_model_test)).contains("平均分"));
        String shown = texts(progress.getWindow().getDecorView());
        // Each entry pairs a done/total count with its percentage, so a wrong total such as 12
        // questions or 4 videos fails the matching string.
        for (String s : new String[]{"学习进度\n0\n", "0 / 12题     正确率：0.0%\n0.0%", "0次        0套      平均分：0.0分\n0%\n",
                "0 / 4个\n0.0%", "0 / 2个\n0.0%", "0 / 3题        正确率：0.0%\n0.0%", "章节练习\n学习进度：", "模拟考试\n学习进度：",
                "精讲视频\n学习进度：", "串讲视频\n学习进度：", "串讲押题\n学习进度："}) {
            assertTrue(s, shown.contains(s));
        }

        // a course without 精讲 and 串讲 fees hides their rows
        SPStaticUtils.put("agencyFee", 0f);
        SPStaticUtils.put("reviewFee", 0f);
        // The same intent is reused so that only the stored fees differ between the two launches.
        Activity free = launch(LearningProgressActivity.class, progress.getIntent());
        waitFor(() -> texts(free.findViewById(R.id.tv_model_test)).contains("平均分"));
        shown = texts(free.getWindow().getDecorView());
        assertTrue(shown, shown.contains("0 / 12题") && !shown.contains("0 / 4个") && !shown.contains("0 / 2个") && !shown.contains("0 / 3题"));
    }

    @After
    public void unpaid() {
        backend.setPaid("101", false);
    }
}
