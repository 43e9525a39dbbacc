/*
 * Base for fragments in the view-plus-presenter pattern. onAttach keeps the host as both a Context
 * and an Activity. onCreateView inflates the layout, binds views, creates the presenter and runs
 * initView, then registers with EventBus when the class has a public @Subscribe method. The
 * mEventBusRegistered flag records whether this class did the registering, so onDestroyView
 * unregisters only what it registered. Loading calls are passed to the host when it is a
 * BaseActivity and otherwise do nothing.
 */
package com.brarovo.bg.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<P extends BaseContract.IPresenter> extends Fragment implements BaseContract.IView {

    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private boolean mEventBusRegistered;

    protected abstract int getFragmentLayoutID();

    protected abstract P initPresenter();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes every host is an Activity; any other Context throws ClassCastException
        // here.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = initPresenter();
        initView(view, savedInstanceState);
        // Subscribers that do not register themselves in initView (HomeFragment) are registered
        // here while their view exists.
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            mEventBusRegistered = true;
        }
        return view;
    }

    private boolean hasSubscribeMethod() {
        // getMethods lists public methods, inherited ones included, which matches EventBus
        // accepting only public subscriber methods.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (mEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            mEventBusRegistered = false;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so that a second onDestroyView without a new onCreateView does not unbind
            // again.
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideLoading();
        }
    }
}
