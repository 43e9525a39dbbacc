/*
 * Sends the detail screen's network requests and reports each outcome to the view held by the base
 * presenter. Each of the eight request methods follows one path. It shows the loading indicator
 * and calls the matching endpoint on the shared Retrofit service. It then applies the project's
 * scheduler transformer, converts the stream with the lifecycle binding from bindToLife, and hides
 * the indicator on success or error. A reply with code 200 goes to the view method of the same
 * name; any other code shows the server's message in a short toast, and a failed request is only
 * logged.
 */
package com.brarovo.bg.ui.favorites_answer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class FavoritesAnswerPresenter extends BasePresenter<FavoritesAnswerContract.View> implements FavoritesAnswerContract.Presenter {

    /**
     * The view goes to the BasePresenter constructor. Every callback below uses the inherited
     * mView.
     */
    public FavoritesAnswerPresenter(FavoritesAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getexerquestions(String userId, String exerId, String rowNum) {
        mView.showLoading();
        // compose applies RxSchedulers.applySchedulers and as(bindToLife()) converts the stream
        // with the base presenter's lifecycle binding before subscribe. Every request in this
        // class uses this same chain.
        RetrofitHelper.getInstance().getServer().getexerquestions(userId, exerId, rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<ExerciseQuestionsBean>() {
                    @Override
                    public void accept(ExerciseQuestionsBean details_qa_bean) throws Exception {
                        // Hidden before the code is read, so the indicator goes away whatever code
                        // the server returns.
                        mView.hideLoading();
                        // Only code 200 counts as success. Code 0 and every other value take the
                        // same toast path. For example, a bean with code 500 and message "x" shows
                        // the toast "x", and the view's getexerquestions is not called.
                        switch (details_qa_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(details_qa_bean.getMessage());
                                break;
                            case 200:
                                // The whole bean goes to the view, which reads the payload itself.
                                mView.getexerquestions(details_qa_bean);
                                break;
                            default:
                                ToastUtils.showShort(details_qa_bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport and conversion failures arrive here instead of in the success
                        // consumer. The indicator is hidden and the exception message logged, but
                        // the user sees no toast and the view gets no callback.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });

    }

    @Override
    public void getcoursequestions(String userId, String courseId, String rowNum) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursequestions(userId, courseId, rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean ppt_details_qa_bean) throws Exception {
                        mView.hideLoading();
                        switch (ppt_details_qa_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(ppt_details_qa_bean.getMessage());
                                break;
                            case 200:
                                mView.getcoursequestions(ppt_details_qa_bean);
                                break;
                            default:
                                ToastUtils.showShort(ppt_details_qa_bean.getMessage());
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
     * Forwards eleven String values in this exact order to the service's saveusercomment. Callers
     * must keep the positional order: a swapped pair still compiles because every parameter is a
     * String.
     */
    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName,
                                String fromPosition, String qpic1, String qpic2, String qpic3,
                                String content, String type) {
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer()
                .saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1,
                        qpic2, qpic3, content, type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean post_comment_status_bean) throws Exception {
                        mView.hideLoading();
                        switch (post_comment_status_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
                                break;
                            case 200:
                                // This method changes no local state on success. Anything shown
                                // after posting comes from the view's saveusercomment callback.
                                mView.saveusercomment(post_comment_status_bean);
                                break;
                            default:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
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
        RetrofitHelper.getInstance()
                .getServer()
                .saveusergoodnum(qid, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean post_comment_status_bean) throws Exception {
                        mView.hideLoading();
                        switch (post_comment_status_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
                                break;
                            case 200:
                                mView.saveusergoodnum(post_comment_status_bean);
                                break;
                            default:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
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
        RetrofitHelper.getInstance()
                .getServer()
                .delmyquestion(qid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean post_comment_status_bean) throws Exception {
                        mView.hideLoading();
                        switch (post_comment_status_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
                                break;
                            case 200:
                                mView.delmyquestion(post_comment_status_bean);
                                break;
                            default:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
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
        RetrofitHelper.getInstance()
                .getServer()
                .delmycomment(commentId, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean post_comment_status_bean) throws Exception {
                        mView.hideLoading();
                        switch (post_comment_status_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
                                break;
                            case 200:
                                mView.delmycomment(post_comment_status_bean);
                                break;
                            default:
                                ToastUtils.showShort(post_comment_status_bean.getMessage());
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
        RetrofitHelper.getInstance()
                .getServer()
                .getquestiondetail(userId, qid, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean question_details_bean) throws Exception {
                        mView.hideLoading();
                        switch (question_details_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(question_details_bean.getMessage());
                                break;
                            case 200:
                                // On code 200 the view's getquestiondetail receives the full
                                // QuestionDetailBean.
                                mView.getquestiondetail(question_details_bean);
                                break;
                            default:
                                ToastUtils.showShort(question_details_bean.getMessage());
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
        RetrofitHelper.getInstance()
                .getServer()
                .getpptfilepath(pptId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean ppt_file_path_bean) throws Exception {
                        mView.hideLoading();
                        switch (ppt_file_path_bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(ppt_file_path_bean.getMessage());
                                break;
                            case 200:
                                mView.getpptfilepath(ppt_file_path_bean);
                                break;
                            default:
                                ToastUtils.showShort(ppt_file_path_bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // All eight requests log with the same prefix, so only the exception
                        // message tells their log lines apart.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
