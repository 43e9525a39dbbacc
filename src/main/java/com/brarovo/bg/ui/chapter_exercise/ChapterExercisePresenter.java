/*
 * Sends four chapter-practice requests to the server and reports each result back to the view.
 * Every method follows the same path: show the loading indicator, call the matching server method
 * from RetrofitHelper, apply the shared schedulers, pass the stream through bindToLife(), then
 * subscribe with a success consumer and an error consumer. The success consumer hides loading and
 * forwards the bean to the view method of the same name only when its code is 200. Any other code
 * shows the server message as a toast. The error consumer hides loading and logs the failure.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ChapterExercisePresenter extends BasePresenter<ChapterExerciseContract.View> implements ChapterExerciseContract.Presenter {

    /**
     * Hands the view to BasePresenter, and the callbacks below reach it as mView.
     */
    public ChapterExercisePresenter(ChapterExerciseContract.View view) {
        super(view);
    }

    @Override
    public void genpracallbycatidbychapter(String umcId, String catId, String random) {
        mView.showLoading();
        // Loading was shown just before this call, so both consumers hide it; without that, a
        // finished or failed request would leave the indicator up.
        RetrofitHelper.getInstance().getServer().genpracallbycatidbychapter(umcId, catId, random)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<ChapterExerciseBean>() {
                    @Override
                    public void accept(ChapterExerciseBean bean) throws Exception {
                        mView.hideLoading();
                        // Code 0 and every other non-200 code are handled the same way, by
                        // toasting the server's message, and the view is told nothing in those
                        // cases.
                        switch (bean.getCode()) {
                            case 200:
                                mView.genpracallbycatidbychapter(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A network or parsing failure is only logged here, so the user sees the
                        // indicator disappear without any message.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void newsavechapterpracrec(Map<String, String> params) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().newsavechapterpracrec(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200:
                                mView.newsavechapterpracrec(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                        // Unlike the other three requests, a failed save also shows a generic
                        // toast in addition to the log entry.
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

    @Override
    public void editmycollectionexer(String umcId, String exerId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().editmycollectionexer(umcId, exerId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200:
                                mView.editmycollectionexer(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200:
                                mView.getpptfilepath(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }
}
