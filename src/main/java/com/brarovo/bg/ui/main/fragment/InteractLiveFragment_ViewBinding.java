/*
 * Binds the fragment's WebView field to the web_view view in the inflated layout, and releases it
 * again on unbind.
 */
package com.brarovo.bg.ui.main.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class InteractLiveFragment_ViewBinding implements Unbinder {
  private InteractLiveFragment target;

  public InteractLiveFragment_ViewBinding(InteractLiveFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    InteractLiveFragment target = this.target;
    // Unbinding works once; a second call throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
