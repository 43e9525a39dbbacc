/*
 * Loads a course's progress from the server and passes it to the view. A request shows the loading
 * state, runs the server call through the shared schedulers and ties the subscription to the
 * presenter's lifecycle binding. On a response it hides loading and forwards the bean only when
 * the code is 200. Otherwise it toasts the server's message, and a thrown error only hides loading
 * and logs.
 */
package com.brarovo.bg.ui.learning_progress;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.PracprogressbyBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class LearningProgressPresenter extends BasePresenter<LearningProgressContract.View> implements LearningProgressContract.Presenter {
    public LearningProgressPresenter(LearningProgressContract.View view) {
        super(view);
    }

    @Override
    public void getpracprogressbyumcidnew(String umcId) {
        // Shown before the call; both the success and the error consumer hide it, so loading is
        // cleared on either path.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getpracprogressbyumcidnew(umcId)
                .compose(RxSchedulers.applySchedulers()).as(this.<PracprogressbyBean>bindToLife())
                .subscribe(new Consumer<PracprogressbyBean>() {
                    @Override
                    public void accept(PracprogressbyBean pracprogressbyBean) throws Exception {
                        mView.hideLoading();
                        // Only 200 reaches the view; 0 and any other code toast the server
                        // message, and the screen keeps its empty fields.
                        switch (pracprogressbyBean.getCode()) {
                            case 200:
                                mView.getpracprogressbyumcidnew(pracprogressbyBean);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(pracprogressbyBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged but not shown, so the user sees loading end with no
                        // data and no message.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
