/*
 * Issues the mock-exam server requests and relays their replies to the view. Each method takes the
 * API from the RetrofitHelper singleton and applies RxSchedulers.applySchedulers. It then ties the
 * subscription to the view with bindToLife and subscribes a success consumer and an error
 * consumer. Every method except gensimexamrecid calls showLoading before the request and
 * hideLoading in both consumers, so the indicator clears whichever way the request ends.
 */
package com.brarovo.bg.ui.mock_test;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Every request follows one pattern. Code 200 hands the bean to the view method of the same name.
 * Any other code shows the server message as a short toast. A thrown error is logged, toasted when
 * a result was being submitted or saved, and the view gets no callback for it.
 */
public class MockTestListPresenter extends BasePresenter<MockTestListContract.View> implements MockTestListContract.Presenter {

    public MockTestListPresenter(MockTestListContract.View view) {
        super(view);
    }

    @Override
    public void getsimexamlist(String umcId, String courseId, String page) {
        // Paired with hideLoading in both consumers below; the same pairing repeats in every other
        // method that shows loading.
        mView.showLoading();
        // umcId, courseId and page go to the server unchanged.
        RetrofitHelper.getInstance().getServer().getsimexamlist(umcId, courseId, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<MockTestListBean>() {
                    @Override
                    public void accept(MockTestListBean mockTestListBean) throws Exception {
                        // Hidden before the code check, so the indicator also clears when a
                        // non-200 reply only produces a toast.
                        mView.hideLoading();
                        switch (mockTestListBean.getCode()) {
                            case 200:
                                mView.getsimexamlist(mockTestListBean);
                                break;
                            default:
                                // There is no view callback on this branch, so the screen keeps
                                // showing its previous data.
                                ToastUtils.showShort(mockTestListBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // A failed list request is only logged; the user sees no message.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getsimexamhistorylist(String umcId, String page) {
        mView.showLoading();
        // Fetches one page of past mock-exam records for umcId, forwarding page unchanged.
        RetrofitHelper.getInstance().getServer().getsimexamhistorylist(umcId, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<MockTestHistoryBean>() {
                    @Override
                    public void accept(MockTestHistoryBean mockTestHistoryBean) throws Exception {
                        mView.hideLoading();
                        switch (mockTestHistoryBean.getCode()) {
                            case 200:
                                mView.getsimexamhistorylist(mockTestHistoryBean);
                                break;
                            default:
                                // A history reply with any code other than 200 shows its message
                                // and leaves the view's history data untouched.
                                ToastUtils.showShort(mockTestHistoryBean.getMessage());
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

    @Override
    public void gensimexamrecall(String umcId, String srId, String page) {
        mView.showLoading();
        // srId and page are forwarded unchanged; on code 200 the whole MockTestResultBean reaches
        // the view.
        RetrofitHelper.getInstance().getServer().gensimexamrecall(umcId, srId, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<MockTestResultBean>() {
                    @Override
                    public void accept(MockTestResultBean mockTestResultBean) throws Exception {
                        mView.hideLoading();
                        switch (mockTestResultBean.getCode()) {
                            case 200:
                                mView.gensimexamrecall(mockTestResultBean);
                                break;
                            default:
                                ToastUtils.showShort(mockTestResultBean.getMessage());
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

    @Override
    public void gensimexamrecid(String umcId, String simId) {
        // There is no showLoading here, so this request runs without an indicator and neither
        // consumer calls hideLoading.
        RetrofitHelper.getInstance().getServer().gensimexamrecid(umcId, simId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.gensimexamrecid(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with the list requests, an error here is only logged and the view is
                        // not told.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void newpostexerrecbysimexam(Map<String, String> map) {
        mView.showLoading();
        // The map is sent as it is, with whatever keys and values the caller put in.
        RetrofitHelper.getInstance().getServer().newpostexerrecbysimexam(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.newpostexerrecbysimexam(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        // The log line keeps the throwable's message, while the toast shows only
                        // fixed text.
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void newsavesimexamrec(Map<String, String> map) {
        mView.showLoading();
        // Same flow as newpostexerrecbysimexam against a different endpoint; the map is forwarded
        // unchanged.
        RetrofitHelper.getInstance().getServer().newsavesimexamrec(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.newsavesimexamrec(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        // Here too a thrown error is both logged and toasted, and the view's
                        // newsavesimexamrec callback is skipped.
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

}
