/*
 * Declares the contract between the chapter exercise screen and its presenter. Each presenter
 * request is paired by name with a view method that takes the parsed response bean.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

public interface ChapterExerciseContract {

    interface View extends BaseContract.IView {
        void genpracallbycatidbychapter(ChapterExerciseBean mChapterExerciseBean);
        void newsavechapterpracrec(BaseBean mBaseBean);
        void editmycollectionexer(BaseBean mBaseBean);
        void getpptfilepath(PPTFilePathBean mPPTFilePathBean);
    }

    interface Presenter extends BaseContract.IPresenter<View> {
        /**
         * All arguments are strings, including the random-selection type, and are passed on as
         * given.
         */
        void genpracallbycatidbychapter(String umcId, String catId, String random);
        /**
         * The map is handed over as a whole; this interface does not fix its keys.
         */
        void newsavechapterpracrec(Map<String, String> params);
        void editmycollectionexer(String umcId, String exerId);
        void getpptfilepath(String pptId);
    }

}
