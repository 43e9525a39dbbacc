/*
 * Binds the login activity's views by id and routes clicks on its play type and login views to
 * onViewClicked. unbind later undoes this. Lookups run in a fixed order, and a missing view or
 * wrong type stops construction with an exception.
 */
package com.brarovo.bg.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class PolyvLoginLiveActivity_ViewBinding implements Unbinder {
  private PolyvLoginLiveActivity target;

  private View view2131297163;

  private View view2131297134;

  public PolyvLoginLiveActivity_ViewBinding(PolyvLoginLiveActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PolyvLoginLiveActivity_ViewBinding(final PolyvLoginLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'mEtUserId'", EditText.class);
    target.mEtChannelId = Utils.findRequiredViewAsType(source, R.id.et_channel_id, "field 'mEtChannelId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_play_type, "field 'mTvPlayType' and method 'onViewClicked'");
    target.mTvPlayType = Utils.castView(view, R.id.tv_play_type, "field 'mTvPlayType'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131297163 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap doesn't call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlLoginLive = Utils.findRequiredViewAsType(source, R.id.ll_login_live, "field 'mLlLoginLive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolyvLoginLiveActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mEtUserId = null;
    target.mEtChannelId = null;
    target.mTvPlayType = null;
    target.mTvLogin = null;
    target.mLlLoginLive = null;

    // Detaching the listeners means the views no longer reference the activity through them.
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
  }
}
