/*
 * Sends the speak-video screen's server requests and routes each reply back to its View. Every
 * public method follows one path: it shows loading, calls the matching RetrofitHelper server
 * endpoint with its arguments unchanged, and passes the stream through
 * RxSchedulers.applySchedulers and bindToLife. In the success consumer it hides loading and
 * switches on the response code, forwarding the bean to the View method of the same name on a
 * match and toasting the server message otherwise. Errors only hide loading and log. The class
 * keeps no state between requests, so none of them depends on another having run first.
 */
package com.brarovo.bg.ui.speak_video;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Declares no fields of its own; mView and bindToLife come from BasePresenter and are shared by
 * every request below.
 */
public class SpeakVideoPresenter extends BasePresenter<SpeakVideoContract.View> implements SpeakVideoContract.Presenter {
    /**
     * Hands the view to BasePresenter, which is where the mView used by all callbacks is declared.
     */
    public SpeakVideoPresenter(SpeakVideoContract.View view) {
        super(view);
    }




    @Override
    public void getLatestSign(String userId) {
        // Loading is shown before the request starts, so the hideLoading calls in both consumers
        // below are what close it.
        mView.showLoading();
        // The reply is typed as BaseBean, so on success the View receives the plain envelope of
        // code and message.
        RetrofitHelper.getInstance().getServer().getLatestSign(userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Loading is hidden before the code check, so it clears for every code,
                        // including the ones that only toast.
                        mView.hideLoading();
                        // Only code 200 reaches the View. Code 0 and every other code only toast
                        // bean.getMessage(), so the View hears nothing more in those cases.
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.getLatestSign(bean);
                                break;
                                default:
                                    ToastUtils.showShort(bean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request clears loading and is otherwise only logged. The View
                        // gets no other callback and the user sees no toast.
                        mView.hideLoading();
                        // If throwable.getMessage() is null, string concatenation logs the literal
                        // text null after the prefix.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as getLatestSign, but the reply is parsed as CourseChapterBean, so a 200 gives the
     * View the chapter object rather than a bare BaseBean.
     */
    @Override
    public void getcoursechapter(String umcId){
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursechapter(umcId)
                .compose(RxSchedulers.<CourseChapterBean>applySchedulers())
                .as(this.<CourseChapterBean>bindToLife())
                .subscribe(new Consumer<CourseChapterBean>() {
                    @Override
                    public void accept(CourseChapterBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            // Case 0 and default act the same: a reply with code 0 or, for
                            // example, 500 toasts its message and never calls
                            // mView.getcoursechapter.
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.getcoursechapter(bean);
                                break;
                            // Default has no break, but it is the last label, so nothing falls
                            // through after it.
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

    /**
     * The three ids go to the server call in the same order they arrive; on 200 the View gets the
     * CatiPartBean.
     */
    @Override
    public void getcatipart(String umcId,String catId,String courseId){
        mView.showLoading();

        RetrofitHelper.getInstance().getServer().getcatipart(umcId,catId,courseId)
                .compose(RxSchedulers.<CatiPartBean>applySchedulers())
                .as(this.<CatiPartBean>bindToLife())
                .subscribe(new Consumer<CatiPartBean>() {
                    @Override
                    public void accept(CatiPartBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.getcatipart(bean);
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

    /**
     * Unlike the other requests here, this one also treats code 1 as success.
     */
    @Override
    public void setpptfinishflag(String crId,String umcId,String catId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().setpptfinishflag(crId, umcId, catId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            // Case 1 has no body and falls into case 200, so code 1 or 200 both
                            // call mView.setpptfinishflag, while code 0 or, for example, 2 only
                            // toast.
                            case 1:
                            case 200:
                                mView.setpptfinishflag(bean);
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

    /**
     * The map is passed to the server call as the caller built it; this method never reads or
     * checks it, so an empty map is sent as is.
     */
    @Override
    public void updatereviewstatus(Map<String, String> map){
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().updatereviewstatus(map)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.updatereviewstatus(bean);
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

    /**
     * 添加或取消收藏
     */
    @Override
    public void addordelmycollectionppt(String umcId,String pptId) {

        mView.showLoading();
        // umcId and pptId go to the server unchanged. This method does not decide whether an add or
        // a remove happens.
        RetrofitHelper.getInstance().getServer().addordelmycollectionppt(umcId, pptId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                // The View receives only the BaseBean envelope; this presenter
                                // keeps no record of whether the item ended up added or removed.
                                mView.addordelmycollectionppt(bean);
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

    /**
     * 设置下线状态
     */
    @Override
    public void setpptIsDown(String isDown,String umcId,String catId){
        mView.showLoading();
        // isDown, umcId and catId go to the server as given. The View callback only runs on code
        // 200.
        RetrofitHelper.getInstance().getServer().setpptIsDown(isDown,umcId,catId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.setpptIsDown(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After onError the Rx subscription is finished, and nothing here retries,
                        // so the user must trigger the request again.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }



}
