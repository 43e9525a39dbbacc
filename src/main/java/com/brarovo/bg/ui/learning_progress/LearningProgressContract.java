/*
 * Links a view that receives the progress bean with a presenter that requests it by the course's
 * umcId.
 */
package com.brarovo.bg.ui.learning_progress;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PracprogressbyBean;

public interface LearningProgressContract {
    interface View extends BaseContract.IView {
        void getpracprogressbyumcidnew(PracprogressbyBean pracprogressbyBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getpracprogressbyumcidnew(String umcId);
    }
}
