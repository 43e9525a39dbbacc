/*
 * Turns a push-service custom message into a local broadcast of
 * MainActivity.MESSAGE_RECEIVED_ACTION, copying the message text and, when it is not blank, the
 * extras string. Any other action is dropped, and so is a message that arrives while
 * MainActivity.isForeground is false.
 */
package com.brarovo.bg.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarovo.bg.ui.main.MainActivity;

/**
 * Receives JPush's custom messages and hands them to MainActivity's MessageReceiver while the main
 * screen is in front.
 */
public class MyReceiver extends BroadcastReceiver {

    // JPush's custom-message action and extras keys.
    private static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    private static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && MainActivity.isForeground) {
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(EXTRA_MESSAGE));
            String extras = intent.getStringExtra(EXTRA_EXTRA);
            // Blank extras such as "  " are left out rather than forwarded as an empty value.
            if (!ExampleUtil.isEmpty(extras)) {
                msgIntent.putExtra(MainActivity.KEY_EXTRAS, extras);
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
