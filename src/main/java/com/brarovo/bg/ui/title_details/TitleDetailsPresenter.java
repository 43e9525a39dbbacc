/*
 * Fetches a TitleDetailsBean from the server and hands successful results to the view.
 * getexerpptinfo shows loading, sends the four ids through the shared Retrofit server, and
 * subscribes with two handlers that both hide loading first. A response whose code is 200 goes to
 * the view's getexerpptinfo, while any other code only shows its message as a short toast, and a
 * thrown error is only logged.
 */
package com.brarovo.bg.ui.title_details;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.TitleDetailsBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class TitleDetailsPresenter extends BasePresenter<TitleDetailsContract.View> implements TitleDetailsContract.Presenter {
    public TitleDetailsPresenter(TitleDetailsContract.View mView) {
        super(mView);
    }

    @Override
    public void getexerpptinfo(String userId, String exerId, String pptId, String qid) {
        // Shown before the request starts; each outcome path below calls hideLoading, so the
        // indicator is dismissed on success, on a non-200 code and on error.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getexerpptinfo(userId, exerId, pptId, qid)
                .compose(RxSchedulers.<TitleDetailsBean>applySchedulers())
                .as(this.<TitleDetailsBean>bindToLife())
                .subscribe(new Consumer<TitleDetailsBean>() {
                    @Override
                    public void accept(TitleDetailsBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200:
                                mView.getexerpptinfo(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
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
