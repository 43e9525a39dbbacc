/*
 * Moves the page's full-screen video view into the supplied video layout on show and back out on
 * hide, swapping the visibility of the normal layout each time. The video view and the WebView's
 * callback are held between the two calls, and a hide is ignored when nothing is showing.
 */
package com.brarovo.bg.ui.javascript;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays HTML5 video full screen: the page's video view moves into the video layout while the
 * normal layout is hidden, and the callback is told of each switch.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View mNonVideoView;
    private final ViewGroup mVideoLayout;
    private final View mLoadingView;
    private View mVideoView;
    private CustomViewCallback mVideoViewCallback;
    private ToggledFullscreenCallback mToggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, WebView webView) {
        mNonVideoView = activityNonVideoView;
        mVideoLayout = activityVideoView;
        mLoadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        mToggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mVideoView = view;
        mVideoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the normal layout in place while the video covers it.
        mNonVideoView.setVisibility(View.INVISIBLE);
        mVideoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoLayout.setVisibility(View.VISIBLE);
        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Guards against a hide with no video shown, such as a second call after the references
        // below have been cleared.
        if (mVideoView == null) {
            return;
        }
        mVideoLayout.setVisibility(View.INVISIBLE);
        mVideoLayout.removeView(mVideoView);
        mNonVideoView.setVisibility(View.VISIBLE);
        // The WebView is told the custom view is gone only after that view has left the layout.
        // Both references are then cleared, so a repeated hide returns early.
        mVideoViewCallback.onCustomViewHidden();
        mVideoView = null;
        mVideoViewCallback = null;
        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return mLoadingView;
    }
}
