/*
 * Runs the network requests for the my-question screens and hands successful replies back to a
 * MyQuestionContract.View. All seven methods follow one pattern: show loading on the view, then
 * call the server method of the same name obtained from RetrofitHelper. Each request is passed
 * through RxSchedulers.applySchedulers(), and as(bindToLife()) from BasePresenter ties the
 * subscription to the presenter. Loading is hidden when either a reply or an error arrives. Only a
 * reply with code 200 is passed to the view method of the same name. Any other code only shows the
 * reply's message as a short toast, and errors are only logged, so in those cases the view gets no
 * callback besides hideLoading.
 */
package com.brarovo.bg.ui.my_question;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class MyQuestionPresenter extends BasePresenter<MyQuestionContract.View> implements MyQuestionContract.Presenter {
    /**
     * BasePresenter keeps mView, which every request below uses both for loading state and for
     * results.
     */
    public MyQuestionPresenter(MyQuestionContract.View mView) {
        super(mView);
    }

    @Override
    public void getmyquestion(String userId, String page) {
        // Each consumer below calls hideLoading first, so either outcome ends the loading state;
        // if the subscription is disposed before a result, neither consumer runs and loading stays
        // shown.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getmyquestion(userId, page).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<MyQuestionBean>() {
                    @Override
                    public void accept(MyQuestionBean myQuestionBean) throws Exception {
                        mView.hideLoading();
                        // Code 0 and every other non-200 code take the same path. For example, a
                        // reply with code 500 and message "m" shows "m" as a toast, and the view's
                        // getmyquestion is not called.
                        switch (myQuestionBean.getCode()) {
                            case 200:
                                mView.getmyquestion(myQuestionBean);
                                break;
                            case 0:
                                ToastUtils.showShort(myQuestionBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(myQuestionBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        // Any error from the stream is only written to the log with a fixed prefix
                        // plus its message; the user sees no toast.
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void getquestiondetail(String userId, String qid, String page) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getquestiondetail(userId, qid, page).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean questionDetailBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 delivers the detail bean; otherwise the server message is
                        // toasted and the view keeps what it already shows.
                        switch (questionDetailBean.getCode()) {
                            case 200:
                                mView.getquestiondetail(questionDetailBean);
                                break;
                            case 0:
                                ToastUtils.showShort(questionDetailBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(questionDetailBean.getMessage());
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
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1, qpic2, qpic3, content, type).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // The view hears about a saved comment only on code 200; on any other code
                        // it gets no callback to refresh its list.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.saveusercomment(baseBean);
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
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid, userId).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // A refused request shows the server's message and leaves the view
                        // unaware, so any count it has already changed is not reverted here.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.saveusergoodnum(baseBean);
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
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void delmyquestion(String qid) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmyquestion(qid).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // Only a confirmed delete reaches the view, which is the point
                                // where it can act on the question being gone.
                                mView.delmyquestion(baseBean);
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
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void delmycomment(String commentId, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmycomment(commentId, userId).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // On code 200 the view receives the plain BaseBean, which carries
                                // no comment data, only code and message.
                                mView.delmycomment(baseBean);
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
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId).compose(RxSchedulers.applySchedulers()).as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean pptFilePathBean) throws Exception {
                        mView.hideLoading();
                        // A non-200 code shows the message and returns no path, so the view must
                        // not expect a path after every call.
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
                    public void accept(Throwable e) throws Exception {
                        // As in the other requests, a failed path lookup is logged only, and the
                        // view gets just hideLoading.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }
}
