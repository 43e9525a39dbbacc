/*
 * Pairs each of six Presenter requests, keyed by string ids, with a View callback of the same
 * name. That callback receives the request's response as a BaseBean, BaseListBean,
 * StringYaTiListBean or StringPptListBean.
 */
package com.brarovo.bg.ui.string_video;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.StringPptListBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;

public interface StringVideoContract {
    /**
     * In StringVideoPresenter, a View callback runs only for a reply the presenter accepts as
     * successful. Failure codes and thrown errors never reach these methods.
     */
    interface View extends BaseContract.IView {
        void getLatestSign(BaseBean response);

        void setreviewpptfinishflag(BaseBean response);

        void getreviewexergrouplist(StringYaTiListBean response);

        void getreviewpptlist(StringPptListBean response);

        void addumcr(BaseBean response);

        void getreviewstatus(BaseListBean response);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getLatestSign(String userId);

        void setreviewpptfinishflag(String umcrId, String pptId);

        void getreviewexergrouplist(String umcId);

        void getreviewpptlist(String umcrId);

        void addumcr(String umcId,String reviewId);

        void getreviewstatus(String umcId,String courseId);

    }
}
