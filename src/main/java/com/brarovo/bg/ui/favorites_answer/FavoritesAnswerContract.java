/*
 * Declares the questions-and-answers screen's requests on Presenter and, on View, the callbacks
 * that take their results. Each View method has the same name as the Presenter request it answers.
 * For example, saveusergoodnum(qid, userId) is matched by saveusergoodnum(BaseBean), and the
 * activity reloads its list in that callback.
 */
package com.brarovo.bg.ui.favorites_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

/**
 * 章节练习-答疑
 */

public interface FavoritesAnswerContract {
  interface Presenter extends BaseContract.IPresenter<View> {
    /**
     * Ids, rowNum and page are all strings. The activity always passes "0" as rowNum.
     */
    void getexerquestions(String userId, String exerId, String rowNum);
    void getcoursequestions(String userId, String courseId, String rowNum);
    void getquestiondetail(String userId, String qid, String page);
    void saveusergoodnum(String qid, String userId);
    /**
     * There are three separate picture slots, qpic1 to qpic3. All are passed as strings.
     */
    void saveusercomment(String qid, String userId, String umcId, String commentId,
        String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type);
    void delmycomment(String commentId, String userId);
    void delmyquestion(String qid);
    void getpptfilepath(String pptId);
  }

  interface View extends BaseContract.IView {
    void getexerquestions(ExerciseQuestionsBean bean);
    void getcoursequestions(PptQuestionsBean bean);
    void getquestiondetail(QuestionDetailBean bean);
    void saveusergoodnum(BaseBean bean);
    void saveusercomment(BaseBean bean);
    void delmycomment(BaseBean bean);
    void delmyquestion(BaseBean bean);
    void getpptfilepath(PPTFilePathBean bean);
  }
}
