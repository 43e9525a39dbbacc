/*
 * Submits a question to the server for its view: it shows the loading indicator, sends the eleven
 * fields through the Retrofit service, and then either hands the reply to the view or shows a
 * toast. The reply path and the error path both hide the loading indicator, so each showLoading
 * here is matched exactly once.
 */
package com.brarovo.bg.ui.publish;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {

    public PublishPresenter(PublishContract.View view) {
        super(view);
    }

    /**
     * 提交提问
     */
    @Override
    public void saveuserquestion(String userId, String umcId, String exerId, String pptId, String fromPosition, String pic1, String pic2, String pic3, String content, String userkey, String devinfo) {
        // Shown before the request; both subscriber branches below hide it again.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer()
                .saveuserquestion(userId, umcId, exerId, pptId, fromPosition, pic1, pic2, pic3, content, userkey, devinfo)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success and reaches the view callback; any other
                        // code shows the server's message as a toast, and the view callback is not
                        // called.
                        switch (bean.getCode()) {
                            case 200:
                                mView.saveuserquestion(bean);
                                break;
                            default:
                                ToastUtils.showShort(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures land here: the error text goes to the log
                        // and the user gets a generic retry toast.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                        ToastUtils.showShort("提交失败，请检查网络后重试");
                    }
                });
    }
}
