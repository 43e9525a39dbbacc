/*
 * Pairs the home screen's view with its presenter. Each Presenter method takes the parameters for
 * one server request, and the View method of the same name receives that request's result bean.
 * HomePresenter in this package implements Presenter and calls the View method only when the
 * response code is 200.
 */
package com.brarovo.bg.ui.main.fragment;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.BannerBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.CoursePowerBean;
import com.brarovo.bg.model.GetCacheBean;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

public interface HomeContract {
    interface View extends BaseContract.IView {

        /**
         * 返回广告数据
         *
         * @param bean 广告数据bean
         */
        void getadvertisenew(BannerBean bean);

        void getactivemajorcourse(CourseListBean bean);

        void isuserexpired(AppUpgradeBean bean);

        void getusercourseinfo(UserCourseInfoBean bean);

        void getCoursePower(CoursePowerBean bean);

        void getLiveList(LiveListBean bean);

        void postCache(BaseBean bean);

        void getCache(GetCacheBean bean);
    }

    /**
     * These methods start requests and return nothing. Results arrive later through the matching
     * View method, so a caller has no data when the call returns.
     */
    interface Presenter extends BaseContract.IPresenter<View> {
        void getadvertisenew(String agencyId, String isAdvert);

        void getactivemajorcourse(String userId);

        void isuserexpired(String userName, String password);

        void getusercourseinfo(String umcId);

        void getCoursePower(String umcId);

        void getLiveList(String courseId, String userId);

        void postCache(Map<String, String> params);

        void getCache(String umcId, String umcrId);
    }
}
