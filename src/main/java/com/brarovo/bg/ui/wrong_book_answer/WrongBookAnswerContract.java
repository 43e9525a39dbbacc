/*
 * Pairs each presenter request with a View callback of the same name that receives the parsed
 * result. The activity calls a Presenter method with string ids and later gets the bean back
 * through the View method.
 */
package com.brarovo.bg.ui.wrong_book_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface WrongBookAnswerContract {
    interface Presenter extends BaseContract.IPresenter<WrongBookAnswerContract.View> {

        /**
         * Callers in this package always pass "0" as rowNum.
         */
        void getexerquestions(String userId, String exerId, String rowNum);

        /**
         * Both values come from the tapped question: its id and the id of the user who posted it.
         */
        void saveusergoodnum(String qid, String userId);

        void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type);

        void delmyquestion(String qid);

        /**
         * The activity passes the courseId preference here and always uses "0" as rowNum.
         */
        void getcoursequestions(String userId, String courseId, String rowNum);

        void getquestiondetail(String userId, String qid, String page);

        void delmycomment(String commentId, String userId);

        void getpptfilepath(String pptId);

    }

    interface View extends BaseContract.IView {
        void getexerquestions(ExerciseQuestionsBean bean);

        void saveusergoodnum(BaseBean bean);

        void saveusercomment(BaseBean bean);

        void delmyquestion(BaseBean bean);

        void getcoursequestions(PptQuestionsBean bean);

        void getquestiondetail(QuestionDetailBean bean);

        void delmycomment(BaseBean bean);

        /**
         * The activity starts the video player only when this bean has results with a non-empty
         * video id.
         */
        void getpptfilepath(PPTFilePathBean pptFilePathBean);

    }
}
