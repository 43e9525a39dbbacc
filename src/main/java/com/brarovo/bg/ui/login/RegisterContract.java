/*
 * Declares the register screen's view and presenter pair: the presenter takes form input to
 * register or to request a verification code, and each successful reply comes back through the
 * matching view method.
 */
package com.brarovo.bg.ui.login;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.SendVerifyCodeBean;
import com.brarovo.bg.model.base.BaseBean;

public interface RegisterContract {

    interface View extends BaseContract.IView {
        void userregister(BaseBean data);

        void sendverifycode(SendVerifyCodeBean data);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void userregister(String username, String nickname, String mobile, String sex, String password, String agencyId,String verifyCode);

        void sendverifycode(String phone, String imgCode, String randdomCode, String agencyId);
    }

}
