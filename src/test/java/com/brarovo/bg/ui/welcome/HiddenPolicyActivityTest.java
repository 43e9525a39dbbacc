/*
 * On a fresh login screen the consent popup shows the policy text. Agreeing closes it, stores
 * isFIRST_PRIVACY as false and starts the utility library's UtilsTransActivity. The policy link
 * opens a page with the same text, which back closes. Removing the flag brings the popup back on
 * the next launch, and disagreeing there finishes the login screen.
 */
package com.brarovo.bg.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HiddenPolicyActivityTest extends AppTestBase {
    private static final String POLICY = "隐私政策：我们只收集为您提供学习服务所必需的信息";

    @Test
    public void consentPopupAgreeAsksPermissionsDisagreeClosesAndPolicyPageShowsTheText() {
        LoginActivity login = launch(LoginActivity.class);
        PopupWindow popup = popup(login);
        assertTrue(texts(popup.getContentView()).contains(POLICY));
        popup.getContentView().findViewById(R.id.tv_agree).performClick();
        waitFor(() -> !popup.isShowing());
        // The default of true means a missing key fails this check; only a stored false passes.
        assertFalse(SPStaticUtils.getBoolean("isFIRST_PRIVACY", true));
        Intent asked = nextStarted();
        assertTrue(asked.getComponent().getClassName().startsWith("com.blankj.utilcode.util.UtilsTransActivity"));

        login.findViewById(R.id.tv_hidden_policy).performClick();
        Activity page = launchNext();
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.contains("用户协议与隐私政策") && shown.contains(POLICY));
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());

        SPStaticUtils.remove("isFIRST_PRIVACY");
        LoginActivity again = launch(LoginActivity.class);
        popup(again).getContentView().findViewById(R.id.tv_disagree).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Reads the activity's mPopupWindow field directly and waits until it exists and is showing.
     */
    private static PopupWindow popup(LoginActivity login) {
        waitFor(() -> login.mPopupWindow != null && login.mPopupWindow.isShowing());
        return login.mPopupWindow;
    }
}
