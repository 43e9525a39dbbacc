/*
 * Wraps a Handler; endPolling removes pending posts of the given Runnable from its queue.
 */
package com.brarovo.bg.widget;

import android.os.Handler;

/**
 * handler 定时轮询任务
 */
public class PollingUtil {

    private final Handler mHandler;

    public PollingUtil(Handler handler) {
        mHandler = handler;
    }

    public void endPolling(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }
}
