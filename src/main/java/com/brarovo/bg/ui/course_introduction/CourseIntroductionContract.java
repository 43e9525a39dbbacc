/*
 * Pairs the course introduction screen with its presenter: the presenter takes ids and loads data,
 * then hands each result to the matching view method.
 */
package com.brarovo.bg.ui.course_introduction;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.CourseDetailBean;
import com.brarovo.bg.model.UserCourseInfoBean;

public interface CourseIntroductionContract {

    interface View extends BaseContract.IView {
        /**
         * Called only with a response whose code is 200.
         */
        void getusercourseinfo(UserCourseInfoBean userCourseInfoBean);

        void getcoursedetail(CourseDetailBean bean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getcoursedetail(String courseId);

        /**
         * The id passed here is the course's umc id, not its course id.
         */
        void getusercourseinfo(String umcId);
    }
}
