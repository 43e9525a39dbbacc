/*
 * Fetches a user's latest sign from the server and hands the outcome to the view. getLatestSign
 * shows a loading state and sends the request through the shared Retrofit server with the common
 * schedulers. The result then goes either to the view or to a toast.
 */
package com.brarovo.bg.ui.live;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * 直播播放页 Presenter
 */

public class PolyvLivePlayerPresenter extends BasePresenter<PolyvLivePlayerContract.View> implements PolyvLivePlayerContract.Presenter {

    public PolyvLivePlayerPresenter(PolyvLivePlayerContract.View view) {
        super(view);
    }

    @Override
    public void getLatestSign(String userId) {
        // Both the success and the error callback hide this loading state, so every completed
        // request closes it.
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer()
                .getLatestSign(userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 passes the bean to the view; code 0 and every other code
                        // show the server message as a toast and change nothing else.
                        switch (baseBean.getCode()){
                            case  0:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            case  200:
                                mView.getLatestSign(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the message is logged; the view gets no callback and the
                        // user sees no toast.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });

    }
}
