/*
 * Pairs each request the presenter can make with a View callback of the same name that receives
 * the parsed result bean. The Presenter is typed to this View through BaseContract, so the
 * presenter built in the activity replies to that activity. Three requests use an id and a row
 * number, and the rest are actions on questions and comments.
 */
package com.brarovo.bg.ui.course_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface CourseAnswerContract {
    interface Presenter extends BaseContract.IPresenter<View>{

        void getpptfilepath(String pptId);

        void getquestiondetail(String userId,String qid,String page);

        /**
         * The activity passes user id, course id and "0" in this order.
         */
        void getcoursequestions(String userId,String courseId,String rowNum);

        void saveusergoodnum(String qid,String userId);

        /**
         * Every argument is a positional string, so callers must keep this exact order.
         */
        void saveusercomment(String qid,String userId,String umcId,String commentId,String quserName,String fromPosition,String qpic1,String qpic2,String qpic3,String content,String type);

        void delmycomment(String commentId,String userId);

        void delmyquestion(String qid);

        /**
         * The activity passes the user id, the part's pptId as a string, and "0" as the row
         * number.
         */
        void getpptquestions(String userId,String pptId,String rowNum);

    }
    interface View extends BaseContract.IView{

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

        void getquestiondetail(QuestionDetailBean questionDetailBean);

        void getcoursequestions(PptQuestionsBean pptQuestionsBean);

        void saveusergoodnum(BaseBean baseBean);

        void saveusercomment(BaseBean baseBean);

        void delmycomment(BaseBean baseBean);

        void delmyquestion(BaseBean baseBean);

        void getpptquestions(PptQuestionsBean courseQuestionsBean);

    }

}
