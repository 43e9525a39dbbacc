/*
 * Loads a teacher profile by id through the shared Retrofit server, shows a loading state around
 * the request, and hands a successful result back to the view.
 */
package com.brarovo.bg.ui.teacher;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.TeacherInfoBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class TeacherInfoPresenter extends BasePresenter<TeacherInfoContract.View> implements TeacherInfoContract.Presenter {

    public TeacherInfoPresenter(TeacherInfoContract.View view) {
        super(view);
    }

    @Override
    public void getteacherinfo(String teacherId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getteacherinfo(teacherId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<TeacherInfoBean>() {
                    @Override
                    public void accept(TeacherInfoBean bean) throws Exception {
                        // Loading is hidden first on both the success and the error paths, so the
                        // indicator is cleared whatever the outcome of the request.
                        mView.hideLoading();
                        // Only code 200 reaches the view. Code 0 and every other code show the
                        // server's message as a short toast and leave the view unchanged.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getteacherinfo(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing errors are only logged with their message, and the
                        // user sees no toast.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
