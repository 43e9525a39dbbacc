package com.brarovo.bg.ui.notice;

import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;

/**
 * Shared by the list, detail and type screens. Each screen fills in only the View callbacks it
 * needs and leaves the rest empty.
 */
public interface NoticeContract {

  /**
   * Each request's successful result comes back through the View method of the same name.
   */
  interface Presenter extends BaseContract.IPresenter<View> {
    /**
     * 获取通知消息
     * @param userId
     */
    void getnotifylist(String userId);

    /**
     * 获取通知消息详情
     */
    void getnotifyshow(String noticeId,String userId);

    /**
     * 获取 课程更新 串讲上线 类型的通知消息
     * @param userId
     */
    void getusercourseList(String userId);
  }

  interface View extends BaseContract.IView {
    /**
     * 获取通知消息
     * @param bean
     */
    void getnotifylist(NoticeBean bean);

    /**
     * 获取 课程更新 串讲上线 类型的通知消息
     * @param bean
     */
    void getusercourseList(NoticeTypeBean bean);

    /**
     * 获取通知消息详情
     * @param bean
     */
    void getnotifyshow(NoticeDetialsBean bean);

  }
}
