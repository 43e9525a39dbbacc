/*
 * Runs the mock-test answer screen's server calls and reports each outcome to the screen's
 * contract view. Every public method follows the same path: show loading, build the request
 * through RetrofitHelper's server, pass it through RxSchedulers.applySchedulers and the
 * presenter's bindToLife, then subscribe with a success handler and an error handler. Both
 * handlers hide the loading state first. Only a response code of 200 reaches the view's callback
 * of the same name; any other code shows the server's message as a short toast, and a thrown error
 * is only logged. Calls do not wait for one another, and each starts its own subscription.
 */
package com.brarovo.bg.ui.mock_test_answer;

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

public class MockTestAnswerPresenter extends BasePresenter<MockTestAnswerContract.View>
        implements MockTestAnswerContract.Presenter {
    /**
     * The view handed to BasePresenter here is the one the request methods below report through
     * mView.
     */
    public MockTestAnswerPresenter(MockTestAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getexerquestions(String userId,String exerId,String rowNum) {
        // Loading is shown before the request is built; both handlers clear it, so it only stays
        // up if neither handler ever runs.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .getexerquestions(userId,exerId,rowNum)
                .compose(RxSchedulers.<ExerciseQuestionsBean>applySchedulers())
                .as(this.<ExerciseQuestionsBean>bindToLife())
                .subscribe(new Consumer<ExerciseQuestionsBean>() {
                    @Override
                    public void accept(ExerciseQuestionsBean bean) throws Exception {
                        mView.hideLoading();
                        // Example: a bean with code 200 goes to mView.getexerquestions; code 0 or
                        // any other code, such as 500, toasts bean.getMessage() and the view gets
                        // no callback, so it keeps whatever it showed before.
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.getexerquestions(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures give the user no message: the loading
                        // indicator disappears and the error text only goes to the log.
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });

    }

    @Override
    public void getcoursequestions(String userId,String courseId,String rowNum) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .getcoursequestions(userId,courseId,rowNum)
                .compose(RxSchedulers.<PptQuestionsBean>applySchedulers())
                .as(this.<PptQuestionsBean>bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.getcoursequestions(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });

    }

    @Override
    public void saveusercomment(String qid,String userId,String umcId,String commentId,String quserName,String fromPosition
    ,String qpic1,String qpic2,String qpic3,String content,String type) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .saveusercomment(qid,userId,umcId,commentId,quserName,fromPosition,qpic1,qpic2,qpic3,content,type)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.saveusercomment(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusergoodnum(String qid,String userId) {
        mView.showLoading();
        // Two taps in quick succession start two independent requests, and the first to finish
        // hides the loading indicator while the other is still pending.
        RetrofitHelper.getInstance().getServer()
                .saveusergoodnum(qid,userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.saveusergoodnum(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

    @Override
    public void delmyquestion(String qid) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .delmyquestion(qid)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.delmyquestion(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

    @Override
    public void delmycomment(String commentId,String userId) {
        // userId is passed to the server as the caller's string, unchanged.
        mView.showLoading();
        // The result handling matches delmyquestion: code 200 reaches mView.delmycomment and every
        // other code only shows the server's message.
        RetrofitHelper.getInstance().getServer()
                .delmycomment(commentId,userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.delmycomment(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

    @Override
    public void getquestiondetail(String userId,String qid,String page) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .getquestiondetail(userId,qid,page)
                .compose(RxSchedulers.<QuestionDetailBean>applySchedulers())
                .as(this.<QuestionDetailBean>bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                // The whole QuestionDetailBean is passed to the view, which fills
                                // the detail screen from it.
                                mView.getquestiondetail(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .getpptfilepath(pptId)
                .compose(RxSchedulers.<PPTFilePathBean>applySchedulers())
                .as(this.<PPTFilePathBean>bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200://获取成功
                                mView.getpptfilepath(bean);
                                break;
                            case 0://获取失败
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default://未知错误
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every other method, a failure here hides loading and logs without
                        // telling the user or the view.
                        mView.hideLoading();
                        LogUtils.e("请求出错："+throwable.getMessage());
                    }
                });
    }

}
