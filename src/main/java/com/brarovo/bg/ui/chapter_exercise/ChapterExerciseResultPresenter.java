/*
 * Sends two chapter-exercise requests to the server and reports each outcome back to the bound
 * view. Both methods follow the same path. They show the loading indicator and pass the caller's
 * parameter map unchanged to the matching RetrofitHelper server call. They then compose the shared
 * RxSchedulers transformer and hand the stream to this presenter's bindToLife before subscribing.
 * When the response or error arrives, they hide the indicator first and then branch. Only a
 * response code of 200 reaches the view callback, and any other code shows the server's message as
 * a short toast.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ChapterExerciseResultPresenter extends BasePresenter<ChapterExerciseResultContract.View> implements ChapterExerciseResultContract.Presenter {

    /**
     * The view goes to BasePresenter, and both requests call showLoading and hideLoading on mView,
     * so the view must handle those calls from the start.
     */
    public ChapterExerciseResultPresenter(ChapterExerciseResultContract.View view) {
        super(view);
    }

    @Override
    public void newpostexerrecbychapter(Map<String, String> params) {
        // Loading is shown before subscribing, and both callbacks below hide it as their first
        // step, so a 200, any other code and a failure all clear it.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().newpostexerrecbychapter(params)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Code 200 forwards the whole bean to the view, while code 0 and every
                        // other code take the same toast path, so the view callback never receives
                        // a non-200 response.
                        switch (baseBean.getCode()) {
                            case 0:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            case 200:
                                mView.newpostexerrecbychapter(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is logged and shown as a short toast, and the view
                        // callback is not called.
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });

    }

    @Override
    public void newsavechapterpracrec(Map<String, String> params) {
        // This method matches newpostexerrecbychapter step for step, and only the server call and
        // the view callback differ.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().newsavechapterpracrec(params)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // As above, only 200 reaches mView.newsavechapterpracrec, and everything
                        // else toasts the server message.
                        switch (baseBean.getCode()) {
                            case 0:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            case 200:
                                mView.newsavechapterpracrec(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here is also logged and toasted, and the view callback is
                        // skipped.
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                        ToastUtils.showShort("请求出错");
                    }
                });
    }

}
