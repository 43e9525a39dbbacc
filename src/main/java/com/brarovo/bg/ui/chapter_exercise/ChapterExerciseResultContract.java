/*
 * Declares the two requests the result page's presenter performs and the matching view callbacks
 * that receive each request's BaseBean.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

/**
 * 章节练习结果页面
 */
public interface ChapterExerciseResultContract {

    interface Presenter extends BaseContract.IPresenter<View> {

        /**
         * Each presenter method has a view callback of the same name.
         */
        void newpostexerrecbychapter(Map<String, String> params);

        void newsavechapterpracrec(Map<String, String> params);
    }

    interface View extends BaseContract.IView {

        void newpostexerrecbychapter(BaseBean bean);

        void newsavechapterpracrec(BaseBean bean);
    }
}
