/*
 * Pairs the change-password screen with its presenter: the presenter takes the form values and
 * reports each server reply back through the matching View method.
 */
package com.brarovo.bg.ui.modify_password;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

public interface ModifyPassWordContract {
    interface View extends BaseContract.IView {
        void sendverifycodepassword(BaseBean baseBean);

        void modifypassword(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void sendverifycodepassword(String userId, String telePhone, String verifyCode, String type, String agencyId);

        void modifypassword(String userId, String oldPassword, String newPassword, String verifyCode);
    }
}
