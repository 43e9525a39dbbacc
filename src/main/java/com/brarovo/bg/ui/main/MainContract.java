/*
 * Links the main screen's view callbacks to presenter requests: each presenter method starts one
 * server call, and on success the view method with the same name receives the parsed response.
 */
package com.brarovo.bg.ui.main;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.UserCourseBean;
import com.brarovo.bg.model.WaterMarKnewBean;
import com.brarovo.bg.model.base.BaseBean;

public interface MainContract {
    interface View extends BaseContract.IView {
        void getusercourse(UserCourseBean bean);

        void updateusercourse(BaseBean bean);

        void updateusercourseAll(BaseBean bean);

        void getwatermarknew(WaterMarKnewBean bean);

        void getLatestSign(BaseBean bean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getusercourse(String userId);

        void updateusercourse(String ucid);

        void updateusercourseAll(String ucstatus, String userid);

        void getwatermarknew(String agencyId);

        void getLatestSign(String userId);
    }
}
