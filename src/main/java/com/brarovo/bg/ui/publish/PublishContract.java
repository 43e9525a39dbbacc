/*
 * Declares the exchange for submitting a user question: the presenter sends eleven string fields,
 * and the view receives the server's BaseBean reply.
 */
package com.brarovo.bg.ui.publish;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

public interface PublishContract {
    interface View extends BaseContract.IView {
        void saveuserquestion(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void saveuserquestion(String userId, String umcId, String exerId, String pptId, String fromPosition, String pic1, String pic2, String pic3, String content, String userkey, String devinfo);
    }
}
