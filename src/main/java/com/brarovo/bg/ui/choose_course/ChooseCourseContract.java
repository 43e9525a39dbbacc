/*
 * Pairs the course-choice view and presenter: both the plain request and the keyword request
 * answer through the view's single getactivemajorcourse callback.
 */
package com.brarovo.bg.ui.choose_course;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.CourseListBean;

public interface ChooseCourseContract {
    interface View extends BaseContract.IView {
        void getactivemajorcourse(CourseListBean courseListBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getactivemajorcourse(String userId);

        void getactivemajorcourseofsearch(String userId, String keyword);
    }
}
