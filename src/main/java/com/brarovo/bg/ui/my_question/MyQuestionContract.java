/*
 * Presenter/view contract for the question screens. Each Presenter request has a View callback of
 * the same name that receives its response bean. MyQuestionActivity implements View and creates
 * MyQuestionPresenter in initPresenter.
 */
package com.brarovo.bg.ui.my_question;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface MyQuestionContract {
    interface View extends BaseContract.IView {

          void getquestiondetail(QuestionDetailBean bean);

          void getmyquestion(MyQuestionBean bean);

          void getpptfilepath(PPTFilePathBean bean);

          void saveusergoodnum(BaseBean bean);

          void saveusercomment(BaseBean bean);

          void delmyquestion(BaseBean bean);

          void delmycomment(BaseBean bean);

    }

    interface Presenter extends BaseContract.IPresenter<MyQuestionContract.View> {
        /**
         * Paging values are passed as strings. MyQuestionActivity sends "0" for getmyquestion.
         */
        void getquestiondetail(String userId,String qid, String page);

        void getmyquestion(String userId, String page);

        void getpptfilepath(String pptId);

        void saveusergoodnum(String qid, String userId);

        /**
         * Takes eleven string arguments in a fixed order, so callers must match this positional
         * order exactly.
         */
        void saveusercomment(String qid, String userId,String umcId, String commentId, String quserName,
                             String fromPosition,String qpic1,String qpic2,String qpic3,
                             String content, String type);

        void delmyquestion(String qid);

        void delmycomment(String commentId, String userId);
    }
}
