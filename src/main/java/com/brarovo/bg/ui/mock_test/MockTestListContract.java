/*
 * Declares the request and response pair between the mock-exam presenter and the views it serves.
 * Each Presenter method starts one server request, and the View method of the same name receives
 * the parsed bean.
 */
package com.brarovo.bg.ui.mock_test;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

public interface MockTestListContract {
    interface Presenter extends BaseContract.IPresenter<View> {

        /**
         * page is passed straight to the server. The list screen always sends "0".
         */
        void getsimexamlist(String umcId, String courseId, String page);

        void getsimexamhistorylist(String umcId, String page);

        void gensimexamrecid(String umcId, String simId);

        void gensimexamrecall(String umcId, String srId, String page);

        void newpostexerrecbysimexam(Map<String, String> map);

        void newsavesimexamrec(Map<String, String> map);


    }

    /**
     * MockTestListPresenter calls these only for replies with code 200. The list activity
     * implements all six but acts only on getsimexamlist.
     */
    interface View extends BaseContract.IView {

        void getsimexamlist(MockTestListBean mockTestListBean);

        void getsimexamhistorylist(MockTestHistoryBean mockTestHistoryBean);

        void gensimexamrecid(BaseBean baseBean);

        void gensimexamrecall(MockTestResultBean mockTestResultBean);

        void newpostexerrecbysimexam(BaseBean baseBean);

        void newsavesimexamrec(BaseBean baseBean);
    }
}
