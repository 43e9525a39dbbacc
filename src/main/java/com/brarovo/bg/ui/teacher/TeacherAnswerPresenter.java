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

/**
 * Presenter for the teacher answer screen. It covers questions, the two teacher comment lists,
 * posting comments, likes and the file path, and every request follows the same pattern.
 */
public class TeacherAnswerPresenter extends BasePresenter<TeacherAnswerContract.View>
        implements TeacherAnswerContract.Presenter {
    public TeacherAnswerPresenter(TeacherAnswerContract.View view) {
        super(view);
    }

    @Override
    public void getpptquestions(String apphackey, String hashkey, String questionid) {
        // showLoading runs before each request and hideLoading in both callbacks. A new callback
        // that skips hideLoading would leave the indicator showing.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpptquestions(apphackey, hashkey, questionid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<PptQuestionsBean>() {
                    @Override
                    public void accept(PptQuestionsBean pptQuestionsBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success and reaches the view. Any other code
                        // shows the server's message as a short toast instead.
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
                        // Errors are only logged. The view gets no callback, so it must not wait
                        // for one to leave a loading state of its own.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusercomment(String userid, String nickname, String picurl, String roleid, String grade, String position, String commlx, String questionid, String comments, String uptime, String hashkey) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().saveusercomment(userid, nickname, picurl, roleid, grade, position, commlx, questionid, comments, uptime, hashkey)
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
    public void getteacherdjdcomment(String apphackey, String hashkey) {
        mView.showLoading();
        // Takes the app key and a hash key. The sibling getteacheryjdcomment takes a question id
        // instead.
        RetrofitHelper.getInstance().getServer().getteacherdjdcomment(apphackey, hashkey)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<TeacherCommentListBean>() {
                    @Override
                    public void accept(TeacherCommentListBean teacherCommentListBean) throws Exception {
                        mView.hideLoading();
                        switch (teacherCommentListBean.getCode()) {
                            case 200:
                                // Both teacher comment requests return a TeacherCommentListBean,
                                // but each goes to its own view callback, so the view can tell the
                                // two lists apart.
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
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getteacheryjdcomment(String apphackey, String questionid) {
        mView.showLoading();
        // Asks by question id rather than hash key. Its result reaches the view only through
        // getteacheryjdcomment.
        RetrofitHelper.getInstance().getServer().getteacheryjdcomment(apphackey, questionid)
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
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveusergoodnum(String phonenumber, String hashkey) {
        mView.showLoading();
        // The like request passes both values by position. On code 200 the view gets the plain
        // BaseBean back.
        RetrofitHelper.getInstance().getServer().saveusergoodnum(phonenumber, hashkey)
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
    public void getpptfilepath(String hashkey) {
        mView.showLoading();
        // Same file path request as on the details screen. The path is delivered only on code 200.
        RetrofitHelper.getInstance().getServer().getpptfilepath(hashkey)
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
}
