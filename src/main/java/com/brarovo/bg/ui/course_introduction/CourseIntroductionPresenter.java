/*
 * Loads course detail and user course info through RetrofitHelper's server, applying RxSchedulers
 * and the base presenter's bindToLife. Both requests follow one pattern: show loading, then hide
 * it when a response or error arrives. A code of 200 forwards the response to the view. Any other
 * code shows the server's message as a toast, with cases 0 and default behaving the same. A
 * request error is only logged, so the view gets no callback and its fields stay as they were.
 */
package com.brarovo.bg.ui.course_introduction;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.CourseDetailBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class CourseIntroductionPresenter extends BasePresenter<CourseIntroductionContract.View> implements CourseIntroductionContract.Presenter {

    public CourseIntroductionPresenter(CourseIntroductionContract.View view) {
        super(view);
    }

    /**
     * Loading is hidden before the code is checked, so it closes on success and on a server-side
     * failure alike.
     */
    @Override
    public void getcoursedetail(String courseId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursedetail(courseId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<CourseDetailBean>() {
                    @Override
                    public void accept(CourseDetailBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 200:
                                mView.getcoursedetail(bean);
                                break;
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the throwable's message is logged; the user sees nothing beyond the
                        // loading indicator going away.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as getcoursedetail, but success delivers the user course info that the exam-time
     * popup depends on.
     */
    @Override
    public void getusercourseinfo(String umcId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getusercourseinfo(umcId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<UserCourseInfoBean>() {
                    @Override
                    public void accept(UserCourseInfoBean userCourseInfoBean) throws Exception {
                        mView.hideLoading();
                        switch (userCourseInfoBean.getCode()) {
                            case 200:
                                mView.getusercourseinfo(userCourseInfoBean);
                                break;
                            // A code of 0 is handled the same way as any other code other than
                            // 200.
                            case 0:
                                ToastUtils.showShort(userCourseInfoBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(userCourseInfoBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // With no result, the activity's mUserCourseInfoBean stays null and
                        // exam-time taps are ignored.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }
}
