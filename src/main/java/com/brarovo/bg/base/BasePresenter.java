package com.brarovo.bg.base;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class BasePresenter<V extends BaseContract.IView> implements BaseContract.IPresenter<V> {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    /**
     * Disposes the request at the lifecycle event matching the one it was started in (onCreate to
     * onDestroy, onStart to onStop, onResume to onPause). The view is an activity or fragment.
     */
    public <T> AutoDisposeConverter<T> bindToLife() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView));
    }
}
