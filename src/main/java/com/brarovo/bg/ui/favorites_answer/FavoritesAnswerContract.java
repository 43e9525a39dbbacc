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
  /**
   * Request side. Each method has a View callback of the same name that receives the response.
   */
  interface Presenter extends BaseContract.IPresenter<View> {
    void getexerquestions(String userId, String exerId, String type);
    void getcoursequestions(String userId, String courseId, String type);
    void getquestiondetail(String userId, String questionId, String type);
    void saveusergoodnum(String questionId, String userId);
    /**
     * Besides pics, there are seven separate picture slots. All are passed as strings.
     */
    void saveusercomment(String questionId, String userId, String content, String pics,
        String pic1, String pic2, String pic3, String pic4, String pic5, String pic6, String pic7);
    void delmycomment(String userId, String questionId);
    void delmyquestion(String questionId);
    void getpptfilepath(String type);
  }

  /**
   * Callbacks carrying each request's parsed response bean.
   */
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
