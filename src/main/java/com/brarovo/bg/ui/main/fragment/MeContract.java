/*
 * Pairs view and presenter calls for a user page. The presenter fetches user info by ID or saves a
 * header picture, and the view receives each result.
 */
package com.brarovo.bg.ui.main.fragment;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.model.base.BaseBean;

public interface MeContract {

    interface View extends BaseContract.IView {
        void userinfo(UserInfoBean result);
        void saveuserheaderpic(BaseBean result);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void userinfo(String userId);
        void saveuserheaderpic(String userName, String headerPic);
    }

}
