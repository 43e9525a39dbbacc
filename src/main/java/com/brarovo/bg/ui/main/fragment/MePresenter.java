/*
 * Loads a user's profile and saves a user's head picture through the shared Retrofit server,
 * passing successful results to the attached MeContract.View. Both requests use
 * RxSchedulers.applySchedulers and are tied to the presenter's lifecycle with bindToLife before
 * they subscribe. A response code of 200 goes to the view; code 0 and every other code show the
 * server message in a short toast. A failed request is only logged, so the view receives no
 * callback for it.
 */
package com.brarovo.bg.ui.main.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {

    public MePresenter(MeContract.View view) {
        super(view);
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    @Override
    public void userinfo(String userId) {
        // No loading indicator is shown for this request. Nothing needs to be hidden on any path.
        RetrofitHelper.getInstance().getServer()
                .userinfo(userId)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindToLife())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        // Only 200 reaches mView.userinfo. The case for 0 and the default branch
                        // behave the same, each showing bean.getMessage().
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                mView.userinfo(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are logged only. The user sees no toast and the view is not told
                        // that the load failed.
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }

    /**
     * 保存用户头像
     *
     * @param sid
     * @param userHeaderPic
     */
    @Override
    public void saveuserheaderpic(String sid, String userHeaderPic) {
        // The loading indicator goes up before the request. Both the result and the error consumer
        // hide it first, so it clears on success, on a non-200 code and on failure.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .saveuserheaderpic(sid, userHeaderPic)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                            case 200:
                                // The view receives the whole BaseBean only for code 200; other
                                // codes end with the toast.
                                mView.saveuserheaderpic(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + e.getMessage());
                    }
                });
    }
}
