/*
 * Pairs each presenter request for the settings screen with a view callback of the same name,
 * which takes the bean type that matches that request: AboutBean, FeedBackBean or AppUpgradeBean.
 */
package com.brarovo.bg.ui.setting;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.AboutBean;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.FeedBackBean;

public interface SettingContract {

    interface View extends BaseContract.IView {

        void getsysteminfo(AboutBean bean);

        void postfeedback(FeedBackBean bean);

        void isuserexpired(AppUpgradeBean bean);

    }

    interface Presenter extends BaseContract.IPresenter<SettingContract.View> {

        /**
         * agencyId is sent unchanged as the request argument.
         */
        void getsysteminfo(final String agencyId);

        void postfeedback(final String userId, final String content);

        void isuserexpired(final String userName, final String password);
    }

}
