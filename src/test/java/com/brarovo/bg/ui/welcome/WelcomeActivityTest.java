/*
 * Checks the splash screen's routing after one second of idling. With no stored login it starts
 * the login screen and finishes, and with isLogin stored it starts the main screen. If it is
 * destroyed before that second passes, it starts nothing.
 */
package com.brarovo.bg.ui.welcome;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeActivityTest extends AppTestBase {
    @Test
    public void freshInstallGoesToLoginAndStoredLoginGoesToMain() {
        WelcomeActivity splash = launch(WelcomeActivity.class);
        idleFor(1000);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SPStaticUtils.put("isLogin", true);
        launch(WelcomeActivity.class);
        idleFor(1000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The activity is destroyed at once, so after the second has passed nextStarted() must
        // return null; the delayed start must not outlive the screen.
        Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop().destroy(); // left within the second
        idleFor(1000);
        assertNull(nextStarted());
    }
}
