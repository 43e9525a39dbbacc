package com.brarovo.bg.ui.wrong_book_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

/**
 * Pairs each presenter request with a View callback of the same name that receives the parsed
 * result.
 */
public interface WrongBookAnswerContract {
    interface Presenter extends BaseContract.IPresenter<WrongBookAnswerContract.View> {

        /**
         * Callers in this package always pass "0" as flag.
         */
        void getexerquestions(String userId, String exerId, String flag);

        void saveusergoodnum(String qid, String userId);

        void saveusercomment(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11);

        void delmyquestion(String qid);

        /**
         * courseId is read from stored preferences by the caller, not from the wrong-book bean.
         */
        void getcoursequestions(String userId, String courseId, String flag);

        void getquestiondetail(String param1, String param2, String param3);

        void delmycomment(String param1, String param2);

        void getpptfilepath(String param);

    }

    /**
     * Several callbacks are empty in WrongBookAnswerActivity; only the list, like and video-path
     * results change the screen.
     */
    interface View extends BaseContract.IView {
        void getexerquestions(ExerciseQuestionsBean bean);

        void saveusergoodnum(BaseBean bean);

        void saveusercomment(BaseBean bean);

        void delmyquestion(BaseBean bean);

        void getcoursequestions(PptQuestionsBean bean);

        void getquestiondetail(QuestionDetailBean bean);

        void delmycomment(BaseBean bean);

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

    }
}
