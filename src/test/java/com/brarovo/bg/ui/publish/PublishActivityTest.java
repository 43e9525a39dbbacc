/*
 * Drives the ask-a-question flow from four answer-list screens and from the mock test screen. For
 * each module a bean is passed as a Serializable extra, and the list's publish button opens the
 * publish screen, which must show the expected origin label. After the question is sent, the kept
 * list controller is cycled through pause, stop, restart and resume, and the list must then show
 * the new question. The course list is also scrolled to its footer to load the course's other
 * questions, and the mock test's stored row is read back from the backend.
 */
package com.brarovo.bg.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.ui.course_answer.CourseAnswerActivity;
import com.brarovo.bg.ui.favorites_answer.FavoritesAnswerActivity;
import com.brarovo.bg.ui.mock_test_answer.MockTestPublishActivity;
import com.brarovo.bg.ui.string_yati_answer.StringYaTiAnswerActivity;
import com.brarovo.bg.ui.wrong_book_answer.WrongBookAnswerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Each module's answer list shows its item's questions and its publish screen asks about that item. */
public class PublishActivityTest extends AppTestBase {
    @Test
    public void eachModuleListsAndAsksAboutItsOwnItem() {
        login("student01", "stu123456");
        CatiPartBean.ResultsBean part = new CatiPartBean.ResultsBean();
        part.setPptId("401");
        part.setPptName("管理的定义");
        StringYaTiBean.ResultsBean review = new StringYaTiBean.ResultsBean();
        review.setExerId("603");
        review.setPrName("押题一");
        review.setPosition(2);
        WrongBookBean.ResultsBean wrong = new WrongBookBean.ResultsBean();
        wrong.setExerId("605");
        wrong.setPrName("错题");
        wrong.setPosition(3);
        FavoritesExerciseBean.ResultsBean favourite = new FavoritesExerciseBean.ResultsBean();
        favourite.setExerId("606");
        favourite.setPrName("收藏");
        favourite.setPosition(4);
        // Each row holds the list activity, the extra key it reads, the bean, and the origin text
        // the publish screen must show. The three position-based beans expect name plus 第N题, for
        // example position 2 gives 押题一第2题, while the course part expects only its pptName.
        Object[][] modules = {
                {CourseAnswerActivity.class, "catiPartBean", part, "管理的定义"},
                {StringYaTiAnswerActivity.class, "stringYaTiBean", review, "押题一第2题"},
                {WrongBookAnswerActivity.class, "wrongBookBean", wrong, "错题第3题"},
                {FavoritesAnswerActivity.class, "favoritesExerciseBean", favourite, "收藏第4题"}};
        for (Object[] m : modules) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) m[0];
            // The bean is cast to Serializable so the call resolves to putExtra(String,
            // Serializable); an Object argument matches no putExtra overload.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra((String) m[1], (Serializable) m[2]);
            // The controller is kept, not just its activity, so the same list instance can be
            // driven through its lifecycle after the publish screen closes.
            ActivityController<? extends Activity> list = Robolectric.buildActivity(cls, intent).setup();
            list.get().findViewById(R.id.ll_go_publish).performClick();
            ask(launchNext(), (String) m[3]);
            // Returning to the list is simulated on the same instance; the wait below expects the
            // question text, 问： plus the label, to appear after this cycle.
            list.pause().stop().restart().start().resume();
            waitFor(() -> shows(list.get(), "问：" + m[3]));
        }
        // 精讲's list: its footer appends the course's other questions
        Activity course = launch(CourseAnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseAnswerActivity.class)
                .putExtra("catiPartBean", (Serializable) part).putExtra("courseId", "301"));
        waitFor(() -> shows(course, "视频里讲的效率和效果有什么区别？"));
        RecyclerView list = course.findViewById(R.id.recycler_view);
        // Scrolls to the last adapter position and reports whether the footer view is bound; it is
        // polled because the footer exists only once the list has loaded and laid it out.
        BooleanSupplier toEnd = () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return course.findViewById(R.id.tv_look_all_answer) != null;
        };
        waitFor(toEnd);
        course.findViewById(R.id.tv_look_all_answer).performClick();
        // Clicking the footer grows the adapter, so the scroll is repeated inside the wait before
        // looking for a question that only the footer's load adds.
        waitFor(() -> toEnd.getAsBoolean() && shows(course, "为什么管理的核心不是决策？"));
        // the mock test opens its publish screen straight from the question
        MockTestResultBean.ResultsBean mock = new MockTestResultBean.ResultsBean();
        mock.setExerId("602");
        mock.setPrName("模拟一");
        mock.setPosition(2);
        ask(launch(MockTestPublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), MockTestPublishActivity.class)
                .putExtra("mockTestResultBean", mock)), "模拟一第2题");
        // The stored row for a mock test is expected to carry pptId 0 beside the exercise id and
        // the origin label.
        assertTrue(backend.table("questions").contains("\"exerId\":\"602\",\"pptId\":\"0\",\"fromPosition\":\"模拟一第2题\""));
    }

    /**
     * Checks that the publish screen shows the origin label, types 问： plus that label, sends it
     * and waits until the screen finishes; the same text is what the list is later searched for.
     */
    private static void ask(Activity publish, String from) {
        assertTrue(shows(publish, from));
        ((EditText) publish.findViewById(R.id.et_content)).setText("问：" + from);
        publish.findViewById(R.id.btn_issue).performClick();
        waitFor(publish::isFinishing);
    }
}
