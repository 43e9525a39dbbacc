/*
 * Pairs a view that receives a loaded teacher profile bean with a presenter that starts loading it
 * by teacher id.
 */
package com.brarovo.bg.ui.teacher;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.TeacherInfoBean;

public interface TeacherInfoContract {
    interface View extends BaseContract.IView {

        void getteacherinfo(TeacherInfoBean bean);

    }

    interface Presenter extends BaseContract.IPresenter<View> {

        void getteacherinfo(String teacherId);

    }

}
