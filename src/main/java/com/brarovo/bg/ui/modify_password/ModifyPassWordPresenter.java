/*
 * Sends the two change-password requests through RetrofitHelper's server and returns the replies
 * to the view. Each method shows the loading indicator, runs the call through the project's
 * scheduler transformer and bindToLife(), and hides the indicator in both the success and the
 * error consumer. A reply reaches the view only when its code is 200. Any other code becomes a
 * toast of the server message, and an error is only logged.
 */
package com.brarovo.bg.ui.modify_password;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ModifyPassWordPresenter extends BasePresenter<ModifyPassWordContract.View> implements ModifyPassWordContract.Presenter {
    public ModifyPassWordPresenter(ModifyPassWordContract.View view) {
        super(view);
    }

    @Override
    public void sendverifycodepassword(String userId, String telePhone, String verifyCode, String type, String agencyId) {
        // The loading indicator shown here is hidden in whichever consumer runs, so it does not
        // stay on screen after either outcome.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .sendverifycodepassword(userId, telePhone, verifyCode, type, agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // The HTTP-style code is checked here and the results string later in the
                        // view; code 0 and every other non-200 code both just toast the message.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.sendverifycodepassword(baseBean);
                                break;
                            case 0:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows no toast; the user only sees the loading
                        // indicator disappear, and the detail goes to the error log.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void modifypassword(String userId, String oldPassword, String newPassword, String verifyCode) {
        // Same flow as the verify-code request, except that a code-200 reply goes to the view's
        // modifypassword callback, which reads its results field.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .modifypassword(userId, oldPassword, newPassword, verifyCode)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.modifypassword(baseBean);
                                break;
                            case 0:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
