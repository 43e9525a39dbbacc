/*
 * Runs the favorites requests against the server for a FavoritesContract.View. Each method follows
 * the same path: show the loading indicator, call the matching endpoint on the shared
 * RetrofitHelper server, and apply the project's schedulers and lifecycle binding. It then hides
 * the indicator and either forwards the bean to the view callback of the same name or shows the
 * server's message. The five methods share no state beyond mView, so they can be called in any
 * order.
 */
package com.brarovo.bg.ui.favorites;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.FavoritesVideoBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class FavoritesPresenter extends BasePresenter<FavoritesContract.View> implements
    FavoritesContract.Presenter {
  public FavoritesPresenter(FavoritesContract.View view) {
    super(view);
  }

  @Override
  public void getmycollectionpptlist(String umcId) {
    // Both the result callback and the error callback below call hideLoading, so this indicator is
    // cleared on either outcome.
    mView.showLoading();
    RetrofitHelper.getInstance().getServer().getmycollectionpptlist(umcId)
        .compose(RxSchedulers.<FavoritesVideoBean>applySchedulers())
        .as(this.<FavoritesVideoBean>bindToLife())
        .subscribe(new Consumer<FavoritesVideoBean>() {
          @Override
          public void accept(FavoritesVideoBean favoritesVideoBean) throws Exception {
            mView.hideLoading();
            // Only code 200 reaches the view. Case 0 and every other code show the message as a
            // toast; for example, a bean with code 401 falls to default and the view gets no
            // callback.
            switch (favoritesVideoBean.getCode()) {
              case 200:
                mView.getmycollectionpptlist(favoritesVideoBean);
                break;
              case 0:
                ToastUtils.showShort(favoritesVideoBean.getMessage());
                break;
              default:
                ToastUtils.showShort(favoritesVideoBean.getMessage());
                break;
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Transport or parsing failures are only logged, with no toast and no view callback,
            // so the screen shows nothing new.
            mView.hideLoading();
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });
  }

  @Override
  public void getmycollectionpraclist(String umcId, String page) {
    mView.showLoading();
    // Follows the same flow as the video list; page is forwarded unchanged, and choosing which
    // page to load is left to the caller.
    RetrofitHelper.getInstance().getServer().getmycollectionpraclist(umcId, page)
        .compose(RxSchedulers.<FavoritesExerciseBean>applySchedulers())
        .as(this.<FavoritesExerciseBean>bindToLife())
        .subscribe(new Consumer<FavoritesExerciseBean>() {
          @Override
          public void accept(FavoritesExerciseBean favoritesExerciseBean) throws Exception {
            mView.hideLoading();
            // As above, a code other than 200 leaves the exercise list untouched and only toasts
            // getMessage().
            switch (favoritesExerciseBean.getCode()) {
              case 200:
                mView.getmycollectionpraclist(favoritesExerciseBean);
                break;
              case 0:
                ToastUtils.showShort(favoritesExerciseBean.getMessage());
                break;
              default:
                ToastUtils.showShort(favoritesExerciseBean.getMessage());
                break;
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
  public void getpptfilepath(String pptId) {
    mView.showLoading();
    // Fetches the file path for one pptId, and the view receives it only when the code is 200.
    RetrofitHelper.getInstance().getServer().getpptfilepath(pptId)
        .compose(RxSchedulers.<PPTFilePathBean>applySchedulers())
        .as(this.<PPTFilePathBean>bindToLife())
        .subscribe(new Consumer<PPTFilePathBean>() {
          @Override
          public void accept(PPTFilePathBean pptFilePathBean) throws Exception {
            mView.hideLoading();
            switch (pptFilePathBean.getCode()) {
              case 200:
                mView.getpptfilepath(pptFilePathBean);
                break;
              case 0:
                ToastUtils.showShort(pptFilePathBean.getMessage());
                break;
              default:
                ToastUtils.showShort(pptFilePathBean.getMessage());
                break;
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
  public void editmycollectionexer(String umcId, String exerId) {
    mView.showLoading();
    // The response is a plain BaseBean, which is passed to the view as it is on code 200.
    RetrofitHelper.getInstance().getServer().editmycollectionexer(umcId, exerId)
        .compose(RxSchedulers.<BaseBean>applySchedulers())
        .as(this.<BaseBean>bindToLife())
        .subscribe(new Consumer<BaseBean>() {
          @Override
          public void accept(BaseBean baseBean) throws Exception {
            mView.hideLoading();
            switch (baseBean.getCode()) {
              case 200:
                mView.editmycollectionexer(baseBean);
                break;
              case 0:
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
            mView.hideLoading();
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });
  }

  @Override
  public void addordelmycollectionppt(String umcId, String pptId) {
    mView.showLoading();
    // Uses the same BaseBean handling as editmycollectionexer, and the view's
    // addordelmycollectionppt callback runs only on code 200.
    RetrofitHelper.getInstance().getServer().addordelmycollectionppt(umcId, pptId)
        .compose(RxSchedulers.<BaseBean>applySchedulers())
        .as(this.<BaseBean>bindToLife())
        .subscribe(new Consumer<BaseBean>() {
          @Override
          public void accept(BaseBean baseBean) throws Exception {
            mView.hideLoading();
            switch (baseBean.getCode()) {
              case 200:
                mView.addordelmycollectionppt(baseBean);
                break;
              case 0:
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
            mView.hideLoading();
            // String concatenation turns a null message into the text null, so the log line still
            // prints.
            LogUtils.e("请求出错：" + throwable.getMessage());
          }
        });
  }
}
