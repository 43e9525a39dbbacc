/*
 * Pairs ForgetActivity with its presenter. Each Presenter request has a View callback of the same
 * name that receives the server result. ForgetActivity passes the MD5 digest as the resetpassword
 * password.
 */
package com.brarovo.bg.ui.login;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.SendVerifyCodeBean;
import com.brarovo.bg.model.base.BaseBean;

public interface ForgetContract {
    interface View extends BaseContract.IView {
        void sendverifycode(SendVerifyCodeBean sendVerifyCodeBean);

        void resetpassword(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<ForgetContract.View> {
        void sendverifycode(String phone, String imgCode, String randdomCode, String agencyId);

        void resetpassword(String phone, String password, String verifyCode);
    }
}
