/*
 * Fetches a course's chapter list for the list screen and hands it to the view. The request shows
 * the loading indicator first and hides it on every outcome. Only code 200 reaches the view; any
 * other code shows the server message as a toast, and a failure is only logged.
 */
package com.brarovo.bg.ui.chapter_exercise;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.net.RetrofitHelper;
import com.brarovo.bg.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ChapterExerciseListPresenter extends BasePresenter<ChapterExerciseListContract.View> implements ChapterExerciseListContract.Presenter {

    public ChapterExerciseListPresenter(ChapterExerciseListContract.View mView) {
        super(mView);
    }

    @Override
    public void getcoursechapter(String umcId) {
        mView.showLoading();
        RetrofitHelper.getInstance().getServer().getcoursechapter(umcId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindToLife())
                .subscribe(new Consumer<CourseChapterBean>() {
                    @Override
                    public void accept(CourseChapterBean mCourseChapterBean) throws Exception {
                        mView.hideLoading();
                        // Code 0 and unlisted codes take the same path, so the view keeps whatever
                        // list it already shows.
                        switch (mCourseChapterBean.getCode()) {
                            case 200:
                                mView.getcoursechapter(mCourseChapterBean);
                                break;
                            case 0:
                            default:
                                ToastUtils.showShort(mCourseChapterBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets no callback on failure, so the list stays as it was and no
                        // message is shown to the user.
                        mView.hideLoading();
                        LogUtils.e("请求出错：" + throwable.getMessage());
                    }
                });
    }

}
