/*
 * Covers the login screen in several cases. A good login opens main and stores the user id and
 * login flag. A login screen left under another still stores the name it submitted. An empty name,
 * a wrong password, the trial button and the two social buttons all fail to log in. With the
 * backend stopped the screen reports a timeout, and a server answering code 0 shows its message. A
 * first login goes through a three-page guide to main. open grants the phone-state permission,
 * stores isFIRST_PRIVACY as false, and returns only once hiddenPolicy has been stored.
 */
package com.brarovo.bg.ui.login;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.ui.welcome.GuideActivity;
import com.sun.net.httpserver.HttpServer;

import backend.BackendServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void nameAndPasswordOpenMainAndStoreTheUser() {
        assertTrue(login("student01", "stu123456") instanceof MainActivity);
        // 101 is the id the test backend gives student01.
        assertEquals("101", SPStaticUtils.getString("userId"));
        assertTrue(SPStaticUtils.getBoolean("isLogin"));
    }

    @Test
    public void theLoginScreenLeftUnderAnotherStoresItsOwnUser() {
        LoginActivity under = open();
        open(); // 注册 and 忘记密码 leave the first screen under a new one
        // The older screen, not the newest, is filled in and submitted, and its user name must
        // still be the one stored.
        type(under, "teacher01", "tea123456");
        under.findViewById(R.id.btn_login).performClick();
        waitFor(under::isFinishing);
        assertEquals("teacher01", SPStaticUtils.getString("userName"));
    }

    @Test
    public void emptyNameWrongPasswordTrialAndSignInDoNotLogIn() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名不能为空".equals(lastToast()));

        type(login, "student01", "wrong-pass");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名或密码错误".equals(lastToast()));

        // The trial button is hidden, yet performClick still runs its handler, which gives the
        // wrong-password toast.
        assertEquals(View.GONE, login.findViewById(R.id.btn_try).getVisibility());
        for (int id : new int[]{R.id.btn_try, R.id.tv_wechat, R.id.tv_qq}) {
            // The toast list is reset before each click, so the awaited toast comes from that
            // click and not an earlier one.
            ShadowToast.reset();
            login.findViewById(id).performClick();
            waitFor(() -> (id == R.id.btn_try ? "用户名或密码错误" : "登录失败").equals(lastToast()));
        }
        assertFalse(login.isFinishing());
        assertFalse(SPStaticUtils.getBoolean("isLogin"));

        // Stopping the backend makes login time out. The outer finally starts a new backend on
        // port 8080 even if an assertion fails.
        backend.stop();
        try {
            type(login, "student01", "stu123456");
            login.findViewById(R.id.btn_login).performClick();
            waitFor(() -> "网络超时,请检测网络".equals(lastToast()));

            HttpServer refusing = HttpServer.create(new InetSocketAddress(8080), 0); // an error body with no results
            refusing.createContext("/", exchange -> {
                // Code 0 with only a message, which the screen must show as a toast without
                // finishing.
                byte[] body = "{\"code\":0,\"message\":\"账号已停用\"}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            refusing.start();
            try {
                login.findViewById(R.id.btn_login).performClick();
                waitFor(() -> "账号已停用".equals(lastToast()));
                assertFalse(login.isFinishing());
            } finally {
                refusing.stop(0);
            }
        } finally {
            backend = BackendServer.start(8080);
        }
    }

    @Test
    public void firstLoginGoesThroughTheGuideToMain() {
        // Removing isFIRST sends this login through the guide before main.
        SPStaticUtils.remove("isFIRST");
        LoginActivity login = open();
        type(login, "student01", "stu123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        GuideActivity guide = (GuideActivity) launchNext();
        View start = guide.findViewById(R.id.btn_study);
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            idleFor(100);
            // The start button is visible only on the last page, index 2, and invisible on the
            // others.
            assertEquals(page == 2 ? View.VISIBLE : View.INVISIBLE, start.getVisibility());
        }
        start.performClick();
        assertTrue(launchNext() instanceof MainActivity);
        assertTrue(guide.isFinishing());
        homeLoaded();
    }

    private static LoginActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("isFIRST_PRIVACY", false);
        LoginActivity login = launch(LoginActivity.class);
        // The screen is used only after hiddenPolicy has been stored.
        waitFor(() -> SPStaticUtils.contains("hiddenPolicy"));
        return login;
    }


    private static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
    }
}
