/*
 * Sends the register and verification-code requests through the shared Retrofit service and routes
 * the replies to the view. Each call shows loading, applies RxSchedulers.applySchedulers and ties
 * the subscription to the presenter's lifecycle through bindToLife. Both the success and the error
 * consumer hide loading first. Only a reply code of 200 reaches the view. Any other code shows the
 * server's message as a toast, and request errors are logged and shown as a toast.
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

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void userregister(String username,String nickname,String mobile,String sex,String password,String agencyId,String verifyCode) {
        // Every showLoading is paired with a hideLoading in both consumers, so the indicator
        // clears whichever way the request ends.
        mView.showLoading();
        // The arguments are positional and all are String, so swapping two of them at a call site
        // still compiles; keep the contract's order.
        RetrofitHelper.getInstance().getServer().userregister(username,nickname,mobile,sex,password,agencyId,verifyCode)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    // Runs once the reply has been parsed into a BaseBean.
                    @Override
                    public void accept(BaseBean dictionaryBean) throws Exception {
                        mView.hideLoading();
                        // For example, code 200 calls view.userregister, while code 0 or 500 shows
                        // getMessage() as a toast and leaves the view untouched.
                        switch (dictionaryBean.getCode()) {
                            case 200:
                                mView.userregister(dictionaryBean);
                                break;
                            case 0:
                                ToastUtils.showShort(dictionaryBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(dictionaryBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Receives request failures, so the screen gets a toast and never gets a view
                    // callback.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // The fixed prefix is joined with getMessage(); a null message is printed
                        // as the text "null".
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void sendverifycode(String phone, String imgCode,String randdomCode,String agencyId) {
        // Follows userregister step for step: same loading, scheduling, lifecycle binding and code
        // handling, with SendVerifyCodeBean as the reply type.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().sendverifycode(phone,imgCode,randdomCode,agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<SendVerifyCodeBean>() {
                    @Override
                    public void accept(SendVerifyCodeBean dictionaryBean) throws Exception {
                        mView.hideLoading();
                        switch (dictionaryBean.getCode()) {
                            case 200:
                                // Only a 200 reply reaches the view; the caller should react to a
                                // sent code there.
                                mView.sendverifycode(dictionaryBean);
                                break;
                            case 0:
                                ToastUtils.showShort(dictionaryBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(dictionaryBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
