/*
 * Pairs a presenter that submits an error report for a user, test paper and type with a view that
 * receives the server's reply.
 */
package com.brarovo.bg.ui.report_error;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

public interface ReportErrorContract {
    interface View extends BaseContract.IView{
        void postMyErrReport(BaseBean mBaseBean);
    }
    interface Presenter extends BaseContract.IPresenter<View>{
        void postMyErrReport(String userId, String testPaperId, String type, Map<String, String> params);
    }
}
