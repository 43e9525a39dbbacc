/*
 * Defines the contract between the chapter and exercise question-and-answer screen and its
 * presenter. Each Presenter request method has a View callback of the same name, which receives
 * the parsed response. Reads deliver typed beans, while writes such as saving comments or likes
 * and deleting posts report back through a plain BaseBean.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface ChapterExerciseAnswerContract {

    /**
     * Implemented by the screen; each callback receives the result of the Presenter method with
     * the same name.
     */
    interface View extends BaseContract.IView{

        void getcoursequestions(PptQuestionsBean bean);

        void getexerquestions(ExerciseQuestionsBean bean);

        void getquestiondetail(QuestionDetailBean bean);

        void saveusercomment(BaseBean bean);

        void saveusergoodnum(BaseBean bean);

        void delmyquestion(BaseBean bean);

        void delmycomment(BaseBean bean);

        void getpptfilepath(PPTFilePathBean bean);

    }

    /**
     * Every parameter is passed as a string, including counts and paging values such as rowNum and
     * page.
     */
    interface Presenter extends BaseContract.IPresenter<View>{

        //获取课件中的提问数据
        void getcoursequestions(String userId,String courseId,String rowNum);

        //获取习题中的提问数据
        void getexerquestions(String userId,String exerId,String rowNum);

        //保存评论信息
        void saveusercomment(String qid,String userId,String umcId,String commentId,String quserName,String fromPosition,
                             String qpic1,String qpic2,String qpic3,String content,String type);
        //保存点赞信息
        void saveusergoodnum(String qid,String userId);
        //删除我的问题
        void delmyquestion(String qid);
        //删除我的回复
        void delmycomment(String commentId,String userId);
        //获取帖子详情
        void getquestiondetail(String userId,String qid,String page);

        /**
         * Looks up the courseware file for a slide id; the result arrives in View.getpptfilepath.
         */
        void getpptfilepath(String pptId);


    }

}
