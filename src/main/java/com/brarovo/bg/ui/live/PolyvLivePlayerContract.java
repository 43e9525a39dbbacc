/*
 * Pairs a view that receives the latest sign result with a presenter that requests it for a user
 * id.
 */
package com.brarovo.bg.ui.live;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

public interface PolyvLivePlayerContract {
    interface View extends BaseContract.IView {
        void getLatestSign(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<PolyvLivePlayerContract.View> {
        void getLatestSign(String userId);
    }
}
