/*
 * Defines the contract between the answer screen and its presenter: each Presenter request has a
 * View callback of the same name that receives the parsed response bean. Every argument is passed
 * as a String, including IDs and row numbers.
 */
package com.brarovo.bg.ui.mock_test_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface MockTestAnswerContract {
    interface View extends BaseContract.IView {

        void getquestiondetail(QuestionDetailBean results);

        void saveusercomment(BaseBean results);

        void delmycomment(BaseBean results);

        void delmyquestion(BaseBean results);

        void getpptfilepath(PPTFilePathBean results);

        void getexerquestions(ExerciseQuestionsBean results);

        void getcoursequestions(PptQuestionsBean results);

        void saveusergoodnum(BaseBean results);
    }

    /**
     * The activity uses only getexerquestions, getcoursequestions and saveusergoodnum; the View
     * callbacks for the other requests have empty bodies there.
     */
    interface Presenter extends BaseContract.IPresenter<MockTestAnswerContract.View> {

        void getquestiondetail(String userId, String qid, String page);

        void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type);

        void delmyquestion(String qid);

        void delmycomment(String commentId, String userId);

        void getpptfilepath(String pptId);

        /**
         * rowNum is passed as a string. This screen always sends "0".
         */
        void getexerquestions(String userId, String exerId, String rowNum);

        /**
         * Follows the same rowNum convention as getexerquestions; the activity takes courseId from
         * shared preferences instead of from the intent.
         */
        void getcoursequestions(String userId, String courseId, String rowNum);

        void saveusergoodnum(String qid, String userId);
    }
}
