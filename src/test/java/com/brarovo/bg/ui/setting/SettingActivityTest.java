/*
 * Exercises the settings screen after a student login. It covers the about popup's fields and
 * upgrade check, the privacy page link, logout with cancel and then confirm, and the feedback
 * dialog's counter, empty-text refusal and submit. settings() waits for the screen's server data
 * before any click. click() lets pending main-thread work run before each tap so that repeated
 * clicks are taken, and settle() does the same after each test.
 */
package com.brarovo.bg.ui.setting;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.welcome.HiddenPolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestBase {
    @Test
    public void aboutUpgradePrivacyAndLogout() {
        SettingActivity s = settings();
        click(s.findViewById(R.id.ll_about));
        // The about popup is not reached through the activity; it is read as the latest popup
        // window recorded on the application shadow.
        PopupWindow about = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String shown = texts(about.getContentView());
        // The trailing newline stops a value from matching only as the start of a longer one, such
        // as 1.0 inside a longer version string.
        for (String v : new String[]{"1.0", "400-000-0000", "10000", "http://m.school.example", "shixuetang"}) {
            assertTrue(shown, shown.contains(v + "\n"));
        }
        about.getContentView().findViewById(R.id.ll_version_update).performClick();
        // A null latest alert dialog is the sign that no upgrade was offered.
        assertNull("the app is current: no upgrade", ShadowAlertDialog.getLatestAlertDialog());
        about.getContentView().findViewById(R.id.view).performClick();

        click(s.findViewById(R.id.ll_hidden_policy));
        assertEquals(HiddenPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(s.findViewById(R.id.tv_sign_out));
        // Cancelling the logout dialog must leave isLogin set; confirming clears it, sets
        // isFIRST_CACHE and starts the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(SPStaticUtils.getBoolean("isLogin"));
        click(s.findViewById(R.id.tv_sign_out));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(SPStaticUtils.getBoolean("isLogin"));
        assertTrue(SPStaticUtils.getBoolean("isFIRST_CACHE"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() {
        SettingActivity s = settings();
        click(s.findViewById(R.id.ll_feedback));
        Dialog feedback = ShadowDialog.getLatestDialog();
        // The counter starts at 200 remaining and drops by the text length: the eight-character
        // feedback below leaves 192.
        assertEquals("剩余：200字", texts(feedback.findViewById(R.id.tv_num)).trim());
        feedback.findViewById(R.id.btn_post).performClick();
        assertEquals("请输入反馈意见！", lastToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        assertEquals("剩余：192字", texts(feedback.findViewById(R.id.tv_num)).trim());
        feedback.findViewById(R.id.btn_post).performClick();
        waitFor(() -> "提交成功".equals(lastToast()));
        assertFalse(feedback.isShowing());
        assertTrue(backend.table("feedback").contains("\"content\":\"希望增加夜间模式\""));
    }

    /** Settings as Me opens it, once its server data (version, system info) is in. */
    private static SettingActivity settings() {
        login("student01", "stu123456");
        SettingActivity s = launch(SettingActivity.class);
        // mAboutBean is read by reflection, and a non-null value is taken as the sign that the
        // about data has loaded.
        waitFor(() -> ReflectionHelpers.getField(s, "mAboutBean") != null);
        return s;
    }

    /** ButterKnife takes a click once the re-enable the last one posted has run. */
    private static void click(View v) {
        waitFor(() -> true);
        v.performClick();
    }

    @After
    public void settle() {
        // Runs any remaining posted work so that it does not carry into the next test.
        waitFor(() -> true);
    }
}
