/*
 * Sends each contract request through RetrofitHelper's shared server object and hands the parsed
 * bean to the View method of the same name. All six methods follow one pattern: show loading,
 * apply the RxSchedulers setup and bindToLife from BasePresenter, subscribe, and hide loading in
 * both the success and the error callback. Only a response code of 200 reaches the view; any other
 * code shows the server's message as a toast. The view therefore hears only about successful
 * responses.
 */
package com.brarovo.bg.ui.string_yati;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class StringYaTiPresenter extends BasePresenter<StringYaTiContract.View> implements StringYaTiContract.Presenter {

    /**
     * The view passes to BasePresenter, and each callback below reports through the inherited
     * mView.
     */
    public StringYaTiPresenter(StringYaTiContract.View view) {
        super(view);
    }

    @Override
    public void getreviewstatus(String umcId, String courseId) {
        // Loading is shown before the call, and both subscriber callbacks hide it again, so the
        // indicator never stays up after a response or an error.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getreviewstatus(umcId, courseId)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseListBean>() {
                    @Override
                    public void accept(BaseListBean result) throws Exception {
                        mView.hideLoading();
                        // case 0 falls through to default, so 0 and every other non-200 code, for
                        // example 500, are handled alike: the message is toasted and the view is
                        // not called.
                        switch (result.getCode()) {
                            case 200:
                                // The list screen reacts by requesting the group list with this
                                // result's ret.
                                mView.getreviewstatus(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors are logged and shown as a short toast, with
                        // no view callback.
                        mView.hideLoading();
                        // Only the throwable's message is logged, not its stack trace; the toast
                        // shows a fixed text.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void genreviewprac(String umcId, String courseId, String pracType) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().genreviewprac(umcId, courseId,pracType)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<StringYaTiBean>() {
                    @Override
                    public void accept(StringYaTiBean result) throws Exception {
                        mView.hideLoading();
                        switch (result.getCode()) {
                            case 200:
                                mView.genreviewprac(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void newpostexerrecbyreview(Map<String, String> map) {
        // The caller builds the map, and its keys and values are sent as given.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().newpostexerrecbyreview(map)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {
                        mView.hideLoading();
                        switch (result.getCode()) {
                            case 200:
                                mView.newpostexerrecbyreview(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void newsavereviewpracrec(Map<String, String> map) {
        mView.showLoading();
        // Same flow as newpostexerrecbyreview; on code 200 the view gets the plain BaseBean.
        RetrofitHelper.getInstance().getServer().newsavereviewpracrec(map)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {
                        mView.hideLoading();
                        switch (result.getCode()) {
                            case 200:
                                mView.newsavereviewpracrec(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void getreviewexergrouplist(String reviewId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getreviewexergrouplist(reviewId)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<StringYaTiListBean>() {
                    @Override
                    public void accept(StringYaTiListBean result) throws Exception {
                        mView.hideLoading();
                        switch (result.getCode()) {
                            case 200:
                                // Hands over the whole bean; the list screen uses its results both
                                // for the adapter and for resolving taps by position.
                                mView.getreviewexergrouplist(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void editmycollectionexer(String umcId, String exerGroupId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().editmycollectionexer(umcId,exerGroupId)
                .compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {
                        mView.hideLoading();
                        switch (result.getCode()) {
                            case 200:
                                mView.editmycollectionexer(result);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }
}
