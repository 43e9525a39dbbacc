/*
 * Checks three links between login and push messaging: with notifications switched off, the login
 * screen prompts and its confirm button opens the system's notification settings; logging in as
 * student01 sets the push alias to that user's id; and a JPush message broadcast sent after login
 * reaches the app's receiver, which logs the message and its extras.
 */
package com.brarovo.bg.receiver;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTestBase {
    @Test
    public void loginAsksForNotificationsSetsTheAliasAndMainGetsPushedMessages() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are off before the login screen starts, so it shows its prompt while
        // launching.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launch(LoginActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).startsWith("没有开启通知权限，无法接受推送消息，点击去开启"));
        prompt.findViewById(R.id.tv_confirm).performClick();
        // The prompt's confirm button leaves the app through the standard
        // app-notification-settings intent.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        login("student01", "stu123456");
        // The alias is the logged-in user's id, "101" for student01.
        assertEquals("101", JPushInterface.alias);
        // The action and the package-name category match what the receiver is registered for, and
        // the message text and JSON extras are what the receiver prints.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "新课上线").putExtra("cn.jpush.android.EXTRA", "{\"umcId\":\"501\"}"));
        // Delivery is asynchronous, so the test polls the log until a single line holds both the
        // message and the extras.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("MessageReceiver:message : 新课上线") && l.msg.contains("extras : {\"umcId\":\"501\"}")));
    }
}
