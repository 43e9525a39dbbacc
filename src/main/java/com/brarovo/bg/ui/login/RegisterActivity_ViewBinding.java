/*
 * Binds RegisterActivity's view fields and click handling to its layout with ButterKnife's
 * helpers. The constructor finds each required view by id under the source view, casts it to the
 * field's type and stores it on the target. Seven of the views also get a debouncing click
 * listener that forwards to target.onViewClicked, and those seven are kept in private fields.
 * unbind uses those fields to detach the listeners, clears every field it set on the target, and
 * throws if it is called a second time.
 */
package com.brarovo.bg.ui.login;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * The views that carry click listeners are kept here so unbind can remove the listeners without
   * looking the ids up again.
   */
  private View ivBackView;
  private View ivCodeView;
  private View btnGetVerityCodeView;
  private View btnRegisterView;
  private View tvProtocolView;
  private View cbPasswordView;
  private View cbVeryPasswordView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's content view must already be set, or the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the activity has to tell the sources apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // need no click handler.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtVeryPassword = Utils.findRequiredViewAsType(source, R.id.et_very_password, "field 'mEtVeryPassword'", EditText.class);
    target.mEtImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'mEtImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verity_code, "field 'mBtnGetVerityCode' and method 'onViewClicked'");
    target.mBtnGetVerityCode = Utils.castView(view, R.id.btn_get_verity_code, "field 'mBtnGetVerityCode'", Button.class);
    btnGetVerityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVeryCode = Utils.findRequiredViewAsType(source, R.id.et_very_code, "field 'mEtVeryCode'", EditText.class);
    // The protocol checkbox gets no click binding here; only the protocol text beside it forwards
    // clicks.
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For a CheckBox the listener runs after the box has toggled, so onViewClicked already sees
    // the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_password, "field 'mCbPassword' and method 'onViewClicked'");
    target.mCbPassword = Utils.castView(view, R.id.cb_password, "field 'mCbPassword'", CheckBox.class);
    cbPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_very_password, "field 'mCbVeryPassword' and method 'onViewClicked'");
    target.mCbVeryPassword = Utils.castView(view, R.id.cb_very_password, "field 'mCbVeryPassword'", CheckBox.class);
    cbVeryPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlHiddenPolicy = Utils.findRequiredViewAsType(source, R.id.ll_hidden_policy, "field 'mLlHiddenPolicy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before any cleanup, so a second call fails the null check
    // instead of touching views that are already cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later access to them in the activity
    // gets null rather than a stale view.
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mEtUserName = null;
    target.mEtPassword = null;
    target.mEtVeryPassword = null;
    target.mEtImgCode = null;
    target.mIvCode = null;
    target.mEtPhone = null;
    target.mBtnGetVerityCode = null;
    target.mBtnRegister = null;
    target.mEtVeryCode = null;
    target.mCbProtocol = null;
    target.mTvProtocol = null;
    target.mCbPassword = null;
    target.mCbVeryPassword = null;
    target.mIvSubtitle = null;
    target.mLlHiddenPolicy = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnGetVerityCodeView.setOnClickListener(null);
    btnGetVerityCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    cbPasswordView.setOnClickListener(null);
    cbPasswordView = null;
    cbVeryPasswordView.setOnClickListener(null);
    cbVeryPasswordView = null;
  }
}
