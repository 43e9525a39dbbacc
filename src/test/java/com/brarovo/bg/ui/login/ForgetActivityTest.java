/*
 * Resets a password through the forget screen and checks that afterwards only the new password
 * logs in. The screen's private mRandom is read by reflection, because the backend records the
 * image captcha under that value. After the image code is entered, the SMS code is recorded under
 * the phone number. Once the reset is submitted, the old password is refused on the login screen
 * that follows, and the new one opens main.
 */
package com.brarovo.bg.ui.login;

import android.Manifest;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetActivityTest extends AppTestBase {
    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("isFIRST", false);
        SPStaticUtils.put("isFIRST_PRIVACY", false);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_forget).performClick();
        ForgetActivity forget = (ForgetActivity) launchNext();
        Field random = ForgetActivity.class.getDeclaredField("mRandom");
        random.setAccessible(true);
        // Concatenating with "" turns mRandom into the string key whatever its field type.
        String randdomCode = "" + random.get(forget);
        waitFor(() -> backend.lastCode(randdomCode) != null);

        type(forget, R.id.et_phone, "13800000001");
        type(forget, R.id.et_img_code, backend.lastCode(randdomCode));
        // The SMS code is requested only after the phone and image code are filled in, and the
        // test waits until the backend has recorded it.
        forget.findViewById(R.id.btn_get_verity_code).performClick();
        waitFor(() -> backend.lastCode("13800000001") != null);
        type(forget, R.id.et_very_code, backend.lastCode("13800000001"));
        type(forget, R.id.et_password, "newpass888");
        type(forget, R.id.et_very_password, "newpass888");
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(forget::isFinishing);
        // The reset is confirmed by the screen finishing and then by its success toast.
        waitFor(() -> "重置密码成功，请重新登录".equals(lastToast()));

        LoginActivity again = (LoginActivity) launchNext();
        type(again, R.id.et_psw, "stu123456");
        again.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        // A refused login must leave the screen open.
        assertFalse(again.isFinishing());

        type(again, R.id.et_psw, "newpass888");
        again.findViewById(R.id.btn_login).performClick();
        waitFor(again::isFinishing);
        assertTrue(launchNext() instanceof MainActivity);
        // The flow ends once the home page has loaded in main.
        homeLoaded();
    }
}
