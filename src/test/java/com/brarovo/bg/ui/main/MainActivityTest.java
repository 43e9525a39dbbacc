package com.brarovo.bg.ui.main;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {
    @Test
    public void tabsSwitchAndOneBackAsksAgain() {
        MainActivity main = (MainActivity) login("student01", "stu123456");
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertTrue(visible(main, HomeFragment.class));
        bar.getChildAt(1).performClick();
        waitFor(() -> visible(main, SortFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        bar.getChildAt(2).performClick();
        waitFor(() -> visible(main, MeFragment.class));
        bar.getChildAt(0).performClick();
        waitFor(() -> visible(main, HomeFragment.class));

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginElsewhereLogsOutAtTheNextPoll() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            login("student01", "stu123456");
            clock.triggerActions();
            idleFor(1000);
            waitFor(() -> true);
            assertNull(logoutDialog());

            new URL("http://api.school.example:8080/rest/login/student01/"
                    + EncryptUtils.encryptMD5ToString("stu123456").toLowerCase() + "/other-phone").openStream().close();
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            waitFor(() -> logoutDialog() != null);
            Dialog d = logoutDialog();
            assertEquals("您的账号在其他地方登录,请重新登录！", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
            d.findViewById(R.id.tv_confirm).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertFalse(SPStaticUtils.getBoolean("isLogin"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : texts(t.getView()).trim();
    }

    private static Dialog logoutDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_title) != null) return d;
        }
        return null;
    }

    private static boolean visible(MainActivity main, Class<?> fragment) {
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        return f != null && f.isVisible();
    }
}
