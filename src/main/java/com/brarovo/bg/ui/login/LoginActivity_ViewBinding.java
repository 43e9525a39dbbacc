/*
 * Wires the login screen's views into a LoginActivity and clears them again, in the ButterKnife
 * binding style. The constructor finds each view by id under a source view and assigns it to the
 * activity's field. For eight clickable views it also keeps a reference here and installs a
 * debounced listener. Each of those listeners forwards to the activity's single
 * onViewClicked(View) handler, which must tell the views apart by id. unbind undoes all of this
 * and may run only once per binding.
 */
package com.brarovo.bg.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each view field here holds a clickable view only so that unbind can remove its listener. Views
   * with no click handler, the two text fields and the policy layout, get no field.
   */
  private View view7f090096;

  private View view7f09009d;

  private View view7f0903a7;

  private View view7f090356;

  private View view7f0900a9;

  private View view7f0903f2;

  private View view7f09039f;

  private View view7f09035f;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    // findRequiredView throws when the id is missing under source, naming the field and method in
    // its message. castView then throws if the view is not a Button. Every block below follows the
    // same find, cast, store and listen order.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f090096 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button
    // produces one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "field 'mBtnTry' and method 'onViewClicked'");
    target.mBtnTry = Utils.castView(view, R.id.btn_try, "field 'mBtnTry'", Button.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visible, "field 'mCbPwdVisible' and method 'onViewClicked'");
    // The CheckBox gets a click listener rather than a checked-change listener, so onViewClicked
    // sees user taps but not programmatic setChecked calls.
    target.mCbPwdVisible = Utils.castView(view, R.id.cb_pwd_visible, "field 'mCbPwdVisible'", CheckBox.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mTvQq' and method 'onViewClicked'");
    target.mTvQq = Utils.castView(view, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hidden_policy, "field 'mTvHiddenPolicy' and method 'onViewClicked'");
    target.mTvHiddenPolicy = Utils.castView(view, R.id.tv_hidden_policy, "field 'mTvHiddenPolicy'", TextView.class);
    view7f09035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up without a listener; the activity can still read or hide it through its field.
    target.mLlHiddenPolicy = Utils.findRequiredViewAsType(source, R.id.ll_hidden_policy, "field 'mLlHiddenPolicy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch any bound view field, since all of them
    // are null.
    target.mEtUserName = null;
    target.mEtPsw = null;
    target.mBtnLogin = null;
    target.mBtnTry = null;
    target.mTvRegister = null;
    target.mTvForget = null;
    target.mCbPwdVisible = null;
    target.mTvWechat = null;
    target.mTvQq = null;
    target.mTvHiddenPolicy = null;
    target.mLlHiddenPolicy = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener. Nulling the field then drops this binding's own reference.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
  }
}
