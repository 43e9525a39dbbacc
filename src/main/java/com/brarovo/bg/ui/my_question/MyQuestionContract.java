package com.brarovo.bg.ui.my_question;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

/**
 * Each Presenter request has a View callback of the same name that receives the response bean.
 */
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
         * Every argument is a String, including page numbers.
         */
        void getquestiondetail(String commentId,String userId, String pagerNum);

        void getmyquestion(String userId, String pagerNum);

        void getpptfilepath(String examId);

        void saveusergoodnum(String token, String code);

        /**
         * The eleven Strings are positional and all share one type, so swapping two still
         * compiles. Callers must keep this order.
         */
        void saveusercomment(String questionId, String userId,String commentUserId, String commentWord, String parentId,
                             String commentLevel,String replyPeopel,String commentPeopel,String commentPeopelIco,
                             String timeStamp, String commentType);

        void delmyquestion(String questionId);

        void delmycomment(String userId, String questionId);
    }
}
