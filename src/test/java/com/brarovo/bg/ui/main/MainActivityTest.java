/*
 * Drives MainActivity under Robolectric after a login against the shared local backend, using the
 * AppTestBase helpers to wait, read view text and catch started intents and toasts. The tests
 * cover the first-run intro popup, course notices shown one at a time in that same popup,
 * bottom-bar tab switching with the back-key prompt, and the periodic check that logs the user out
 * when the account logs in on another device. SPStaticUtils flags decide which popup Main opens,
 * so tests set them before login. The helpers read popup, dialog, fragment and course-label state
 * straight from views or from the backend's stored table.
 */
package com.brarovo.bg.ui.main;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.main.fragment.HomeFragment;
import com.brarovo.bg.ui.main.fragment.MeFragment;
import com.brarovo.bg.ui.main.fragment.SortFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {
    @Test
    public void introShowsSixImagesThenTheCourseNotice() {
        MainActivity main = (MainActivity) login("student01", "stu123456");
        // The intro popup appears asynchronously after login, so the test waits until mPopupWindow
        // exists and is showing.
        waitFor(() -> main.mPopupWindow != null && main.mPopupWindow.isShowing());
        View intro = main.mPopupWindowView;
        ImageView image = intro.findViewById(R.id.iv_intro);
        int[] images = {R.drawable.icon_intro_1, R.drawable.icon_intro_2, R.drawable.icon_intro_3,
                R.drawable.icon_intro_4, R.drawable.icon_intro_5, R.drawable.icon_intro_6};
        // Each click must move to the next image while the same popup and the same view stay up,
        // so the six images are swapped inside one view rather than shown in six popups.
        for (int res : images) {
            assertEquals(res, shadowOf(image.getDrawable()).getCreatedFromResId());
            assertTrue(main.mPopupWindow.isShowing() && main.mPopupWindowView == intro);
            image.performClick();
        }
        // After the sixth click the intro flag is stored as false, and the still-showing popup now
        // holds a new view with the course notice.
        assertFalse(SPStaticUtils.getBoolean("isFIRST_INTRO", true));
        assertTrue(main.mPopupWindow.isShowing());
        String notice = texts(main.mPopupWindowView);
        assertTrue(notice.contains("课程上线") && notice.contains("管理学原理 课程已上线"));
    }

    @Test
    public void courseNoticesShowOneByOneConfirmSwitchesHomeAndCloseReadsAll() {
        // Turning off the intro and cache prompts and preselecting umcId 502 makes the course
        // notice list the first popup, with 市场营销学 as the course shown beforehand.
        SPStaticUtils.put("isFIRST_INTRO", false);
        SPStaticUtils.put("isFIRST_CACHE", false);
        SPStaticUtils.put("umcId", "502");
        MainActivity a = (MainActivity) login("student01", "stu123456");
        waitFor(() -> a.mPopupWindow != null && course(a).equals("市场营销学"));
        View pa = a.mPopupWindowView;
        // texts() joins every TextView's text with a trailing newline; the first notice offers 下一条
        // because a second one follows, and the last offers 我知道了 instead.
        assertEquals("课程上线\n2024-01-02 10:00\n管理学原理 课程已上线\n下一条\n确定\n", texts(pa));
        pa.findViewById(R.id.btn_dialog_next).performClick();
        assertEquals("串讲上线\n2024-03-02 10:00\n管理学原理 串讲已上线\n我知道了\n确定\n", texts(pa));
        // Confirm closes the popup, switches Home to the notice's course 管理学原理 and has the backend
        // mark the notices read, which the wait then checks.
        pa.findViewById(R.id.btn_dialog_confirm).performClick();
        assertFalse(a.mPopupWindow.isShowing());
        waitFor(() -> course(a).equals("管理学原理") && noticesRead());

        // Both notices unread again; closing the popup marks them all read, so the next Main shows none.
        backend.stop();
        // The restarted backend must use port 8080 again, the port the app's requests go to.
        backend = BackendServer.start(8080);
        MainActivity b = launch(MainActivity.class);
        waitFor(() -> b.mPopupWindow != null && course(b).equals("管理学原理")); // and its Home has asked all it asks
        // iv_shutdown closes the popup without confirming, yet that alone must still mark every
        // notice read.
        b.mPopupWindowView.findViewById(R.id.iv_shutdown).performClick();
        waitFor(MainActivityTest::noticesRead);
        MainActivity c = launch(MainActivity.class);
        waitFor(() -> course(c).equals("管理学原理") && ReflectionHelpers.getField(c, "mUserCourseBean") != null); // its notices came
        // Once c's notices have arrived and all are read, no popup is ever created, so the field
        // stays null rather than holding a hidden popup.
        assertNull(c.mPopupWindow);
    }

    @Test
    public void tabsSwitchAndOneBackAsksAgain() {
        MainActivity main = (MainActivity) login("student01", "stu123456");
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertTrue(visible(main, HomeFragment.class));
        // Bottom-bar children are in the order Home, Sort, Me, and visible() finds each fragment
        // by its class-name tag.
        bar.getChildAt(1).performClick();
        waitFor(() -> visible(main, SortFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        bar.getChildAt(2).performClick();
        waitFor(() -> visible(main, MeFragment.class));
        bar.getChildAt(0).performClick();
        waitFor(() -> visible(main, HomeFragment.class));

        // A single back press only shows the press-again toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginElsewhereLogsOutAtTheNextPoll() throws Exception {
        // The poll runs on RxJava's computation scheduler; swapping in a TestScheduler lets the
        // test fire it by advancing virtual time instead of waiting minutes, and the finally block
        // restores the default for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            login("student01", "stu123456");
            // triggerActions runs whatever is due at virtual time zero, so the first check sees
            // this device still current and no dialog may appear.
            clock.triggerActions();
            idleFor(1000);
            waitFor(() -> true);
            assertNull(logoutDialog());

            // A second login through the backend's REST path from another device id, with the
            // password as lowercase MD5 hex as the app sends it, makes this device's session
            // stale.
            new URL("http://api.school.example:8080/rest/login/student01/"
                    + EncryptUtils.encryptMD5ToString("stu123456").toLowerCase() + "/other-phone").openStream().close();
            // Advancing the virtual clock three minutes is expected to reach the next poll, which
            // then shows the logout dialog.
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            waitFor(() -> logoutDialog() != null);
            Dialog d = logoutDialog();
            assertEquals("您的账号在其他地方登录,请重新登录！", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
            // Confirming the dialog starts LoginActivity and clears the stored isLogin flag.
            d.findViewById(R.id.tv_confirm).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertFalse(SPStaticUtils.getBoolean("isLogin"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Returns the first dialog that is showing and uses the app's layout with tv_title, or null
     * when there is none.
     */
    private static Dialog logoutDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_title) != null) return d;
        }
        return null;
    }

    /** Whether the backend holds every course notice as read. */
    private static boolean noticesRead() {
        // The table comes back as JSON text, so any "read":false entry means at least one notice
        // is still unread.
        return !backend.table("courseNotices").contains("\"read\":false");
    }

    private static boolean visible(MainActivity main, Class<?> fragment) {
        // Null when the fragment was never added, for example a tab not yet opened, which counts
        // as not visible.
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        return f != null && f.isVisible();
    }

    private static String course(MainActivity main) {
        TextView tv = main.findViewById(R.id.tv_choose_course);
        // Returns an empty string when the label is not in the current layout, so waitFor
        // predicates can poll without throwing.
        return tv == null ? "" : tv.getText().toString();
    }
}
