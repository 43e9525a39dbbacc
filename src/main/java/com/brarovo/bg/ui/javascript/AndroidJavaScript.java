package com.brarovo.bg.ui.javascript;

import android.app.Activity;

/**
 * Object the H5 pages reach as "AndroidJavaScript". The pages' method names are not known from the
 * app's code, so it exposes none.
 */
public class AndroidJavaScript {

    public AndroidJavaScript(Activity activity) {
    }
}
