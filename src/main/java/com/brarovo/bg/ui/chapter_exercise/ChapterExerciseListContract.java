/*
 * Pairs the chapter-list screen's one request, getcoursechapter by umcId, with the view method
 * that receives the resulting CourseChapterBean.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.CourseChapterBean;

public interface ChapterExerciseListContract {

    interface View extends BaseContract.IView {
        void getcoursechapter(CourseChapterBean mCourseChapterBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getcoursechapter(String umcId);
    }

}
