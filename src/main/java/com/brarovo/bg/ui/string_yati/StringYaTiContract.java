/*
 * Defines the two sides of an MVP pair. Each Presenter method starts a server request from ids or
 * a field map. Each View method of the same name receives that request's response bean, for
 * example Presenter.getreviewstatus is answered through View.getreviewstatus.
 */
package com.brarovo.bg.ui.string_yati;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;

import java.util.Map;

public interface StringYaTiContract {

    interface View extends BaseContract.IView {

        void getreviewstatus(BaseListBean bean);

        void genreviewprac(StringYaTiBean bean);

        void newpostexerrecbyreview(BaseBean bean);

        void newsavereviewpracrec(BaseBean bean);

        void getreviewexergrouplist(StringYaTiListBean bean);

        void editmycollectionexer(BaseBean bean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {

        void getreviewstatus(String umcId,String courseId);

        void genreviewprac(String umcId,String courseId,String pracType);

        void newpostexerrecbyreview(Map<String,String> map);

        void newsavereviewpracrec(Map<String,String> map);

        /**
         * The single string is the ret value of an earlier getreviewstatus response, which the
         * list screen passes on as text.
         */
        void getreviewexergrouplist(String ret);

        void editmycollectionexer(String umcId,String exerGroupId);
    }
}
