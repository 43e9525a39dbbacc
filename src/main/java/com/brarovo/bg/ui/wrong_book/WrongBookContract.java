/*
 * Pairs each presenter request with a view callback of the same name: the Presenter sends the
 * request, and the View receives the parsed result under that name.
 */
package com.brarovo.bg.ui.wrong_book;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.model.base.BaseBean;

public interface WrongBookContract {

    interface View extends BaseContract.IView {

        void genwrongrecall(WrongBookBean wrongBookBean);

        void delwrongexer(BaseBean baseBean);

        void getpptfilepath(PPTFilePathBean pptFilePathBean);

    }

    interface Presenter extends BaseContract.IPresenter<WrongBookContract.View> {
        void genwrongrecall(String umcId, String page);

        void delwrongexer(String umcId, String wrongId);

        void getpptfilepath(String pptId);

    }
}
