/*
 * Registers a new account through an image captcha and an SMS code, then checks that the success
 * screen's experience button logs the new user in. The image captcha is looked up on the backend
 * under the screen's private mRandom, read by reflection, and is typed in lowercase. The SMS code
 * is looked up under the phone number once it has been requested. A second test checks that
 * mismatched passwords are refused first, then, once they match, the taken name student01.
 */
package com.brarovo.bg.ui.login;

import android.app.Activity;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.ui.welcome.GuideActivity;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AppTestBase {
    @Test
    public void registerWithCaptchaAndSmsThenExperienceNowLogsIn() throws Exception {
        // isFIRST_PRIVACY is stored as false before the login screen starts.
        SPStaticUtils.put("isFIRST_PRIVACY", false);
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> SPStaticUtils.contains("hiddenPolicy"));
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = (RegisterActivity) launchNext();
        Field random = RegisterActivity.class.getDeclaredField("mRandom");
        random.setAccessible(true);
        // Concatenating with "" turns mRandom into the backend's lookup key whatever its field
        // type.
        String randdomCode = "" + random.get(register);
        waitFor(() -> backend.lastCode(randdomCode) != null);

        fill(register, "newuser01", "newpass123", "newpass123");
        type(register, R.id.et_phone, "13900000009");
        // The captcha is lowercased, so the test also checks that it is accepted regardless of
        // case.
        type(register, R.id.et_img_code, backend.lastCode(randdomCode).toLowerCase());
        register.findViewById(R.id.btn_get_verity_code).performClick();
        waitFor(() -> backend.lastCode("13900000009") != null);
        type(register, R.id.et_very_code, backend.lastCode("13900000009"));
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        waitFor(register::isFinishing);

        Activity succeed = launchNext();
        assertTrue(succeed instanceof RegisterSucceedActivity);
        succeed.findViewById(R.id.btn_experience_now).performClick();
        waitFor(succeed::isFinishing);
        Activity next = launchNext();
        // Either the guide or main is accepted as the screen after experience; the stored login
        // flag and a non-empty user id show the login succeeded.
        assertTrue(next instanceof GuideActivity || next instanceof MainActivity);
        assertTrue(SPStaticUtils.getBoolean("isLogin"));
        assertFalse(SPStaticUtils.getString("userId").isEmpty());
    }

    @Test
    public void mismatchedPasswordsAndTakenNameAreRefused() {
        RegisterActivity register = launch(RegisterActivity.class);
        fill(register, "student01", "newpass123", "newpass124");
        type(register, R.id.et_phone, "13900000008");
        // These codes were never requested; the mismatch toast is checked first, then the
        // duplicate-name toast once the passwords match.
        type(register, R.id.et_img_code, "ABCD");
        type(register, R.id.et_very_code, "123456");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(() -> "密码不一致，请重新输入密码".equals(lastToast()));

        type(register, R.id.et_very_password, "newpass123");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(() -> "用户名重复".equals(lastToast()));
        // After the duplicate name is refused, the screen stays open.
        assertFalse(register.isFinishing());
    }

    /**
     * Fills the name, password and repeated password in one call, so each test states only what
     * differs.
     */
    private static void fill(Activity a, String name, String password, String again) {
        type(a, R.id.et_user_name, name);
        type(a, R.id.et_password, password);
        type(a, R.id.et_very_password, again);
    }
}
