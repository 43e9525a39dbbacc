/*
 * Sends the teacher answer screen's six server requests and passes their results to a
 * TeacherAnswerContract.View. Every method follows the same steps. It shows loading, calls the
 * same-named method on RetrofitHelper's server, and applies RxSchedulers.applySchedulers() and
 * bindToLife(). Both consumers then hide loading. The bean goes to the same-named view method only
 * on code 200; other codes show the server's message as a toast, and thrown errors are only
 * logged. saveusercomment, saveusergoodnum and getpptfilepath repeat
 * TeacherAnswerDetailsPresenter's versions step for step, so a change to how one of them handles
 * responses has to be copied to keep both screens alike.
 */
package com.brarovo.bg.ui.teacher;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class TeacherAnswerPresenter extends BasePresenter<TeacherAnswerContract.View>
        implements TeacherAnswerContract.Presenter {
    /**
     * The view is handed to BasePresenter, which supplies the mView field that all six methods
     * use.
     */
    public TeacherAnswerPresenter(TeacherAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getpptquestions(String userId, String pptId, String rowNum) {
        mView.showLoading();
        // userId, pptId and rowNum are passed through unchanged, as Strings and in that order;
        // rowNum is neither checked nor converted here.
        RetrofitHelper.getInstance().getServer().getpptquestions(userId, pptId, rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean pptQuestionsBean) throws Exception {
                        mView.hideLoading();
                        // A PptQuestionsBean reaches getpptquestions only on code 200. For
                        // example, code 500 with message "m" shows the toast "m", and the view
                        // gets no callback.
                        switch (pptQuestionsBean.getCode()) {
                            case 200:
                                mView.getpptquestions(pptQuestionsBean);
                                break;
                            default:
                                ToastUtils.showShort(pptQuestionsBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // The error is only logged, so the view sees nothing but the end of
                        // loading.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type) {
        mView.showLoading();
        // Takes the same eleven positional values as TeacherAnswerDetailsPresenter's
        // saveusercomment, and its callback handling is identical there.
        RetrofitHelper.getInstance().getServer().saveusercomment(qid, userId, umcId, commentId, quserName, fromPosition, qpic1, qpic2, qpic3, content, type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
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
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getteacherdjdcomment(String userId, String rowNum) {
        mView.showLoading();
        // Takes the user id and a row number, the same as the sibling getteacheryjdcomment.
        RetrofitHelper.getInstance().getServer().getteacherdjdcomment(userId, rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<TeacherCommentListBean>() {
                    @Override
                    public void accept(TeacherCommentListBean teacherCommentListBean) throws Exception {
                        mView.hideLoading();
                        // Both comment lists arrive as TeacherCommentListBean. The view can tell
                        // which list it got only by which callback is called, here
                        // getteacherdjdcomment.
                        switch (teacherCommentListBean.getCode()) {
                            case 200:
                                mView.getteacherdjdcomment(teacherCommentListBean);
                                break;
                            default:
                                ToastUtils.showShort(teacherCommentListBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // The failure is logged without any callback, so the view cannot tell an
                        // error from a request still in flight except by the end of loading.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Differs from getteacherdjdcomment only in the server method it calls and the callback it
     * uses, so both requests can be pending at once without their results mixing.
     */
    @Override
    public void getteacheryjdcomment(String userId, String rowNum) {
        mView.showLoading();
        // Asks by user id and row number. Its result reaches the view only through
        // getteacheryjdcomment.
        RetrofitHelper.getInstance().getServer().getteacheryjdcomment(userId, rowNum)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<TeacherCommentListBean>() {
                    @Override
                    public void accept(TeacherCommentListBean teacherCommentListBean) throws Exception {
                        mView.hideLoading();
                        switch (teacherCommentListBean.getCode()) {
                            case 200:
                                mView.getteacheryjdcomment(teacherCommentListBean);
                                break;
                            default:
                                ToastUtils.showShort(teacherCommentListBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // As in the other methods, a thrown error ends loading and is logged, with
                        // no retry.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusergoodnum(String qid, String userId) {
        mView.showLoading();
        // qid comes first, then userId, the same order the view's caller must keep, since both are
        // plain Strings.
        RetrofitHelper.getInstance().getServer().saveusergoodnum(qid, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        switch (baseBean.getCode()) {
                            case 200:
                                // On 200 the whole BaseBean goes to saveusergoodnum; nothing here
                                // changes a count, so the view must update what it shows.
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
    public void getpptfilepath(String pptId) {
        mView.showLoading();
        // pptId is the only input, and the returned PPTFilePathBean is passed on whole, so reading
        // the path out of it is left to the view.
        RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PPTFilePathBean>() {
                    @Override
                    public void accept(PPTFilePathBean pptFilePathBean) throws Exception {
                        mView.hideLoading();
                        // Any code other than 200 ends with a toast of the server's message and no
                        // getpptfilepath callback.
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
                        // Like every error consumer in this class, this one hides loading and
                        // logs; no method here retries or tells the view about a failure.
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
