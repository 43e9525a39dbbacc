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
 * Every request follows one pattern: show loading, make one server call, then hide loading and act
 * on the response code.
 */
public class WrongBookAnswerPresenter extends BasePresenter<WrongBookAnswerContract.View> implements WrongBookAnswerContract.Presenter {

    public WrongBookAnswerPresenter(WrongBookAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getexerquestions(String userid, String questionStatus, String keyword) {
        // Both the success and error consumers call hideLoading, so any delivered response or
        // failure dismisses the indicator.
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getexerquestions(userid,questionStatus,keyword)
				.compose(RxSchedulers.applySchedulers())
				.as(bindToLife())
				.subscribe(new Consumer<ExerciseQuestionsBean>() {
					@Override
					public void accept(ExerciseQuestionsBean t) throws Exception {
						mView.hideLoading();
						// Only code 200 reaches the view. Code 0 and any other code just toast the
						// server message, and the view gets no callback.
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
					// Transport or parsing failures are only logged. The user sees no message, and
					// the view is not called apart from hideLoading.
					@Override
					public void accept(Throwable t) throws Exception {
						mView.hideLoading();
						LogUtils.e("请求出错：" + t.getMessage());
					}
				});
    }

    @Override
    public void getcoursequestions(String userid, String courseId, String keyword) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getcoursequestions(userid,courseId,keyword)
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
    public void saveusercomment(String userId, String questionId, String userType, String isCommentUserId, String commentContent, String commentPic1, String commentPic2, String commentPic3, String commentPic4, String commentPic5, String questionType) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.saveusercomment(userId,questionId,userType,isCommentUserId,commentContent,commentPic1,commentPic2,commentPic3,commentPic4,commentPic5,questionType)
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
    public void saveusergoodnum(String userid, String questionId) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.saveusergoodnum(userid,questionId)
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
    public void delmyquestion(String questionId) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.delmyquestion(questionId)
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
    public void delmycomment(String userId, String commentId) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.delmycomment(userId,commentId)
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
    public void getquestiondetail(String userid, String questionId, String keyword) {
        mView.showLoading();
		RetrofitHelper.getInstance()
				.getServer()
				.getquestiondetail(userid,questionId,keyword)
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
