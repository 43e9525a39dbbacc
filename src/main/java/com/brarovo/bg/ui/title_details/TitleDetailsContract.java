/*
 * Pairs a presenter request taking userId, exerId, pptId and qid with the view callback that
 * receives the resulting TitleDetailsBean.
 */
package com.brarovo.bg.ui.title_details;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.TitleDetailsBean;

public interface TitleDetailsContract {
    interface Presenter extends BaseContract.IPresenter<View> {
        void getexerpptinfo(String userId, String exerId, String pptId, String qid);
    }

    interface View extends BaseContract.IView {
        void getexerpptinfo(TitleDetailsBean bean);
    }
}
