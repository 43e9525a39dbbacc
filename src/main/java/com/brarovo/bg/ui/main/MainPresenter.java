/*
 * Sends the main screen's five server requests through the shared Retrofit service and returns
 * successful results to the view. Each call applies RxSchedulers.applySchedulers, binds to the
 * view's lifecycle with bindToLife, then branches on the response code. Code 200 forwards the bean
 * to the view method with the same name; 0 and any other code show the server message as a toast;
 * a thrown error is only logged. Every call except getLatestSign shows a loading indicator first
 * and hides it on both success and error.
 */
package com.brarovo.bg.ui.main;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.UserCourseBean;
import com.brarovo.bg.model.WaterMarKnewBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * mView comes from BasePresenter, which is given the view through the constructor.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getusercourse(String userId) {
        // Shown before the request; the success and error consumers below both hide it, so it is
        // not left on.
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer().getusercourse(userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<UserCourseBean>() {
                               @Override
                               public void accept(UserCourseBean bean) throws Exception {
                                   mView.hideLoading();
                                   // Code 0 and the default branch behave the same way; only 200
                                   // reaches the view.
                                   switch (bean.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                       case 200:
                                           // MainActivity stores the bean and chooses between the
                                           // intro and the notice popup.
                                           mView.getusercourse(bean);
                                           break;
                                       default:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a network or parse error the view gets no callback, so
                                // neither popup opens.
                                mView.hideLoading();
                                LogUtils.e("请求出错：" + throwable.getMessage());
                            }
                        });
    }

    @Override
    public void updateusercourse(String ucid) {
        // Called once for each notice marked read from the confirm and next buttons; each call
        // shows its own loading indicator.
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer().updateusercourse(ucid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean bean) throws Exception {
                                   mView.hideLoading();
                                   switch (bean.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                       case 200:
                                           // The activity's callback does nothing, so success has
                                           // no visible effect beyond hiding the loader.
                                           mView.updateusercourse(bean);
                                           break;
                                       default:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                LogUtils.e("请求出错：" + throwable.getMessage());
                            }
                        });
    }

    @Override
    public void updateusercourseAll(String ucstatus, String userId) {
        // ucstatus is passed on unchanged; the activity's close button sends "0".
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer().updateusercourseAll(ucstatus, userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean bean) throws Exception {
                                   mView.hideLoading();
                                   switch (bean.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                       case 200:
                                           // Forwarded only on 200; the activity's handler is
                                           // empty.
                                           mView.updateusercourseAll(bean);
                                           break;
                                       default:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                LogUtils.e("请求出错：" + throwable.getMessage());
                            }
                        });
    }

    @Override
    public void getwatermarknew(String agencyId) {
        // Loaded once from initView, with the agency id read from shared preferences.
        mView.showLoading();
        RetrofitHelper.getInstance()
                .getServer().getwatermarknew(agencyId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<WaterMarKnewBean>() {
                               @Override
                               public void accept(WaterMarKnewBean bean) throws Exception {
                                   mView.hideLoading();
                                   switch (bean.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                       case 200:
                                           // The activity saves the watermark fields to shared
                                           // preferences.
                                           mView.getwatermarknew(bean);
                                           break;
                                       default:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                LogUtils.e("请求出错：" + throwable.getMessage());
                            }
                        });
    }

    @Override
    public void getLatestSign(String userId) {
        // No loading indicator, because this runs on the activity's three-minute poll while the
        // user works.
        RetrofitHelper.getInstance()
                .getServer().getLatestSign(userId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean bean) throws Exception {
                                   switch (bean.getCode()) {
                                       case 0:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                       case 200:
                                           // Only a 200 response reaches the device comparison, so
                                           // a failed or non-200 reply never triggers the re-login
                                           // dialog.
                                           mView.getLatestSign(bean);
                                           break;
                                       default:
                                           ToastUtils.showShort(bean.getMessage());
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only logged; the next poll tick sends the request again.
                                LogUtils.e("请求出错：" + throwable.getMessage());
                            }
                        });
    }
}
