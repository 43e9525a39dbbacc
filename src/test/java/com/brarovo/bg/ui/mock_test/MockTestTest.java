package com.brarovo.bg.ui.mock_test;

import android.app.Activity;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MockTestTest extends AppTestBase {
    @Test
    public void timedTestSavedResumedSubmittedAndInHistory() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        Activity list = openList(main);
        row(list, 0).performClick();
        assertTrue(shows(launchNext(), "总题数：8\n总分数：24分\n答题时间：90分钟"));
        row(list, 0).findViewById(R.id.tv_start_exam).performClick();
        Activity exam = launchNext();
        waitFor(() -> dialog().contains("现在开始考试, 祝你好运！\n答题时间：90分钟 共8题"));
        tap(ShadowDialog.getLatestDialog(), "开始");
        idleFor(5000);
        assertTrue(shows(exam, "89:55"));
        waitFor(() -> page(exam) != null);
        page(exam).findViewById(R.id.b).performClick();
        exam.findViewById(R.id.iv_back).performClick();
        tap(ShadowDialog.getLatestDialog(), "好的");
        waitFor(exam::isFinishing);

        Activity list2 = openList(main);
        row(list2, 0).findViewById(R.id.tv_start_exam).performClick();
        assertTrue(dialog().matches("您在\\S.*有本模考做题记录,需要先完成上次的考试。\n不做了\n好的\n"));
        tap(ShadowDialog.getLatestDialog(), "好的");
        Activity exam2 = launchNext();
        waitFor(() -> dialog().contains("现在开始考试") && page(exam2) != null);
        tap(ShadowDialog.getLatestDialog(), "开始");
        idleFor(3000);
        exam2.findViewById(R.id.ll_answer_sheet).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_up_job).performClick();
        Activity result = launchNext();
        assertTrue(shows(result, "考试得分：2.0")); // 601 answered before leaving: 2 points
        result.findViewById(R.id.btn_confirm).performClick();
        waitFor(result::isFinishing);

        list2.findViewById(R.id.iv_subtitle).performClick();
        Activity history = launchNext();
        waitFor(() -> shows(history, "管理学原理模拟考试"));
        row(history, 0).performClick();
        Activity past = launchNext();
        waitFor(() -> shows(past, "第1题"));
        assertTrue(shows(past, "考试得分：2.0"));
        row(past, 0).performClick();
        assertTrue(shows(launchNext(), "正确率：\n100%"));
    }

    private Activity openList(Activity main) {
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_mock_exam).performClick();
        Activity list = launchNext();
        waitFor(() -> shows(list, "开始\n考试"));
        return list;
    }
}
