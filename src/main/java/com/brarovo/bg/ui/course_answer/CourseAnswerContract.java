package com.brarovo.bg.ui.course_answer;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

/**
 * Each View callback receives the result of the Presenter request with the same name.
 */
public interface CourseAnswerContract {
    interface Presenter extends BaseContract.IPresenter<View>{

        void getpptfilepath(String s);

        void getquestiondetail(String userId,String qid,String type);

        /**
         * The activity passes user id, course id and "0" in this order, whatever the parameter
         * names say.
         */
        void getcoursequestions(String cid,String i,String qid);

        /**
         * The activity passes the question id, then the question author's user id.
         */
        void saveusergoodnum(String qid,String type);

        void saveusercomment(String qid,String type,String cid,String cequestitle,String ctype,String userId,String cuerstionId,String cpic1,String cpic2,String cpic3,String extra);

        void delmycomment(String qid,String type);

        void delmyquestion(String qid);

        /**
         * The activity passes user id, the PPT id as a string, and "0".
         */
        void getpptquestions(String userId,String qid,String type);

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
