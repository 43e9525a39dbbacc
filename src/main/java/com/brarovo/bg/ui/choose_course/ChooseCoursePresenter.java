/*
 * Fetches the user's active courses, either all of them or filtered by keyword, from the Retrofit
 * server and hands them to the view. Both requests go through showCourses, which shows the loading
 * indicator, runs the network call off the main thread and reports only a successful reply to the
 * view.
 */
package com.brarovo.bg.ui.choose_course;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ChooseCoursePresenter extends BasePresenter<ChooseCourseContract.View> implements ChooseCourseContract.Presenter {

    public ChooseCoursePresenter(ChooseCourseContract.View view) {
        super(view);
    }

    //获取学习中的课程
    @Override
    public void getactivemajorcourse(String userId) {
        showCourses(RetrofitHelper.getInstance().getServer().getactivemajorcourse(userId));
    }

    //检索获取学习中的课程
    @Override
    public void getactivemajorcourseofsearch(String userId, String keyword) {
        showCourses(RetrofitHelper.getInstance().getServer().getactivemajorcourseofsearch(userId, keyword));
    }

    private void showCourses(Observable<CourseListBean> courses) {
        // Loading is shown before subscribing and hidden in both the success and the error
        // consumer, so it never stays up after a reply or a failure.
        mView.showLoading();
        courses
                .compose(RxSchedulers.<CourseListBean>applySchedulers())
                .as(this.<CourseListBean>bindToLife())
                .subscribe(new Consumer<CourseListBean>() {
                    @Override
                    public void accept(CourseListBean bean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 reaches the view. Any other code shows the server's
                        // message as a toast and leaves the current list as it was.
                        switch (bean.getCode()) {
                            case 200:
                                mView.getactivemajorcourse(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, so the user gets no message and the
                        // view keeps its current list.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
