/*
 * Sends login and agency requests through the shared Retrofit server object and routes each reply
 * to the bound view. Each response carries a code: 200 hands the whole bean to the view, and any
 * other code, including 0, shows the bean's message as a toast. Request failures are always
 * logged. Login also toasts its failures and pairs its loading indicator, so the indicator is
 * hidden on every path.
 */
package com.brarovo.bg.ui.login;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.LoginBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 *Description：登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String username, String password, String machine) {
        // Shown before the request starts; both the success and the error consumer hide it, so
        // each outcome closes it once.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .login(username, password, machine)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        mView.hideLoading();
                        // Case 0 and default both just toast the server message; only 200 reaches
                        // mView.login. For example, code 401 toasts the message and leaves the
                        // screen as it was.
                        switch (loginBean.getCode()) {
                            case 0:
                                ToastUtils.showShort(loginBean.getMessage());
                                break;
                            case 200:
                                mView.login(loginBean);
                                break;
                            default:
                                ToastUtils.showShort(loginBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures land here instead of in accept above, and
                        // the message is prefixed before it is logged and toasted.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getAgency(String agencyId) {
        // Runs without a loading indicator, so this call produces no showLoading or hideLoading on
        // the view.
        RetrofitHelper.getInstance().getServer()
                .getAgency(agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<AgencyBean>() {
                    @Override
                    public void accept(AgencyBean agencyBean) throws Exception {
                        switch (agencyBean.getCode()) {
                            case 0:
                                ToastUtils.showShort(agencyBean.getMessage());
                                break;
                            case 200:
                                mView.getAgency(agencyBean);
                                break;
                            default:
                                ToastUtils.showShort(agencyBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the user sees nothing and mView.getAgency is
                        // not called.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
