/*
 * Sends personal-info edits and a new avatar to the server and reports the result to the
 * personal-info view. Each method shows a loading indicator and makes one call through the shared
 * RetrofitHelper server. It passes the stream through RxSchedulers and the base class's
 * bindToLife(), then hides the indicator on both the reply path and the error path. Only a reply
 * with code 200 reaches the view; any other code shows the server message as a toast.
 */
package com.brarovo.bg.ui.personal;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * @Description ：PersonalInfo Presenter
 */
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {

    /**
     * The view is handed to the base presenter, and the methods below reach it as mView.
     */
    public PersonalInfoPresenter(PersonalInfoContract.View view) {
        super(view);
    }

    @Override
    public void modifyuserinfo(Map<String, String> map) {
        // Shown before the request starts, so each outcome below pairs it with hideLoading().
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().modifyuserinfo(map)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // The code decides the outcome. 200 calls the view back with the whole
                        // bean, while 0 or any other value, say 401, only shows getMessage() as a
                        // short toast and the view gets no callback.
                        switch (baseBean.getCode()) {
                            case 200: //正常返回
                                mView.modifyuserinfo(baseBean);
                                break;
                            case 0: //响应失败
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
                        // Network or parsing failures end here: the indicator is hidden and the
                        // message is only logged, with no toast and no view callback.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveuserheaderpic(String user_id, String base64_header) {
        mView.showLoading();
        // Follows the same flow as modifyuserinfo. The user id and the avatar, as a Base64 string,
        // go to the server as two separate arguments, and a 200 reply reaches saveuserheaderpic on
        // the view.
        RetrofitHelper.getInstance().getServer().saveuserheaderpic(user_id,base64_header)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200: //正常返回
                                mView.saveuserheaderpic(baseBean);
                                break;
                            case 0: //响应失败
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
