/*
 * Sends an error report through the shared Retrofit service and passes the server's reply back to
 * the report-error view. The view's loading indicator is shown before the request and hidden in
 * both the success and the error callback. Only a reply with code 200 reaches the view. Every
 * other code shows the server message as a toast, and a failed request is only logged.
 */
package com.brarovo.bg.ui.report_error;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ReportErrorPresenter extends BasePresenter<ReportErrorContract.View> implements ReportErrorContract.Presenter{

    public ReportErrorPresenter(ReportErrorContract.View view) {
        super(view);
    }

    @Override
    public void postMyErrReport(String userId, String testPaperId, String type, Map<String, String> params) {
        // Loading is shown first, and each of the two callbacks hides it, so every outcome ends
        // with the indicator removed.
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().postMyErrReport(userId, testPaperId, type, params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(
                        new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean mBaseBean) throws Exception {
                                mView.hideLoading();
                                // A reply with code 0 and any other code except 200 both just
                                // toast the message. For example, a code 500 reply never calls
                                // mView.postMyErrReport.
                                switch (mBaseBean.getCode()) {
                                    case 0:
                                        //请求失败
                                        ToastUtils.showShort(mBaseBean.getMessage());
                                        break;
                                    case 200:
                                        //请求成功
                                        mView.postMyErrReport(mBaseBean);
                                        break;
                                    default:
                                        ToastUtils.showShort(mBaseBean.getMessage());
                                        break;
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a network or parsing failure the user sees no toast, only the
                                // indicator disappearing, and the cause goes to the log.
                                mView.hideLoading();
                                LogUtils.e("请求出错："+throwable.getMessage());
                            }
                        }
                );
    }
}
