/*
 * Pairs a view that shows or hides loading with a presenter typed by that view.
 */
package com.brarovo.bg.base;

public interface BaseContract {

    interface IView {
        void showLoading();

        void hideLoading();
    }

    interface IPresenter<V extends IView> {
    }
}
