/*
 * Sends the course question-and-answer requests to the server and hands successful results to the
 * view. Each of the eight methods first calls mView.showLoading. It then calls the endpoint of the
 * same name on RetrofitHelper's server, passes the stream through RxSchedulers.applySchedulers and
 * the presenter's bindToLife, and subscribes two consumers. On a response, every method hides
 * loading and calls the view method of the same name only when the code is 200. Any other code,
 * including 0, only shows the bean's message as a short toast. On an error, loading is hidden, the
 * throwable's message is logged and the view gets no result call.
 */
package com.brarovo.bg.ui.course_answer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class CourseAnswerPresenter extends BasePresenter<CourseAnswerContract.View> implements CourseAnswerContract.Presenter {

    /**
     * The view is passed up to BasePresenter, which exposes it as mView; every callback below uses
     * that field.
     */
    public CourseAnswerPresenter(CourseAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getpptquestions(String userId, String pptId, String rowNum) {
        // Loading is shown before the request starts, and both consumers call hideLoading first,
        // so every outcome turns the indicator off. If two requests overlap, the first to finish
        // hides the indicator while the other is still pending.
        mView.showLoading();
        // The three strings go to the endpoint unchanged and in this order; no argument is checked
        // for null or empty here.
        RetrofitHelper.getInstance().getServer().getpptquestions(userId, pptId, rowNum)
                .compose(RxSchedulers.<PptQuestionsBean>applySchedulers())
                .as(this.<PptQuestionsBean>bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success. Case 0 falls into default, so a code of
                        // 0 and a code of 500 behave the same: getMessage() is shown as a toast
                        // and view.getpptquestions is not called.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.getpptquestions(baseBean);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures end here. The user sees no toast, only the
                        // logged line with the throwable's message.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getcoursequestions(String userId, String courseId, String rowNum) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursequestions(userId, courseId, rowNum)
                .compose(RxSchedulers.<PptQuestionsBean>applySchedulers())
                .as(this.<PptQuestionsBean>bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // Success goes to view.getcoursequestions, not
                                // view.getpptquestions, so the view can tell the two lists apart
                                // even though the bean type is the same.
                                mView.getcoursequestions(baseBean);
                                break;
                            case 0:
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

    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1, qpic2, qpic3, content, type)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // The response is a plain BaseBean, and on 200 that same object is
                                // handed to view.saveusercomment.
                                mView.saveusercomment(baseBean);
                                break;
                            case 0:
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

    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid, userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.saveusergoodnum(baseBean);
                                break;
                            case 0:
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

    @Override
    public void delmyquestion(String qid) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmyquestion(qid)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // The view is told about a successful delete only on code 200. On
                                // any other code the question's state on screen is left to the
                                // view, which receives nothing.
                                mView.delmyquestion(baseBean);
                                break;
                            case 0:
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

    @Override
    public void delmycomment(String commentId, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmycomment(commentId, userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.delmycomment(baseBean);
                                break;
                            case 0:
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

    @Override
    public void getquestiondetail(String userId, String qid, String page) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getquestiondetail(userId, qid, page)
                .compose(RxSchedulers.<QuestionDetailBean>applySchedulers())
                .as(this.<QuestionDetailBean>bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // The typed QuestionDetailBean goes to the view only on code 200.
                                // A failed page request leaves whatever the view already shows.
                                mView.getquestiondetail(baseBean);
                                break;
                            case 0:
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

    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
                .compose(RxSchedulers.<PPTFilePathBean>applySchedulers())
                .as(this.<PPTFilePathBean>bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // On code 200 the bean goes to view.getpptfilepath. On any other
                                // code no path reaches the view, only the toast with the bean's
                                // message.
                                mView.getpptfilepath(baseBean);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every method here, an error ends with hideLoading and a log entry,
                        // and no view result method is called.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
