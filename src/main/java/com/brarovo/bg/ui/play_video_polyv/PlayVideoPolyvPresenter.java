/*
 * Reports a change of review status to the server and hands a successful reply to the playback
 * view. updatereviewstatus shows a loading indicator and sends the map as one request through the
 * shared RetrofitHelper server. It hides the indicator again on both the reply path and the error
 * path.
 */
package com.brarovo.bg.ui.play_video_polyv;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PlayVideoPolyvPresenter extends BasePresenter<PlayVideoPolyvContract.View> implements PlayVideoPolyvContract.Presenter {

    public PlayVideoPolyvPresenter(PlayVideoPolyvContract.View view) {
        super(view);
    }

    @Override
    public void updatereviewstatus(Map<String, String> map) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().updatereviewstatus(map)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 reaches the view's updatereviewstatus. Code 0 or any other
                        // code, say 500, just shows the server message as a short toast.
                        switch (baseBean.getCode()) {
                            case 200: //正常返回
                                mView.updatereviewstatus(baseBean);
                                break;
                            case 0: //响应失败
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                            default:
                                ToastUtils.showShort(baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, so the view gets no callback and the
                        // user sees no message.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }


}
