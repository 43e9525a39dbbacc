/*
 * Sends the answer screen's server requests and routes each reply back to the view. Each of the
 * eight public methods follows one path: show the loading indicator, call the endpoint of the same
 * name on the shared Retrofit service, apply the project's scheduler transformer, tie the
 * subscription to the presenter's lifecycle through bindToLife, then hide the indicator and switch
 * on the reply's code. Only code 200 reaches the view method of the same name; code 0 and any
 * other code show the server message as a short toast. A failed request hides the indicator and
 * only writes an error log, so the view gets no callback.
 */
package com.brarovo.bg.ui.string_yati_answer;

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

/**
 * mView, used by every method, is the view handed to the BasePresenter constructor.
 */
public class StringYaTiAnswerPresenter extends BasePresenter<StringYaTiAnswerContract.View>
        implements StringYaTiAnswerContract.Presenter {
    public StringYaTiAnswerPresenter(StringYaTiAnswerContract.View view) {
        super(view);
    }

    /**
     * The three strings go to the service unchanged; rowNum is not parsed or checked here.
     */
    @Override
    public void getexerquestions(String userId, String exerId, String rowNum) {
        // Shown before the request starts; both the reply consumer and the error consumer hide it
        // again.
        mView.showLoading();
        // The whole request is built and subscribed in one chain; no subscription is stored here,
        // so cancelling it is left to bindToLife.
        RetrofitHelper.getInstance().getServer().getexerquestions(userId, exerId, rowNum)
                .compose(RxSchedulers.<ExerciseQuestionsBean>applySchedulers())
                .as(this.<ExerciseQuestionsBean>bindToLife())
                .subscribe(new Consumer<ExerciseQuestionsBean>() {
                    @Override
                    public void accept(ExerciseQuestionsBean returnValue) throws Exception {
                        mView.hideLoading();
                        // Example: code 200 hands the bean to mView.getexerquestions; code 0 or,
                        // say, 500 only shows getMessage() as a toast and the view method is not
                        // called.
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.getexerquestions(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path gives no toast and no view callback; the user only sees
                        // the indicator disappear.
                        mView.hideLoading();
                        // String concatenation turns a null message into the text "null", so the
                        // log line is written even when the throwable carries no message.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as getexerquestions, but it sends courseId and expects a PptQuestionsBean, which
     * goes to mView.getcoursequestions on code 200.
     */
    @Override
    public void getcoursequestions(String userId, String courseId, String rowNum) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursequestions(userId, courseId, rowNum)
                .compose(RxSchedulers.<PptQuestionsBean>applySchedulers())
                .as(this.<PptQuestionsBean>bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean returnValue) throws Exception {
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.getcoursequestions(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * All eleven parameters are Strings passed in this exact order, so swapping two arguments
     * still compiles but sends the values under the wrong parameters.
     */
    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1, qpic2, qpic3, content, type)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean returnValue) throws Exception {
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                // The view receives only the BaseBean with its code and message;
                                // this presenter returns no updated list after a save.
                                mView.saveusercomment(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * Sends the question id and user id; on code 200 the view's saveusergoodnum gets the BaseBean,
     * and any other code only shows a toast.
     */
    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid, userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean returnValue) throws Exception {
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.saveusergoodnum(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * Takes only qid, with no user id, and hands the reply to mView.delmyquestion when the code is
     * 200.
     */
    @Override
    public void delmyquestion(String qid) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmyquestion(qid)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean returnValue) throws Exception {
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.delmyquestion(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * Takes the comment id and the user id, in that order, and hands the reply to
     * mView.delmycomment on code 200.
     */
    @Override
    public void delmycomment(String commentId, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmycomment(commentId, userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean returnValue) throws Exception {
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.delmycomment(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * page is passed as a String unchanged; the presenter keeps no paging state, so the caller
     * tracks which page to ask for next.
     */
    @Override
    public void getquestiondetail(String userId, String qid, String page) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getquestiondetail(userId, qid, page)
                .compose(RxSchedulers.<QuestionDetailBean>applySchedulers())
                .as(this.<QuestionDetailBean>bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean returnValue) throws Exception {
                        mView.hideLoading();
                        // Example: a QuestionDetailBean with code 200 goes to
                        // mView.getquestiondetail; with code 0 its message is shown and the view
                        // keeps what it had.
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.getquestiondetail(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
     * Asks for a file path by pptId; on code 200 the PPTFilePathBean goes to mView.getpptfilepath.
     */
    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
                .compose(RxSchedulers.<PPTFilePathBean>applySchedulers())
                .as(this.<PPTFilePathBean>bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean returnValue) throws Exception {
                        // The indicator is hidden before the code is checked, so it goes away on a
                        // rejected reply as well as on success.
                        mView.hideLoading();
                        switch (returnValue.getCode()) {
                            case 0:

                                ToastUtils.showShort(returnValue.getMessage());
                                break;
                            case 200://请求成功

                                mView.getpptfilepath(returnValue);
                                break;
                            default://返回数据错误

                                ToastUtils.showShort(returnValue.getMessage());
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
}
