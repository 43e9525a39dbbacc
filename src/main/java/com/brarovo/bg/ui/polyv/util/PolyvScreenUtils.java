/*
 * Switches the activity holding a player container between landscape and portrait, and resizes the
 * container to match. In landscape it fills the height; in portrait it is 16:9 of the narrower
 * screen side. getActivity walks the context's wrappers to find that activity.
 */
package com.brarovo.bg.ui.polyv.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public class PolyvScreenUtils {

    /** Height of a 16:9 player across the screen's narrower side. */
    public static int generateHeight16_9(Activity activity) {
        // Using the narrower side gives the same height whether or not the rotation has happened
        // yet. For example, 1080 by 1920 gives 1080 * 9 / 16 = 607, with the fraction dropped.
        int width = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        return width * 9 / 16;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A null context comes back null; a chain that ends in a non-Activity context throws
        // ClassCastException.
        return (Activity) context;
    }

    /** Turns the screen to landscape and lets the player container fill it. */
    public static void setLandscape(View container) {
        Activity activity = getActivity(container.getContext());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setHeight(container, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Turns the screen to portrait with a 16:9 player container. */
    public static void setPortrait(View container) {
        Activity activity = getActivity(container.getContext());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHeight(container, generateHeight16_9(activity));
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet keeps its height unchanged.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
