/*
 * Sends the answer details screen's five server requests and reports their results to the view.
 * Each method shows the loading state and issues one call through RetrofitHelper's server, passed
 * through RxSchedulers.applySchedulers() and bindToLife(). Both consumers hide the loading state
 * first, on success and on error alike. A response with code 200 is handed whole to the same-named
 * View method. Any other code only shows the server's message as a short toast, and a thrown error
 * is only logged, so in those cases the view gets no callback.
 */
package com.brarovo.bg.ui.teacher;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class TeacherAnswerDetailsPresenter extends BasePresenter<TeacherAnswerDetailsContract.View>
        implements TeacherAnswerDetailsContract.Presenter {
    /**
     * mView, which every method uses, is inherited from BasePresenter, and the view reaches it
     * through super(view).
     */
    public TeacherAnswerDetailsPresenter(TeacherAnswerDetailsContract.View view) {
        super(view);
    }

    /**
     * The eleven values are passed to the server request by position. Their names here match
     * the contract's; keep this order when changing either side.
     */
    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        // Loading is shown before the request starts, and each consumer hides it, so any result
        // that reaches a consumer ends the loading state.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1, qpic2, qpic3, content, type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success. For example, a BaseBean with code 400
                        // and message "x" shows the toast "x", and saveusercomment on the view is
                        // not called.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.saveusercomment(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // The failure goes only to the log; the user sees the loading state end
                        // with no message.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
        // Both parameters are Strings, so swapping qid and userId still compiles; the server call
        // receives qid first.
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // On 200 the whole bean goes to saveusergoodnum; no count is changed here,
                        // so any update on screen is the view's job.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.saveusergoodnum(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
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
        // page is forwarded unchanged as a String. This presenter does no paging arithmetic, so
        // the caller decides which page to request.
        RetrofitHelper.getInstance().getServer().getquestiondetail(userId, qid, page)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<QuestionDetailBean>() {
                    @Override
                    public void accept(QuestionDetailBean questionDetailBean) throws Exception {
                        mView.hideLoading();
                        // QuestionDetailBean is checked through the same getCode and getMessage
                        // pair as BaseBean, so a non-200 detail response never reaches
                        // getquestiondetail on the view.
                        switch (questionDetailBean.getCode()) {
                            case 200:
                                mView.getquestiondetail(questionDetailBean);
                                break;
                            default:
                                ToastUtils.showShort(questionDetailBean.getMessage());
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
        // Needs only the PPT id. The path reaches the view only on code 200.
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
                            default:
                                ToastUtils.showShort(pptFilePathBean.getMessage());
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
        // commentId comes before userId; both are plain Strings, so the compiler does not catch a
        // swap.
        RetrofitHelper.getInstance().getServer().delmycomment(commentId, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // The view learns of a deletion only through delmycomment on code 200, so
                        // any removal of the comment from the screen has to happen in that
                        // callback.
                        switch (baseBean.getCode()) {
                            case 200:
                                mView.delmycomment(baseBean);
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // As in every error consumer of this class, nothing is retried and the
                        // view is told only through hideLoading.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
