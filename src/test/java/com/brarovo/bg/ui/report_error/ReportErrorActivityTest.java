package com.brarovo.bg.ui.report_error;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class ReportErrorActivityTest extends AppTestBase {
    @Test
    public void teacherReportsAnErrorInAnExercise() {
        login("teacher01", "tea123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterExerciseActivity.class)
                .putExtra("type", "chapterExercise").putExtra("catId", "3110").putExtra("catName", "第一节 管理的概念")
                .putExtra("lastPosition", 0).putExtra("lastPracDatetime", "");
        Activity practice = launch(ChapterExerciseActivity.class, intent);
        waitFor(() -> texts(practice.getWindow().getDecorView()).contains("我要报错"));
        practice.findViewById(R.id.ll_stu_question).performClick();
        Activity report = launchNext();

        report.findViewById(R.id.btn_issue).performClick();
        waitFor(() -> "请选择错误类型".equals(lastToast()));
        ((CheckBox) report.findViewById(R.id.cb_topic)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.cb_answer)).setChecked(true);
        report.findViewById(R.id.btn_issue).performClick();
        waitFor(() -> "请输入错误描述".equals(lastToast()));
        ((EditText) report.findViewById(R.id.et_content)).setText("答案应为C");
        report.findViewById(R.id.btn_issue).performClick();
        waitFor(() -> report.isFinishing() && "提交成功".equals(lastToast()));
        String stored = backend.table("errReports");
        assertTrue(stored, stored.contains("\"userId\":\"102\",\"reporttype\":\"1,4\",\"umcId\":\"503\"")
                && stored.contains("\"exerId\":\"601\"") && stored.contains("\"fromPosition\":\"第一节 管理的概念第1题\"")
                && stored.contains("\"content\":\"答案应为C\""));
    }

}
