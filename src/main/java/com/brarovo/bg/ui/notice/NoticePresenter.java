/*
 * Runs the three notice requests for whichever screen created it and reports back through
 * NoticeContract.View. Each method shows loading, builds the call on the RetrofitHelper server,
 * applies RxSchedulers and binds the subscription with bindToLife. When a response arrives it
 * hides loading and passes the bean to the view only when the code is 200. Any other code shows
 * the server message as a short toast, and a failed request only hides loading and logs the error.
 */
package com.brarovo.bg.ui.notice;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
  /**
   * mView is the activity that passed itself in, and each screen makes its own presenter.
   */
  public NoticePresenter(NoticeContract.View mView) {
    super(mView);
  }

  @Override
  public void getnotifylist(String userId) {
    // Both the response handler and the error handler call hideLoading first, so the indicator
    // shown here closes on either a response or an error.
    mView.showLoading();
    RetrofitHelper.getInstance()
        .getServer()
        .getnotifylist(userId)
        .compose(RxSchedulers.applySchedulers())
        .as(bindToLife())
        .subscribe(new Consumer<NoticeBean>() {
          @Override
          public void accept(NoticeBean bean) throws Exception {
            mView.hideLoading();
            // A code of 0 and any other code except 200 are handled alike: the message is shown as
            // a toast and the view callback is not called, so the screen keeps its previous data.
            switch (bean.getCode()) {
              case 200:
                mView.getnotifylist(bean);
                break;
              case 0:
                ToastUtils.showShort(bean.getMessage());
                break;
              default:
                ToastUtils.showShort(bean.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mView.hideLoading();
            // Errors are only logged, so the user sees no message when the request itself fails.
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });

  }

  @Override
  public void getusercourseList(String userId) {
    mView.showLoading();
    RetrofitHelper.getInstance()
        .getServer()
        .getusercourseList(userId)
        .compose(RxSchedulers.applySchedulers())
        .as(bindToLife())
        .subscribe(new Consumer<NoticeTypeBean>() {
          @Override
          public void accept(NoticeTypeBean bean) throws Exception {
            mView.hideLoading();
            switch (bean.getCode()) {
              case 200:
                // NoticeTypeActivity filters this result by course type; the request itself takes
                // only the userId.
                mView.getusercourseList(bean);
                break;
              case 0:
                ToastUtils.showShort(bean.getMessage());
                break;
              default:
                ToastUtils.showShort(bean.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mView.hideLoading();
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });
  }

  @Override
  public void getnotifyshow(String noticeId, String userId) {
    mView.showLoading();
    RetrofitHelper.getInstance()
        .getServer()
        .getnotifyshow(noticeId,userId)
        .compose(RxSchedulers.applySchedulers())
        .as(bindToLife())
        .subscribe(new Consumer<NoticeDetialsBean>() {
          @Override
          public void accept(NoticeDetialsBean bean) throws Exception {
            mView.hideLoading();
            switch (bean.getCode()) {
              case 200:
                mView.getnotifyshow(bean);
                break;
              case 0:
                ToastUtils.showShort(bean.getMessage());
                break;
              default:
                ToastUtils.showShort(bean.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mView.hideLoading();
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });
  }
}
