/*
 * Declares the view and presenter callbacks for the teacher answer screens. Each presenter request
 * has a View callback of the same name that takes a bean. The two comment-list requests take the
 * same user id and row number arguments, and both report a TeacherCommentListBean, one to
 * getteacherdjdcomment and the other to getteacheryjdcomment. Every identifier and row number is
 * passed as a String.
 */
package com.brarovo.bg.ui.teacher;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.base.BaseBean;

public interface TeacherAnswerContract {
    interface View extends BaseContract.IView {
        void getpptquestions(PptQuestionsBean pptQuestionsBean);

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

        void getteacherdjdcomment(TeacherCommentListBean teacherCommentListBean);

        void getteacheryjdcomment(TeacherCommentListBean teacherCommentListBean);

        /**
         * Both save requests report only a BaseBean, without a list.
         */
        void saveusercomment(BaseBean baseBean);

        void saveusergoodnum(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        void getpptquestions(String userId, String pptId, String rowNum);

        void getpptfilepath(String pptId);

        void getteacherdjdcomment(String userId, String rowNum);

        void getteacheryjdcomment(String userId, String rowNum);

        /**
         * Every value is passed as a String, flags included. The caller below passes the text
         * "null" for unused picture slots and "false" for type.
         */
        void saveusercomment(String qid, String userId, String umcId, String commentId, String quserName, String fromPosition, String qpic1, String qpic2, String qpic3, String content, String type);

        void saveusergoodnum(String qid, String userId);
    }
}
