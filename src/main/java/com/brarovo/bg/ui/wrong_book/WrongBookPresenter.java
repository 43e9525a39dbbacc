/*
 * Sends three wrong-answer-book requests to the server and hands the replies to the view it was
 * built with. Each method follows the same path: show the view's loading state, make the Retrofit
 * call, apply the shared schedulers from RxSchedulers, tie the subscription to bindToLife() from
 * the base class, then hide loading in whichever callback runs. A reply with code 200 goes to the
 * matching view method, and any other code only shows the server's message as a toast. A failed
 * request only writes a log line, so the view gets nothing beyond the hidden loading state.
 */
package com.brarovo.bg.ui.wrong_book;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class WrongBookPresenter extends BasePresenter<WrongBookContract.View> implements WrongBookContract.Presenter {

    /**
     * The view is passed to BasePresenter, and the methods below reach it through mView for every
     * loading and result call.
     */
    public WrongBookPresenter(WrongBookContract.View view) {
        super(view);
    }

    /**
     * Fetches one page of the wrong-answer book for umcId; page travels to the server as a string
     * and is not parsed here.
     */
    @Override
    public void genwrongrecall(String umcId, String page) {

        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .genwrongrecall(umcId, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<WrongBookBean>() {
                    @Override
                    public void accept(WrongBookBean wrongBookBean) throws Exception {
                        mView.hideLoading();
                        // Code 0 and every other non-200 code take the same action, a short toast
                        // of the server's message, and the view's genwrongrecall is not called.
                        switch (wrongBookBean.getCode()) {
                            case 200:
                                mView.genwrongrecall(wrongBookBean);
                                break;
                            case 0:
                                ToastUtils.showShort(wrongBookBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(wrongBookBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Errors are only logged, with no toast, so a network failure leaves the
                        // screen with no new data and no message.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Deletes the wrong-answer record wrongId for umcId and, on code 200, passes the plain
     * BaseBean reply to the view.
     */
    @Override
    public void delwrongexer(String umcId, String wrongId) {

        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .delwrongexer(umcId, wrongId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // As in genwrongrecall, only code 200 reaches the view; anything else
                        // toasts getMessage().
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.delwrongexer(baseBean);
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

    /**
     * Looks up the courseware file path for pptId and passes the PPTFilePathBean to the view on
     * code 200.
     */
    @Override
    public void getpptfilepath(String pptId) {
        // Unlike the other two calls, this request sends no umcId, only the pptId.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .getpptfilepath(pptId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean pptFilePathBean) throws Exception {
                        mView.hideLoading();
                        switch (pptFilePathBean.getCode()) {
                            case 200:
                                mView.getpptfilepath(pptFilePathBean);
                                break;
                            case 0:
                                ToastUtils.showShort(pptFilePathBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(pptFilePathBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading runs in both callbacks, so the loading state ends whether
                        // the request succeeds or fails.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
