/*
 * Declares the two sides of the question-list screen: Presenter requests that go out, and View
 * callbacks that receive each parsed response bean. Every Presenter request has a View callback
 * with the same name, for example getcoursequestions delivering a PptQuestionsBean, so each
 * request can be matched to the method that handles its reply.
 */
package com.brarovo.bg.ui.string_yati_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface StringYaTiAnswerContract {
    interface Presenter extends BaseContract.IPresenter<StringYaTiAnswerContract.View> {
        /**
         * Ids and flags all travel as strings. This screen always passes "0" as the rowNum.
         */
        void getexerquestions(String userId, String exerId, String rowNum);

        void getquestiondetail(String userId, String qid, String page);

        /**
         * All eleven parameters are Strings, so a call with two arguments swapped still compiles;
         * the argument order has to match this declaration exactly.
         */
        void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type);

        /**
         * The activity passes the question id and the userId stored on the clicked row.
         */
        void saveusergoodnum(String qid, String userId);

        void delmyquestion(String qid);

        void delmycomment(String commentId, String userId);

        //获取课程下的习题答疑
        void getcoursequestions(String userId, String courseId, String rowNum);

        //根据视频p或id获取云视频id
        void getpptfilepath(String pptId);
    }

    /**
     * Callbacks that take response beans; the activity uses only the two list callbacks, the like
     * reply and getpptfilepath, and leaves the rest empty.
     */
    interface View extends BaseContract.IView {
        void getexerquestions(ExerciseQuestionsBean bean);

        void getquestiondetail(QuestionDetailBean bean);

        void saveusercomment(BaseBean bean);

        void saveusergoodnum(BaseBean bean);

        void delmyquestion(BaseBean bean);

        void delmycomment(BaseBean bean);

        void getcoursequestions(PptQuestionsBean bean);

        void getpptfilepath(PPTFilePathBean bean);
    }
}
