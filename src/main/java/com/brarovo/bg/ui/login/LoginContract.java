/*
 * Pairs the login screen's view and presenter: the presenter takes credentials plus a machine
 * value, or an agency id, and reports results back through the view's login and getAgency
 * callbacks.
 */
package com.brarovo.bg.ui.login;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.LoginBean;

/**
 *Description：登录
 */
public interface LoginContract {
    interface View extends BaseContract.IView {
        void login(LoginBean loginBean);

        void getAgency(AgencyBean agencyBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void login(String username, String password, String machine);

        void getAgency(String agencyId);
    }
}
