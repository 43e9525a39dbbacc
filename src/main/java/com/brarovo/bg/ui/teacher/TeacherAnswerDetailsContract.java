/*
 * Declares the view and presenter sides of the answer details screen. Each presenter request has a
 * same-named view callback, and the presenter calls it with the server's bean only when the
 * response code is 200.
 */
package com.brarovo.bg.ui.teacher;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;

public interface TeacherAnswerDetailsContract {
    interface View extends BaseContract.IView {
        void saveusercomment(BaseBean baseBean);

        void saveusergoodnum(BaseBean baseBean);

        void getquestiondetail(QuestionDetailBean questionDetailBean);

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

        void delmycomment(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        /*
        * 评论
        * */
        void saveusercomment(String qid,String userId,String umcId,String commentId,String quserName,String fromPosition,String qpic1,String qpic2,String qpic3,String content,String type);
        /*
        * 点赞
        * */
        void saveusergoodnum(String qid,String userId);

        /**
         * page is passed as a String, and userId comes first here, while saveusergoodnum puts qid
         * before userId.
         */
        void getquestiondetail(String userId,String qid,String page);

        void getpptfilepath(String pptId);

        void delmycomment(String commentId, String userId);
    }
}
