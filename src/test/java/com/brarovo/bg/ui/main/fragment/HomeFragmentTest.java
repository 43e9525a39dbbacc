/*
 * Tests the Home tab after login: the course info and live list, the absence of an upgrade prompt,
 * the exam-time popup, the banner link, the buy prompt on unpaid entries, a pull-to-refresh after
 * paying, and the courseware PDF download. Course 101's paid flag on the shared backend decides
 * whether entries prompt or open, and settle() resets it after each test. Entries on Home's paged
 * menu are reached through menu(), which scrolls the ViewPager2 and waits for the page's view
 * holder.
 */
package com.brarovo.bg.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.javascript.WebViewActivity;
import com.brarovo.bg.ui.speak_video.SpeakVideoActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {
    @Test
    public void showsTheCurrentCourseAndTheBannerOpensItsPage() {
        Activity main = home();
        waitFor(() -> texts(main.findViewById(R.id.frame_layout)).contains("第一章直播精讲")); // the live list comes after the course
        String shown = texts(main.findViewById(R.id.frame_layout));
        // Every label must be present; the assertion message names the first missing one.
        for (String s : new String[]{"管理学原理", "考试时间：北京   2099-04-15", "精讲视频", "¥ 199.0", "串讲视频", "¥ 99.0",
                "第一章直播精讲", "章节练习", "模考测试", "串讲押题", "错题本", "我的收藏"}) {
            assertTrue(s, shown.contains(s));
        }
        assertNull("the app is current: no upgrade", ShadowAlertDialog.getLatestAlertDialog());

        main.findViewById(R.id.ll_examination_time).performClick();
        // The exam-time popup is the latest PopupWindow recorded by the application shadow; its
        // dates fill in only after a request, hence the wait.
        PopupWindow exams = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> texts(exams.getContentView()).contains("2099-10-20"));

        Banner banner = main.findViewById(R.id.banner);
        waitFor(() -> banner.getChildCount() > 1); // its own request
        idleFor(3000);
        banner.getChildAt(1).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The banner item opens WebViewActivity with status 3 and the item's link passed as
        // siteUrl.
        assertEquals("3", web.getStringExtra("status"));
        assertEquals("http://m.school.example/news.do?id=1", web.getStringExtra("siteUrl"));
    }

    @Test
    public void unpaidEntriesAskToBuyAndPaidOnesOpen() {
        Activity main = home();
        // A visible tv_speaking_go_buy marks the unpaid state, once Home has loaded.
        waitFor(() -> main.findViewById(R.id.tv_speaking_go_buy).getVisibility() == View.VISIBLE);
        String buy = "您所选的课程已过期，继续学习需要购买该课程，是否购买";
        // Seven entries are checked: three on Home itself, three on menu page 0 and one on page 1.
        // Each must show the same expired-course prompt, and confirming it opens WebViewActivity
        // with status 4 and product P301.
        for (View entry : new View[]{main.findViewById(R.id.ll_speak_video), main.findViewById(R.id.ll_string_video),
                main.findViewById(R.id.ll_more_live), menu(main, 0, R.id.ll_chapter_exercise), menu(main, 0, R.id.ll_mock_exam),
                menu(main, 0, R.id.ll_wrong_book), menu(main, 1, R.id.ll_course_introduction)}) {
            waitFor(() -> true); // ButterKnife takes the next click once the looper ran
            entry.performClick();
            assertEquals(buy, dialogTitle());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            Intent web = nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("4", web.getStringExtra("status"));
            assertEquals("P301", web.getStringExtra("productId"));
        }

        // After marking the course paid, a drag from y 10 to y 400 on the refresh layout makes it
        // reload Home's data.
        backend.setPaid("101", true);
        View refresh = main.findViewById(R.id.smart_refresh_layout);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; only the
            // down event sits at y 10, while the move and up go to y 400.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 10 : 400, 0));
        }
        // The buy label is hidden once the refreshed data says the course is paid, and only then
        // does the entry open its screen.
        waitFor(() -> main.findViewById(R.id.tv_speaking_go_buy).getVisibility() == View.GONE);
        waitFor(() -> true);
        main.findViewById(R.id.ll_speak_video).performClick();
        assertEquals(SpeakVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void coursewareDownloadsOnceThenOpens() {
        backend.setPaid("101", true);
        Activity main = home();
        // The expected download path is a folder under external storage plus the course name with
        // a .pdf suffix.
        File pdf = new File(Environment.getExternalStorageDirectory(), "课件下载/管理学原理.pdf");
        menu(main, 1, R.id.ll_courseware_download).performClick();
        // The first click only starts the download; completion is signalled by the dialog title,
        // and the file must then be non-empty.
        assertEquals("开始下载课件", lastToast());
        waitFor(() -> "课件下载完成,已保存至文件管理 > 课件下载目录下".equals(dialogTitle()));
        assertTrue(pdf.length() > 0);

        waitFor(() -> true);
        // A second click finds the file already there, so it toasts and opens the PDF through
        // ACTION_VIEW with a content: URI instead of downloading again.
        menu(main, 1, R.id.ll_courseware_download).performClick();
        assertEquals("该课件已下载", lastToast());
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content", open.getData().getScheme());
    }

    /** Runs what the last click posted (ButterKnife takes no click until its re-enable ran); unpaid again. */
    @After
    public void settle() {
        waitFor(() -> true);
        // The backend is shared across tests, so the paid flag goes back to false and the next
        // test starts unpaid.
        backend.setPaid("101", false);
    }

    /** Main after login, with Home loaded (its course info shown). */
    private static Activity home() {
        Activity main = login("student01", "stu123456");
        // The exam-time label is part of the course info, so its presence means Home has finished
        // loading.
        waitFor(() -> texts(main.findViewById(R.id.frame_layout)).contains("考试时间：北京"));
        return main;
    }

    /** An entry on a page of Home's menu. */
    public static View menu(Activity main, int page, int id) {
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Switching without smooth scroll makes the page current at once; the pager's first child
        // is its internal RecyclerView, where the page index equals the adapter position.
        pager.setCurrentItem(page, false);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // The page's view holder may not exist until layout has run, so the test waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(page) != null);
        return list.findViewHolderForAdapterPosition(page).itemView.findViewById(id);
    }

    /** The title of the app's dialog that is showing, or null. */
    private static String dialogTitle() {
        // Dialogs with a tv_title view are the app's own; the first one showing gives the title
        // text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_title) != null) return ((TextView) d.findViewById(R.id.tv_title)).getText().toString();
        }
        return null;
    }
}
