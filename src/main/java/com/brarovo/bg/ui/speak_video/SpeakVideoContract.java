/*
 * Declares the video lesson screen's seven presenter requests and the view callbacks that receive
 * their results. Five of the callbacks take a plain BaseBean, while getcatipart and
 * getcoursechapter take typed beans.
 */
package com.brarovo.bg.ui.speak_video;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

public interface SpeakVideoContract {

    interface View extends BaseContract.IView {
        void getcatipart(CatiPartBean bean);

        void getcoursechapter(CourseChapterBean bean);

        void getLatestSign(BaseBean bean);

        void updatereviewstatus(BaseBean bean);

        void setpptfinishflag(BaseBean bean);

        void addordelmycollectionppt(BaseBean bean);

        void setpptIsDown(BaseBean bean);

    }

    interface Presenter extends BaseContract.IPresenter<SpeakVideoContract.View> {
        void getcatipart(String umcId, String catId, String courseId);

        void getcoursechapter(String umcId);

        void getLatestSign(String userId);

        /**
         * The request fields come in a Map, so the caller decides which keys are sent.
         */
        void updatereviewstatus(Map<String, String> map);

        void setpptfinishflag(String crId, String umcId, String catId);

        void addordelmycollectionppt(String umcId, String pptId);

        /**
         * isDown is a plain String. Its accepted values are not constrained by this signature.
         */
        void setpptIsDown(String isDown, String umcId, String catId);
    }

}
