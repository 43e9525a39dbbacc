/*
 * Runs the home screen's server requests and hands successful results back to the view. Each
 * method builds one call through RetrofitHelper's server, applies RxSchedulers.applySchedulers and
 * bindToLife, and subscribes with a result handler and an error handler. The result handler
 * forwards the bean to the View method of the same name only when the code is 200; any other code
 * shows the server's message as a short toast. Every method except isuserexpired shows the loading
 * indicator first and hides it in both handlers.
 */
package com.brarovo.bg.ui.main.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.BannerBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.CoursePowerBean;
import com.brarovo.bg.model.GetCacheBean;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(HomeContract.View view) {
        // Hands the view to BasePresenter. mView must be non-null before any request, since each
        // method except isuserexpired calls mView.showLoading before contacting the server.
        super(view);
    }

    @Override
    public void getLiveList(String courseId, String userId) {
        // Shown before the request is built. Both handlers below hide it again, so the indicator
        // is cleared after either a reply or an error.
        mView.showLoading();
        // courseId and userId are forwarded in that order. The chain is built and subscribed in
        // one statement, and bindToLife from BasePresenter is attached through as() before
        // subscribe.
        RetrofitHelper.getInstance().getServer().getLiveList(courseId, userId)
                .compose(RxSchedulers.<LiveListBean>applySchedulers())
                .as(this.<LiveListBean>bindToLife())
                .subscribe(new Consumer<LiveListBean>() {
                               @Override
                               public void accept(LiveListBean response) throws Exception {
                                   // Hidden before the code is checked, so every reply clears the
                                   // indicator whether or not it succeeded.
                                   mView.hideLoading();
                                   // A code of 200 forwards the bean to the view. A code of 0, or
                                   // any other value such as 500, only toasts the message, so the
                                   // view gets no callback on failure.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getLiveList(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures of the request itself land here: the indicator is
                                   // hidden and the message is logged, with no toast and no view
                                   // callback. A null message is logged as the text null by string
                                   // concatenation.
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void postCache(Map<String, String> params) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().postCache(params)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   mView.hideLoading();
                                   // Same rule as getLiveList: only code 200 reaches
                                   // View.postCache, and a rejected save shows only the server's
                                   // message.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.postCache(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void getCache(String umcId, String umcrId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getCache(umcId, umcrId)
                .compose(RxSchedulers.<GetCacheBean>applySchedulers())
                .as(this.<GetCacheBean>bindToLife())
                .subscribe(new Consumer<GetCacheBean>() {
                               @Override
                               public void accept(GetCacheBean response) throws Exception {
                                   mView.hideLoading();
                                   // A code of 0 toasts the message exactly as an unknown code
                                   // would.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getCache(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    /**
     * 获取广告
     */
    @Override
    public void getadvertisenew(String agencyId, String isAdvert) {
        // agencyId and isAdvert are forwarded to the server in this order, matching the interface's
        // agencyId and isAdvert.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getadvertisenew(agencyId, isAdvert)
                .compose(RxSchedulers.<BannerBean>applySchedulers())
                .as(this.<BannerBean>bindToLife())
                .subscribe(new Consumer<BannerBean>() {
                               @Override
                               public void accept(BannerBean response) throws Exception {
                                   mView.hideLoading();
                                   // The banner bean reaches the view only on code 200. On any
                                   // other code the view is not called, so whatever banner state
                                   // it held is left unchanged by this method.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getadvertisenew(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void getCoursePower(String umcId) {
        mView.showLoading();
        // Only umcId is sent; unlike most requests here, no second argument is passed.
        RetrofitHelper.getInstance().getServer().getCoursePower(umcId)
                .compose(RxSchedulers.<CoursePowerBean>applySchedulers())
                .as(this.<CoursePowerBean>bindToLife())
                .subscribe(new Consumer<CoursePowerBean>() {
                               @Override
                               public void accept(CoursePowerBean response) throws Exception {
                                   mView.hideLoading();
                                   // On code 200 the view receives the CoursePowerBean; otherwise
                                   // the toast is the only feedback.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getCoursePower(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void getactivemajorcourse(String userId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getactivemajorcourse(userId)
                .compose(RxSchedulers.<CourseListBean>applySchedulers())
                .as(this.<CourseListBean>bindToLife())
                .subscribe(new Consumer<CourseListBean>() {
                               @Override
                               public void accept(CourseListBean response) throws Exception {
                                   mView.hideLoading();

                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getactivemajorcourse(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void isuserexpired(String userName, String password) {
        // userName and password are forwarded to the server in that order.
        RetrofitHelper.getInstance().getServer().isuserexpired(userName, password)
                .compose(RxSchedulers.<AppUpgradeBean>applySchedulers())
                .as(this.<AppUpgradeBean>bindToLife())
                .subscribe(new Consumer<AppUpgradeBean>() {
                               @Override
                               public void accept(AppUpgradeBean response) throws Exception {

                                   // No hideLoading precedes the switch here, which matches the
                                   // missing showLoading.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.isuserexpired(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Only logs the error. No indicator was shown, so there is
                                   // nothing to hide, and the view is not told that the check
                                   // failed.
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void getusercourseinfo(String umcId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getusercourseinfo(umcId)
                .compose(RxSchedulers.<UserCourseInfoBean>applySchedulers())
                .as(this.<UserCourseInfoBean>bindToLife())
                .subscribe(new Consumer<UserCourseInfoBean>() {
                               @Override
                               public void accept(UserCourseInfoBean response) throws Exception {
                                   mView.hideLoading();
                                   // Same branching as the other requests: code 200 calls the
                                   // view, and code 0 or any other code toasts the message.
                                   switch (response.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       case 200:
                                           mView.getusercourseinfo(response);
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

}
