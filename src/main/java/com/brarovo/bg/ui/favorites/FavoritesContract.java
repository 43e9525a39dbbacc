/*
 * Pairs each request the favorites presenter can make with a view callback of the same name.
 * Presenter methods take their ids as strings, and on success the matching View method receives
 * the parsed response, which is a BaseBean for the two edit calls.
 */
package com.brarovo.bg.ui.favorites;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.FavoritesVideoBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;

public interface FavoritesContract {
    interface Presenter extends BaseContract.IPresenter<FavoritesContract.View> {
        void getmycollectionpptlist(String umcId);

        /**
         * The page number travels as a string, like the ids.
         */
        void getmycollectionpraclist(String umcId, String page);

        void getpptfilepath(String pptId);

        void editmycollectionexer(String umcId, String exerId);

        void addordelmycollectionppt(String umcId, String pptId);
    }

    interface View extends BaseContract.IView {
        void getmycollectionpptlist(FavoritesVideoBean favoritesVideoBean);

        void getmycollectionpraclist(FavoritesExerciseBean favoritesExerciseBean);

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

        void editmycollectionexer(BaseBean baseBean);

        void addordelmycollectionppt(BaseBean baseBean);
    }
}
