/*
 * Sends the wrong-book detail screen's server requests and hands the results back to its view. All
 * eight methods follow one sequence: show the loading indicator, call the matching Retrofit
 * endpoint, apply the shared schedulers, bind the subscription through bindToLife(), then
 * subscribe. Both the success and the error callback hide the indicator. A response whose code is
 * 200 is passed to the view method of the same name. Any other code only shows the server's
 * message as a short toast, and a failed request is only logged.
 */
package com.brarovo.bg.ui.wrong_book_answer;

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
 * Holds no state of its own; mView and bindToLife() come from the base presenter, and every call
 * issues one independent request.
 */
public class WrongBookAnswerPresenter extends BasePresenter<WrongBookAnswerContract.View> implements WrongBookAnswerContract.Presenter {

    public WrongBookAnswerPresenter(WrongBookAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getexerquestions(String userId, String exerId, String rowNum) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getexerquestions(userId,exerId,rowNum)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<ExerciseQuestionsBean>() {
					@Override
					public void accept(ExerciseQuestionsBean t) throws Exception {
						mView.hideLoading();
						// Code 0 and the default branch behave the same. For example, a response
						// with code 500 toasts its message and never reaches
						// mView.getexerquestions, so the screen keeps whatever it showed before.
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.getexerquestions(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					// On a network or parsing failure the user sees only the loading indicator
					// disappear; the view gets no callback and no toast is shown.
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void getcoursequestions(String userId, String courseId, String rowNum) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getcoursequestions(userId,courseId,rowNum)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<PptQuestionsBean>() {
					@Override
					public void accept(PptQuestionsBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.getcoursequestions(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.saveusercomment(qid,userId,umcId,commentId,quserName,fromPosition,qpic1,qpic2,qpic3,content,type)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<BaseBean>() {
					@Override
					public void accept(BaseBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.saveusercomment(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.saveusergoodnum(qid,userId)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<BaseBean>() {
					@Override
					public void accept(BaseBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.saveusergoodnum(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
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
					public void accept(BaseBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.delmyquestion(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void delmycomment(String commentId, String userId) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.delmycomment(commentId,userId)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<BaseBean>() {
					@Override
					public void accept(BaseBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.delmycomment(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void getquestiondetail(String userId, String qid, String page) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getquestiondetail(userId,qid,page)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<QuestionDetailBean>() {
					@Override
					public void accept(QuestionDetailBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.getquestiondetail(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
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
					public void accept(PPTFilePathBean t) throws Exception {
						mView.hideLoading();
						switch (t.getCode()) {
							case 0:
								ToastUtils.showShort(t.getMessage());
								break;
							case 200:
								mView.getpptfilepath(t);
								break;
							default:
								ToastUtils.showShort(t.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }
}
