package com.brarovo.bg.ui.personal;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

/**
 * @Description ：PersonalInfo 契约 ：定义 V P 层的接口
 */

public interface PersonalInfoContract {

    // View  视图层
    interface View extends BaseContract.IView {
        /**
         * Called only when the response code is 200. Other codes end in a toast in the presenter.
         */
        void modifyuserinfo(BaseBean baseBean);
        void saveuserheaderpic(BaseBean baseBean);
    }

    // Presenter 用于控制 View 和 Model 之间的交互
    interface Presenter extends BaseContract.IPresenter<PersonalInfoContract.View> {
        void modifyuserinfo(Map<String, String> map);
        /**
         * The header picture travels as a Base64 string alongside the user id.
         */
        void saveuserheaderpic(String user_id,String base64_header);
    }

}
