/*
 * Sends the two network requests of the forgot-password screen: one asks for a verification code
 * and one resets the password. Both go through the shared Retrofit server and report back to the
 * ForgetContract view. Each request shows the loading indicator first, uses the schedulers from
 * RxSchedulers, is bound to the presenter's lifecycle and hides the indicator in both its success
 * and error consumers. Only a response code of 200 is passed on to the view; any other code, or a
 * thrown error, ends in a toast.
 */
package com.brarovo.bg.ui.login;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.SendVerifyCodeBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ForgetPresenter extends BasePresenter<ForgetContract.View> implements ForgetContract.Presenter{
    public ForgetPresenter(ForgetContract.View view) {
        super(view);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param imgCode
     * @param randdomCode
     * @param agencyId
     */
    @Override
    public void sendverifycode(String phone, String imgCode, String randdomCode, String agencyId) {
        // Paired with hideLoading at the start of both consumers below, so the indicator clears
        // whether a body arrives or the call errors.
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer()
                .sendverifycode(phone,imgCode,randdomCode,agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<SendVerifyCodeBean>() {
                    @Override
                    public void accept(SendVerifyCodeBean data) throws Exception {
                        mView.hideLoading();
                        // Only 200 reaches the view through sendverifycode; code 0 and every other
                        // code just toast the server's message, so the view is not called for
                        // them.
                        switch (data.getCode()) {
                            case 200:
                                mView.sendverifycode(data);
                                break;
                            case 0:
                                ToastUtils.showShort(data.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(data.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or mapping errors log the message and show a generic toast; the
                        // view callback is not invoked.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" +throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param password
     * @param verifyCode
     */
    @Override
    public void resetpassword(String phone, String password, String verifyCode) {
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer()
                .resetpassword(phone,password,verifyCode)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean data) throws Exception {
                        mView.hideLoading();
                        // Same code handling as the verify-code request: only 200 calls
                        // resetpassword on the view, and anything else toasts the server message.
                        switch (data.getCode()) {
                            case 200:
                                mView.resetpassword(data);
                                break;
                            case 0:
                                ToastUtils.showShort(data.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(data.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" +throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }
}
