/*
 * Runs six server requests for a StringVideoContract.View and routes each reply back to it. Every
 * method takes the same path: it shows the loading indicator, calls the matching endpoint on the
 * server from RetrofitHelper.getInstance(), applies RxSchedulers.applySchedulers and bindToLife,
 * and subscribes two consumers. The success consumer hides the indicator and switches on the reply
 * code. Only accepted codes reach the view callback of the same name, and any other code shows the
 * server's message as a short toast. The error consumer hides the indicator and logs. The
 * presenter keeps no state of its own beyond mView, so each call is independent of the others.
 */
package com.brarovo.bg.ui.string_video;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.StringPptListBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class StringVideoPresenter extends BasePresenter<StringVideoContract.View> implements StringVideoContract.Presenter {

    /**
     * Hands the view to BasePresenter. Every request below then reaches it through mView, both
     * before and after the network round trip.
     */
    public StringVideoPresenter(StringVideoContract.View mView) {
        super(mView);
    }

    @Override
    public void getLatestSign(String userId) {
        // Shown before the request starts. Both consumers call hideLoading, so the indicator is
        // cleared whether the reply is handled or the request throws.
        mView.showLoading();
        // userId is sent to the server as given. There is no null or empty check on this side.
        RetrofitHelper
                .getInstance()
                .getServer()
                .getLatestSign(userId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   // Hidden before the code is examined, so the toast or the view
                                   // callback runs with the indicator already gone.
                                   mView.hideLoading();
                                   // Only code 200 reaches getLatestSign on the view. Code 0 and every
                                   // other code only toast the message.
                                   switch (response.getCode()) {
                                       case 200:
                                           mView.getLatestSign(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // An error consumer is required here. Without one, RxJava hands the
                               // failure to its global error handler, which by default crashes the
                               // app. A network or parsing failure clears the indicator and is
                               // logged, and the view is not told that the request failed.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void getreviewpptlist(String umcrId) {
        mView.showLoading();
        // The type witnesses on applySchedulers and bindToLife must match the endpoint's reply
        // type, StringPptListBean here, or the chain does not compile.
        RetrofitHelper
                .getInstance()
                .getServer()
                .getreviewpptlist(umcrId)
                .compose(RxSchedulers.<StringPptListBean>applySchedulers())
                .as(this.<StringPptListBean>bindToLife())
                .subscribe(new Consumer<StringPptListBean>() {
                               @Override
                               public void accept(StringPptListBean response) throws Exception {
                                   mView.hideLoading();
                                   // For example, a reply with code 200 goes to getreviewpptlist
                                   // on the view. A reply with code 0 or 500 shows its message as
                                   // a toast, and the view is not called.
                                   switch (response.getCode()) {
                                       case 200:
                                           mView.getreviewpptlist(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void setreviewpptfinishflag(String umcrId, String pptId) {
        // Like every method here, this does not wait for an earlier request. Two quick calls send
        // two requests, and each reply hides the indicator on its own.
        mView.showLoading();
        RetrofitHelper
                .getInstance()
                .getServer()
                .setreviewpptfinishflag(umcrId, pptId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   mView.hideLoading();
                                   // This is the only request of the six that also accepts code 1.
                                   // Codes 1 and 200 both fall through to the view callback, and
                                   // the response keeps its code, so the view can still tell them
                                   // apart.
                                   switch (response.getCode()) {
                                       case 1:
                                       case 200:
                                           mView.setreviewpptfinishflag(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );

    }

    @Override
    public void getreviewstatus(String umcId, String courseId) {
        // umcId and courseId are passed to the server unchanged. The reply arrives as a
        // BaseListBean and goes to getreviewstatus on the view only for code 200.
        mView.showLoading();
        RetrofitHelper
                .getInstance()
                .getServer()
                .getreviewstatus(umcId, courseId)
                .compose(RxSchedulers.<BaseListBean>applySchedulers())
                .as(this.<BaseListBean>bindToLife())
                .subscribe(new Consumer<BaseListBean>() {
                               @Override
                               public void accept(BaseListBean response) throws Exception {
                                   mView.hideLoading();
                                   // The list reply is dispatched on getCode just like the
                                   // single-object replies. A BaseListBean with a failure code
                                   // never reaches the view, whatever else it carries.
                                   switch (response.getCode()) {
                                       case 200:
                                           mView.getreviewstatus(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    /**
     * Keyed by umcId, not umcrId. The exercise groups come back as a StringYaTiListBean.
     */
    @Override
    public void getreviewexergrouplist(String umcId) {
        mView.showLoading();
        RetrofitHelper
                .getInstance()
                .getServer()
                .getreviewexergrouplist(umcId)
                .compose(RxSchedulers.<StringYaTiListBean>applySchedulers())
                .as(this.<StringYaTiListBean>bindToLife())
                .subscribe(new Consumer<StringYaTiListBean>() {
                               @Override
                               public void accept(StringYaTiListBean response) throws Exception {
                                   mView.hideLoading();
                                   // A StringYaTiListBean with code 200 is forwarded whole. It is
                                   // not inspected or filtered here.
                                   switch (response.getCode()) {
                                       case 200:
                                           mView.getreviewexergrouplist(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void addumcr(String umcId, String reviewId) {
        // Nothing here guards against repeats. Calling addumcr twice with the same umcId and
        // reviewId sends two requests.
        mView.showLoading();
        RetrofitHelper
                .getInstance()
                .getServer()
                .addumcr(umcId, reviewId)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .as(this.<BaseBean>bindToLife())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   mView.hideLoading();
                                   // Code 1 is not accepted here, unlike in
                                   // setreviewpptfinishflag. An addumcr reply with code 1 only
                                   // shows a toast, and addumcr on the view is not called.
                                   switch (response.getCode()) {
                                       case 200:
                                           mView.addumcr(response);
                                           break;
                                       case 0:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                       default:
                                           ToastUtils.showShort(response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // After a failure the view gets only hideLoading, so addumcr on
                                   // the view is never called for this request.
                                   mView.hideLoading();
                                   // throwable.getMessage() may be null. String concatenation then
                                   // logs the word null after the prefix.
                                   LogUtils.e("请求出错：" + throwable.getMessage());
                               }
                           }
                );
    }
}
