package com.brarovo.bg.ui.play_video_polyv;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.base.BaseBean;

import java.util.Map;

/**
 * @Description ：PlayVideoPolyv 契约 ：定义 V P 层的接口
 */

public interface PlayVideoPolyvContract {

    // View  视图层
    interface View extends BaseContract.IView {
        /**
         * Receives the server response only when its code is 200.
         */
        void updatereviewstatus(BaseBean baseBean);
    }

    // Presenter 用于控制 View 和 Model 之间的交互
    interface Presenter extends BaseContract.IPresenter<PlayVideoPolyvContract.View> {
        /**
         * The map is handed unchanged to the server call as the request parameters.
         */
        void updatereviewstatus(Map<String, String> map);
    }

}
