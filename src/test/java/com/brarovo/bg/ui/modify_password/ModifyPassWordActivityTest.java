/*
 * Changes the password from a logged-in session. The mobile number comes from preferences written
 * by the Me tab, the image code is read from the backend by the activity's random key, and the SMS
 * code is read by the mobile number. Submitting first with mismatched new passwords, then with a
 * wrong old one, must fail. Only the last try succeeds, and its dialog leads back to login, where
 * the new password works.
 */
package com.brarovo.bg.ui.modify_password;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ModifyPassWordActivityTest extends AppTestBase {
    @Test
    public void newPasswordIsSetAfterTheCodesAndOldOneChecked() {
        Activity main = login("student01", "stu123456");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // Opening Me stores the mobile number, which the activity then prefills.
        waitFor(() -> "13800000001".equals(SPStaticUtils.getString("mobile")));
        ModifyPassWordActivity m = launch(ModifyPassWordActivity.class);
        assertEquals("13800000001", ((EditText) m.findViewById(R.id.et_mobile)).getText().toString());
        // The activity's random field keys the image code on the backend, and lastCode reads the
        // code issued for it.
        String randdomCode = "" + ReflectionHelpers.getField(m, "random");
        waitFor(() -> backend.lastCode(randdomCode) != null);
        type(m, R.id.et_img_code, backend.lastCode(randdomCode));
        click(m.findViewById(R.id.btn_verify_code));
        // The SMS code is keyed by the mobile number it was sent to.
        waitFor(() -> backend.lastCode("13800000001") != null);
        type(m, R.id.et_verify_code, backend.lastCode("13800000001"));

        type(m, R.id.et_old_password, "stu123456");
        type(m, R.id.et_new_password, "newpass888");
        type(m, R.id.et_new_password_second, "newpass889");
        click(m.findViewById(R.id.btn_post));
        // The mismatch is caught before any request, so the toast is already there without
        // waiting.
        assertEquals("两次输入的密码不一致", lastToast());
        type(m, R.id.et_new_password_second, "newpass888");
        type(m, R.id.et_old_password, "wrong1234");
        click(m.findViewById(R.id.btn_post));
        // A wrong old password is reported only after a backend round trip, hence the wait.
        waitFor(() -> "原密码错误，请重新输入！".equals(lastToast()));

        type(m, R.id.et_old_password, "stu123456");
        click(m.findViewById(R.id.btn_post));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("修改密码成功,请重新登录", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging in with the new password must reach MainActivity.
        assertTrue(login("student01", "newpass888") instanceof MainActivity);
    }

    /** ButterKnife takes a click once the re-enable the last one posted has run. */
    private static void click(View v) {
        waitFor(() -> true);
        v.performClick();
    }

    @After
    public void settle() {
        waitFor(() -> true);
    }
}
