/*
 * Connects ModifyPassWordActivity's annotated fields and its onViewClicked method to the views in
 * a layout tree. The constructor finds each required id under source, casts it to the field's type
 * and assigns it into the target. For the seven clickable ids it also keeps the view and attaches
 * a debouncing listener that forwards the click to onViewClicked. unbind undoes all of this once:
 * it nulls the target's fields, then removes each stored listener.
 */
package com.brarovo.bg.ui.modify_password;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here marks the bindings as
   * already released.
   */
  private ModifyPassWordActivity target;

  /**
   * These seven fields hold the clickable views only so that unbind can remove their listeners
   * after the target's own fields are nulled.
   */
  private View view7f09013f;

  private View view7f09009f;

  private View view7f090097;

  private View view7f090146;

  private View view7f0900aa;

  private View view7f0900ab;

  private View view7f0900ac;

  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text names the field and the
    // method so that error points at what was missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the view against ImageView and reports a mismatch with the same field name
    // instead of a bare ClassCastException.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable task runs on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that take no click are found and type-checked in a single call, and no reference to
    // them is kept here.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtNewPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_new_password_second, "field 'mEtNewPasswordSecond'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onViewClicked'");
    target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", Button.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'mEtImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visible1, "field 'mCbPwdVisible1' and method 'onViewClicked'");
    target.mCbPwdVisible1 = Utils.castView(view, R.id.cb_pwd_visible1, "field 'mCbPwdVisible1'", CheckBox.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visible2, "field 'mCbPwdVisible2' and method 'onViewClicked'");
    target.mCbPwdVisible2 = Utils.castView(view, R.id.cb_pwd_visible2, "field 'mCbPwdVisible2'", CheckBox.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visible3, "field 'mCbPwdVisible3' and method 'onViewClicked'");
    target.mCbPwdVisible3 = Utils.castView(view, R.id.cb_pwd_visible3, "field 'mCbPwdVisible3'", CheckBox.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassWordActivity target = this.target;
    // A second call to unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtNewPasswordSecond = null;
    target.mEtMobile = null;
    target.mBtnVerifyCode = null;
    target.mEtVerifyCode = null;
    target.mBtnPost = null;
    target.mEtImgCode = null;
    target.mIvCode = null;
    target.mCbPwdVisible1 = null;
    target.mCbPwdVisible2 = null;
    target.mCbPwdVisible3 = null;

    // Detaching each listener drops the anonymous class that holds the final target, so the
    // activity is no longer reachable through these views.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
