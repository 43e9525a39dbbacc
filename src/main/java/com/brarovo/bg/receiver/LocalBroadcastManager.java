/*
 * Keeps one process-wide registry of receivers with their intent filters, and delivers matching
 * intents by posting onReceive to the main looper. getInstance builds the singleton from the
 * application context, so no activity is retained. Registration, unregistration and sending all
 * lock the same instance.
 */
package com.brarovo.bg.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: receivers registered here get the intents sent here, on the main thread.
 */
public class LocalBroadcastManager {

    private static LocalBroadcastManager sInstance;
    private final Context mAppContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Parallel to mFilters: index i of each list belongs to the same registration, so every add
     * and remove must touch both lists.
     */
    private final List<BroadcastReceiver> mReceivers = new ArrayList<>();
    private final List<IntentFilter> mFilters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mReceivers.add(receiver);
        mFilters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walks backwards so that a removal doesn't shift the next unchecked index. A receiver
        // registered several times loses every one of its registrations.
        for (int i = mReceivers.size() - 1; i >= 0; i--) {
            if (mReceivers.get(i) == receiver) {
                mReceivers.remove(i);
                mFilters.remove(i);
            }
        }
    }

    /** Returns whether any receiver matched. */
    public synchronized boolean sendBroadcast(Intent intent) {
        // Matches are collected under the lock and posted only afterwards. So onReceive runs on a
        // later main-loop turn, after this method has returned, even when it is called on the main
        // thread.
        List<BroadcastReceiver> matched = new ArrayList<>();
        for (int i = 0; i < mReceivers.size(); i++) {
            if (mFilters.get(i).match(mAppContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                matched.add(mReceivers.get(i));
            }
        }
        for (BroadcastReceiver receiver : matched) {
            mHandler.post(() -> receiver.onReceive(mAppContext, intent));
        }
        return !matched.isEmpty();
    }
}
