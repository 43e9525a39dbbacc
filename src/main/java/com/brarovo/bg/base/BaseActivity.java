/*
 * Base for screens built as a view plus a presenter. onCreate sets the layout, binds views and
 * hands this activity to BaseUtils, then asks the subclass for its presenter before initView runs,
 * so initView can already use mPresenter. One progress dialog is created on the first showLoading
 * and then reused. hideLoading posts its dismiss to the UI thread, and onDestroy dismisses the
 * dialog and releases the view bindings.
 */
package com.brarovo.bg.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.ProgressDialog;

public abstract class BaseActivity<P extends BaseContract.IPresenter> extends AppCompatActivity implements BaseContract.IView {

    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    protected abstract int getActivityLayoutID();

    protected abstract P initPresenter();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutID());
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that was just set.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        BaseUtils.init(this);
        mPresenter = initPresenter();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BaseUtils' dialogs attach to the activity in front.
        BaseUtils.init(this);
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        // Skipping a finishing activity avoids showing a dialog whose window is already being torn
        // down, and a dialog that is already visible is left as it is.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Also called from OkHttp callback threads, so the dismiss runs on the main thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
