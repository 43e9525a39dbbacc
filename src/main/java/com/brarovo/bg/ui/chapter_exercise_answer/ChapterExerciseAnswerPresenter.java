/*
 * Turns each request of the chapter exercise answer screen into one server call and hands the
 * outcome back to the view. Every public method follows the same path: show loading, call the
 * matching method on RetrofitHelper's server, apply RxSchedulers and bindToLife, then subscribe.
 * On a response, loading is hidden and the code decides the route: 200 passes the whole bean to
 * the view method of the same name, and any other code only toasts its message. On a failure,
 * loading is hidden and the error is logged. The class keeps no fields of its own; every method
 * reports through mView.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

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

public class ChapterExerciseAnswerPresenter extends BasePresenter<ChapterExerciseAnswerContract.View> implements ChapterExerciseAnswerContract.Presenter{
    /**
     * The view is handed to BasePresenter; every method below reports loading state and results
     * through mView.
     */
    public ChapterExerciseAnswerPresenter(ChapterExerciseAnswerContract.View view) {
        super(view);
    }

    /**
     * Argument order here is userId, exerId, rowNum; getquestiondetail takes the same kind of
     * values as userId, qid, page.
     */
    @Override
    public void getexerquestions(String userId, String exerId, String rowNum) {
        // Loading is shown before the request is built, and both subscriber branches hide it
        // again, so each call that reaches subscribe ends with hideLoading whatever the outcome.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getexerquestions(userId,exerId,rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<ExerciseQuestionsBean>() {
                    @Override
                    public void accept(ExerciseQuestionsBean exerciseQuestionsBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 reaches the view. Case 0 and default do the same thing, so
                        // a code such as 500 shows getMessage() as a toast, and the view never
                        // receives this bean.
                        switch (exerciseQuestionsBean.getCode()) {
                            case 200:
                                mView.getexerquestions(exerciseQuestionsBean);
                                break;
                            case 0:
                                ToastUtils.showShort(exerciseQuestionsBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(exerciseQuestionsBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows nothing to the user: loading is hidden, and only
                        // the log gets the throwable's message, which string concatenation writes
                        // as "null" when there is none.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as getexerquestions, but with courseId in the middle slot and a PptQuestionsBean
     * result delivered to the view's getcoursequestions.
     */
    @Override
    public void getcoursequestions(String userId, String courseId, String rowNum) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursequestions(userId,courseId,rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean pptQuestionsBean) throws Exception {
                        mView.hideLoading();
                        // As above, any code other than 200 stops here with a toast; the view's
                        // getcoursequestions is not told about the failure.
                        switch (pptQuestionsBean.getCode()) {
                            case 200:
                                mView.getcoursequestions(pptQuestionsBean);
                                break;
                            case 0:
                                ToastUtils.showShort(pptQuestionsBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(pptQuestionsBean.getMessage());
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
     * All eleven strings are forwarded by position to the server call. qpic1 to qpic3 are three
     * separate slots, followed by content and type, so inserting or reordering one
     * parameter shifts every later value.
     */
    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(qid,userId,umcId,commentId,quserName,fromPosition,qpic1,qpic2,qpic3,content,type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 tells the view that the comment was saved; for any other
                        // code the user sees only the toast.
                        switch (baseBean.getCode()) {
                            case 200:
                                // The view receives the raw BaseBean; nothing in this presenter
                                // reloads the comments after a save, so any refresh must come from
                                // the view's saveusercomment.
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * qid comes before userId here, the same order as in saveusercomment. Both are Strings,
     * so swapping them still compiles.
     */
    @Override
    public void saveusergoodnum(String qid, String userId) {
        // Sends qid and userId once per call; the presenter keeps no count, so any change to the
        // number shown depends on what the view does in saveusergoodnum.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid,userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Takes only the question id; unlike delmycomment, no userId is sent with this request.
     */
    @Override
    public void delmyquestion(String qid) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmyquestion(qid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // The view's delmyquestion runs only for code 200, so being called
                                // means the server reported success.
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Both arguments are sent exactly as given, with no check here that commentId or userId is
     * non-empty.
     */
    @Override
    public void delmycomment(String commentId, String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().delmycomment(commentId,userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // On code 200 the view's delmycomment gets the bean; removing the
                                // comment from what is displayed is left to that view method.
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Takes userId, qid, page, with userId first as in getcoursequestions and getexerquestions.
     */
    @Override
    public void getquestiondetail(String userId, String qid, String page) {
        // page is forwarded untouched, and this class does not record which page was loaded last,
        // so the caller has to track paging.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getquestiondetail(userId,qid,page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean questionDetailBean) throws Exception {
                        mView.hideLoading();
                        switch (questionDetailBean.getCode()) {
                            case 200:
                                // Each page arrives as a complete QuestionDetailBean; no merging
                                // with earlier pages happens here.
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Requests the file path for one pptId; on code 200 the view gets the PPTFilePathBean, and
     * what it does with the path is outside this class.
     */
    @Override
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean pptFilePathBean) throws Exception {
                        mView.hideLoading();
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
                    public void accept(Throwable throwable) throws Exception {
                        // As in the other methods, a network failure only hides loading and logs,
                        // so the view's getpptfilepath is never called in that case.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
