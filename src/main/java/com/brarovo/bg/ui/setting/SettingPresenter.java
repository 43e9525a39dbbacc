/*
 * Runs the settings screen's three server requests through RetrofitHelper's shared server and
 * reports the results to the bound view. Each method applies RxSchedulers.applySchedulers and
 * bindToLife, then checks the bean's code. A code of 200 passes the bean to the view method of the
 * same name. Any other code shows the server message as a short toast. A failed request is only
 * logged. Only postfeedback shows a loading indicator, and it hides the indicator on both the
 * success path and the error path.
 */
package com.brarovo.bg.ui.setting;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.AboutBean;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.FeedBackBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getsysteminfo(final String agencyId) {
        RetrofitHelper.getInstance().getServer().getsysteminfo(agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<AboutBean>() {
                    @Override
                    public void accept(AboutBean bean) throws Exception {
                        int status = bean.getCode();
                        // Cases 0 and default act the same. For example, a bean with code 500 or 0
                        // shows getMessage() as a toast, and the view's getsysteminfo is never
                        // called.
                        switch (status) {
                            case 200:
                                mView.getsysteminfo(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from the stream only reaches the log. The user sees no toast
                        // and the view gets no callback.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void postfeedback(final String userId, final String content) {
        //开始动画
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().postfeedback(userId, content)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<FeedBackBean>() {
                    @Override
                    public void accept(FeedBackBean bean) throws Exception {
                        //隐藏动画
                        mView.hideLoading();
                        // hideLoading has already run by this point, so for a non-200 code the
                        // toast appears after the indicator is gone.
                        int status = bean.getCode();
                        switch (status) {
                            case 200:
                                mView.postfeedback(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //隐藏动画
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void isuserexpired(final String userName, final String password) {
        // The username and password are passed as given. The reply is an AppUpgradeBean, and only
        // code 200 reaches the view's isuserexpired.
        RetrofitHelper.getInstance().getServer().isuserexpired(userName, password)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<AppUpgradeBean>() {
                    @Override
                    public void accept(AppUpgradeBean bean) throws Exception {
                        int status = bean.getCode();
                        switch (status) {
                            case 200:
                                mView.isuserexpired(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

}
