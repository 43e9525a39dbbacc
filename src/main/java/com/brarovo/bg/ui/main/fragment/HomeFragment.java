/*
 * Drives the home tab of a course-study app: on each resume it loads banner ads, checks the
 * account against a remote endpoint, picks the active course, and then fills in prices,
 * permissions, exam dates, live sessions and the last-watched video. Data moves through a fixed
 * chain. onResume sends a raw OkHttp request. Its result is passed through a main-thread Handler,
 * which caches profile values in SPStaticUtils and asks the presenter for the purchased courses.
 * getactivemajorcourse then starts four presenter requests, and their View callbacks fill the
 * screen. Every click handler checks the selected course, its info bean and its power bean in the
 * same order before opening a feature. Course PDFs are downloaded on a plain thread into a fixed
 * folder on external storage and opened through a viewer intent.
 */
package com.brarovo.bg.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.BannerBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.CoursePowerBean;
import com.brarovo.bg.model.GetCacheBean;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.HomeExamAdapter;
import com.brarovo.bg.ui.adapter.HomeLiveAdapter;
import com.brarovo.bg.ui.adapter.HomeMenuAdapter;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseListActivity;
import com.brarovo.bg.ui.choose_course.ChooseCourseActivity;
import com.brarovo.bg.ui.course_introduction.CourseIntroductionActivity;
import com.brarovo.bg.ui.favorites.FavoritesActivity;
import com.brarovo.bg.ui.javascript.WebViewActivity;
import com.brarovo.bg.ui.learning_progress.LearningProgressActivity;
import com.brarovo.bg.ui.live.PolyvLoginLiveActivity;
import com.brarovo.bg.ui.live_list.LiveListActivity;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.ui.mock_test.MockTestListActivity;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.speak_video.SpeakVideoActivity;
import com.brarovo.bg.ui.string_video.StringVideoActivity;
import com.brarovo.bg.ui.string_yati.StringYaTiListActivity;
import com.brarovo.bg.ui.wrong_book.WrongBookActivity;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's View callbacks together with the update library's button-click and
 * download listeners, so update events from both account-check paths come back to this fragment.
 */
public class HomeFragment extends BaseFragment<HomeContract.Presenter> implements HomeContract.View
      , OnButtonClickListener, OnDownloadListener {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_purchase_course)
    TextView mTvPurchaseCourse;
    @BindView(R.id.ll_purchase_course)
    LinearLayout mLlPurchaseCourse;
    @BindView(R.id.iv_check_in)
    ImageView mIvCheckIn;
    @BindView(R.id.tv_choose_course)
    TextView mTvChooseCourse;
    @BindView(R.id.ll_choose_course)
    LinearLayout mLlChooseCourse;
    @BindView(R.id.tv_examination_time)
    TextView mTvExaminationTime;
    @BindView(R.id.ll_examination_time)
    LinearLayout mLlExaminationTime;
    @BindView(R.id.iv_speaking_cover_picture)
    ImageView mIvSpeakingCoverPicture;
    @BindView(R.id.tv_speaking_last_watched)
    TextView mTvSpeakingLastWatched;
    @BindView(R.id.tv_speaking_price)
    TextView mTvSpeakingPrice;
    @BindView(R.id.tv_speaking_go_buy)
    TextView mTvSpeakingGoBuy;
    @BindView(R.id.tv_speaking_play)
    TextView mTvSpeakingPlay;
    @BindView(R.id.iv_speaking_play)
    ImageView mIvSpeakingPlay;

    @BindView(R.id.ll_speak_video)
    LinearLayout mLlSpeakVideo;
    @BindView(R.id.iv_string_cover_picture)
    ImageView mIvStringCoverPicture;
    @BindView(R.id.tv_string_last_watched)
    TextView mTvStringLastWatched;
    @BindView(R.id.tv_string_price)
    TextView mTvStringPrice;
    @BindView(R.id.tv_string_go_buy)
    TextView mTvStringGoBuy;
    @BindView(R.id.tv_string_play)
    TextView mTvStringPlay;
    @BindView(R.id.iv_string_play)
    ImageView mIvStringPlay;
    @BindView(R.id.ll_string_video)
    LinearLayout mLlStringVideo;
    @BindView(R.id.ll_video)
    LinearLayout mLlVideo;
    @BindView(R.id.ll_live)
    LinearLayout mLlLive;
    @BindView(R.id.ll_more_live)
    LinearLayout mLlMoreLive;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_left)
    View mViewLeft;
    @BindView(R.id.view_right)
    View mViewRight;
    /**
     * Two-page pager holding the function menu; mViewLeft and mViewRight above act as its page
     * indicator and are recoloured as it scrolls.
     */
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Ad carousel filled by getadvertisenew; autoplay is started and stopped with the fragment's
     * visibility in onStart and onStop.
     */
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Message codes the Handler switches on: account check succeeded, account check failed, and
     * course PDF written. They only need to differ from one another.
     */
    private final int ISUSEREXPIRED = 110111;
    private final int ISUSEREXPIRED_FAILURE = 110112;
    private final int COURSEWARE_DOWNLOAD = 110113;

    /**
     * Currently selected purchased course; onResume clears it and getactivemajorcourse sets it
     * again, and every course-dependent tap first checks it for null.
     */
    private CourseListBean.ResultsBean mCourseListBean;   //选择课程
    private UserCourseInfoBean mUserCourseInfoBean;  //课程信息
    /**
     * Permission flags for the selected course, used to choose between opening a video section and
     * offering its purchase; it stays null until getCoursePower has run.
     */
    private CoursePowerBean mCoursePowerBean;  //课程的权限信息
    private HomeLiveAdapter mHomeLiveAdapter;   //直播
    private LiveListBean mLiveListBean;  //直播列表信息

    /**
     * Popup for the exam-date list; the window object is created once and reused, while its
     * content view is inflated again on every show.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;
    /**
     * Scratch Intent shared by several click branches; each branch builds a new one before use, so
     * no extras carry over between taps.
     */
    private Intent mIntent;
    /**
     * Course id last studied, as reported by the account check; only the first-run branch of
     * getactivemajorcourse reads it, so it must be assigned before the course-list request goes
     * out.
     */
    private String mLastUmcId;  //上次学习的课程ID
    private DownloadManager mDownloadManager;   //appUpdate 升级框架
    /**
     * Kept so initViewPager can unregister the previous callback before it registers a new one;
     * otherwise each course-info reload would add another listener to the pager.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;  //功能菜单滑动监听
    /**
     * Static so the download thread and the OkHttp callback can post to it. It is replaced in each
     * initView, and the no-argument constructor binds it to the looper of the thread running
     * initView, so handleMessage may update views.
     */
    private static Handler mHandler;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pull-to-refresh reruns the whole load chain by calling onResume directly.
        // finishRefresh(800) only closes the spinner after 800 ms, whether or not the requests
        // have finished.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh(800);
                onResume();
            }
        });
        // There is no paging on this screen: load-more just closes its indicator after 200 ms.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishLoadMore(200);
            }
        });

        //初始化直播数据
        initRecyclerView();

        //初始化handler
        mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Runs on the handler's looper thread. The OkHttp callback and the download thread
                // only post messages here, so that dialogs, Glide loads and view changes happen on
                // that thread.
                switch (msg.what) {
                    case ISUSEREXPIRED:  //获取数据 成功
                        // For this code, postAsync always puts the parsed AppUpgradeBean in obj.
                        AppUpgradeBean appUpgradeBean = (AppUpgradeBean) msg.obj;
                        //获取接口返回的版本号
                        if (!StringUtils.isEmpty(appUpgradeBean.getResults().getAppVNo())) {
                            //接口返回的版本号
                            String newVersion = appUpgradeBean.getResults().getAppVNo();
                            //app本地的版本号
                            String currentVersion = AppUtils.getAppVersionName();
                            LogUtils.e("版本号：" + newVersion + " : " + currentVersion);
                            // BaseUtils.compareVersion decides the order of the two names. A
                            // positive result means the server's version name is newer, and only
                            // then is the update download configured; an equal or older version
                            // goes straight to the profile handling below.
                            if (BaseUtils.compareVersion(newVersion, currentVersion) > 0) {
                                // The update is optional because setForcedUpgrade is false. Button
                                // clicks go to onButtonClick, and download progress, completion
                                // and errors go to this fragment's listener methods, of which only
                                // error does any work.
                                UpdateConfiguration configuration = new UpdateConfiguration()
                                        .setEnableLog(true)
                                        .setJumpInstallPage(true)
                                        .setDialogButtonTextColor(Color.WHITE)
                                        .setShowNotification(true)
                                        .setShowBgdToast(false)
                                        .setForcedUpgrade(false)
                                        .setButtonClickListener(HomeFragment.this::onButtonClick)
                                        .setOnDownloadListener(HomeFragment.this);
                                //下载地址
                                mDownloadManager = DownloadManager.getInstance(mContext);
                                // The APK name and download URL come from string resources, not
                                // from the response; the response only supplies the version name
                                // and description. The version code given is the installed code
                                // plus one, so an installed code of 14 is reported as 15.
                                mDownloadManager.setApkName(getResources().getString(R.string.apkName))
                                        .setApkUrl(getResources().getString(R.string.appUpdate))
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setShowNewerToast(true)
                                        .setConfiguration(configuration)
                                        .setApkVersionCode(AppUtils.getAppVersionCode() + 1)
                                        .setApkVersionName(appUpgradeBean.getResults().getAppVNo())
                                        .setApkSize("27.11M")
                                        .setApkDescription(appUpgradeBean.getResults().getVerContext())
                                        .download();
                            }
                        }
                        // Assigned before the course-list request on the next line, because
                        // getactivemajorcourse compares each course id with it on the first run.
                        mLastUmcId = appUpgradeBean.getResults().getLastUmcId();
                        mPresenter.getactivemajorcourse(SPStaticUtils.getString("userId"));
                        // Profile values are cached in SPStaticUtils under fixed keys for other
                        // screens to read; each resume overwrites the previous values.
                        SPStaticUtils.put("integration", appUpgradeBean.getResults().getIntegration());
                        SPStaticUtils.put("sidebarQQ", appUpgradeBean.getResults().getSidebarQQ());
                        SPStaticUtils.put("customerMobile", appUpgradeBean.getResults().getMobile());
                        SPStaticUtils.put("sidebarQRCode", appUpgradeBean.getResults().getSidebarQRCode());
                        SPStaticUtils.put("isQa", appUpgradeBean.getResults().isIsQa());
                        SPStaticUtils.put("isIntegration", appUpgradeBean.getResults().isIsIntegration());
                        SPStaticUtils.put("nickName", appUpgradeBean.getResults().getNickName());
                        // DiskCacheStrategy.NONE keeps the logo out of Glide's disk cache, so a
                        // changed logo is fetched again; if the load fails, loaddefault is shown.
                        RequestOptions requestOptions = new RequestOptions()
                              .error(R.mipmap.loaddefault)
                              .diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(mActivity).load("http://ppt.courses.example" + appUpgradeBean.getResults().getLogo()).apply(requestOptions).into(mIvLogo);
                        break;
                    case ISUSEREXPIRED_FAILURE: //获取数据 失败
                        // obj is the BaseBean that was parsed after the AppUpgradeBean parse
                        // threw; its server message is shown in the logout dialog.
                        BaseUtils.logOutDialog(((BaseBean) msg.obj).getMessage());
                        break;
                    // downLoad sends this only after the file has been written, flushed and
                    // closed, so the PDF opened here is complete.
                    case COURSEWARE_DOWNLOAD: //课件下载完成 询问是否打开
                        BaseUtils.showDialog("课件下载完成,已保存至文件管理 > 课件下载目录下", "打开", "知道了"
                              , new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      BaseUtils.dismissDialog();
                                      // The path is built from the external storage root, the
                                      // download folder and the current course name plus .pdf, the
                                      // same pattern used to name the file when the download
                                      // started.
                                      openPDF(Environment.getExternalStorageDirectory().toString() + "/课件下载/" + mCourseListBean.getCourseName() + ".pdf");
                                      LogUtils.e(Environment.getExternalStorageDirectory().toString() + "/课件下载/" + mCourseListBean.getCourseName() + ".pdf");
                                  }
                              });
                        break;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // goBuyCourses is a one-shot flag. It is cleared before the switch, so the bottom bar
        // jumps to tab index 1 once and not on every later resume.
        if (SPStaticUtils.getBoolean("goBuyCourses", false)) {  //是否需要跳转到课程列表
            SPStaticUtils.put("goBuyCourses", false);
            // setFirstChecked selects the tab and build applies it; the same two-call pair is used
            // by the purchase-course button.
            MainActivity.bottomBar.setFirstChecked(1);
            MainActivity.bottomBar.build();
        }
        // Clearing the selected course makes getactivemajorcourse pick it again from fresh data.
        // Until that callback arrives, menu taps that need a course open course selection instead.
        mCourseListBean = null;

        //获取广告
        mPresenter.getadvertisenew(SPStaticUtils.getString("agencyId"), "1");

        //未登录时用测试账号走流程
        if (StringUtils.isEmpty(SPStaticUtils.getString("userName"))) {
            // With no stored user name, the account check runs with the test credentials from
            // resources, so a visitor still gets home data. The password is hashed with
            // EncryptUtils.encryptMD5ToString before it is put into the request URL.
            try {
                postAsync(getString(R.string.testName), EncryptUtils.encryptMD5ToString(getString(R.string.testPassword)));   //获取接口用户的状态
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //如果已经登录进入主页面 就用登陆的账号走流程
            try {
                // Logged-in users send the stored name and the MD5 of the stored password.
                // Exceptions from postAsync are only printed, and the screen is then left without
                // account data.
                postAsync(SPStaticUtils.getString("userName"), EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")));  //获取接口用户的状态
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBusMessage baseEventBusMessage) {
        // Only events typed umcId are handled. The new course id is saved so that the saved-course
        // branch of getactivemajorcourse selects it, and then the whole load chain runs again; the
        // MAIN thread mode delivers the event on the main thread.
        if (!"umcId".equals(baseEventBusMessage.type)) return;
        SPStaticUtils.put("umcId", baseEventBusMessage.content);
        onResume();
    }

    /**
     * 初始化功能菜单
     */
    private void initViewPager() {
        // The two strings only give the pager two items, which makes two menu pages; the indicator
        // logic below depends on this count.
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("2");
        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(R.layout.item_home_menu, data);
        mViewPager.setAdapter(homeMenuAdapter);
        //滑动监听
        if (mPageChangeCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge while scrolling, so with two pages it
                // equals 1 only when the second page is fully in place. While dragging between the
                // pages, the first-page colours stay on.
                if (position == data.size() - 1) {
                    mViewLeft.setBackgroundResource(R.drawable.shape_home_left_gray);
                    mViewRight.setBackgroundResource(R.drawable.shape_home_right_blue);
                } else {
                    mViewLeft.setBackgroundResource(R.drawable.shape_home_left_blue);
                    mViewRight.setBackgroundResource(R.drawable.shape_home_right_gray);
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        };
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        // Each menu item passes the same gates in turn. No selected course opens
        // ChooseCourseActivity, missing data shows a loading toast, and an overdue course opens a
        // purchase dialog whose confirm button starts WebViewActivity with status 4 and the course
        // productId; only otherwise does the feature open.
        homeMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_course_introduction://课程介绍
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            // Dismissing the shared dialog before starting the purchase page keeps
                            // it from remaining on screen behind the new activity.
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // The whole course bean travels as the courseListBean extra, so its
                            // type must stay Serializable or Parcelable for putExtra to accept it.
                            mIntent = new Intent(mActivity, CourseIntroductionActivity.class);
                            mIntent.putExtra("courseListBean", mCourseListBean);
                            mActivity.startActivity(mIntent);
                        }
                        break;
                    case R.id.ll_wrong_book://错题本
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            mIntent = new Intent(mActivity, WrongBookActivity.class);
                            mIntent.putExtra("courseListBean", mCourseListBean);
                            mActivity.startActivity(mIntent);
                        }
                        break;
                    case R.id.ll_chapter_exercise://章节练习
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        // Chapter practice waits for the course info, because its permission comes
                        // from mUserCourseInfoBean and not from the power bean.
                        if (mUserCourseInfoBean == null) {
                            ToastUtils.showShort("数据加载中...");
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            if (mCourseListBean == null) {
                                ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                                return;
                            }
                            if (mUserCourseInfoBean == null) {
                                ToastUtils.showShort("数据加载中...");
                                return;
                            }
                            // isIsPractice chooses between the chapter list and a toast saying
                            // practice is not enabled. Unlike the other targets,
                            // ChapterExerciseListActivity receives no course bean.
                            if (mUserCourseInfoBean.getResults().isIsPractice()) {
                                ActivityUtils.startActivity(ChapterExerciseListActivity.class);
                            } else {
                                ToastUtils.showShort("您暂未开通练习权限");
                            }
                        }
                        break;
                    case R.id.ll_courseware_download://课件下载
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        // Overdue courses get the purchase dialog even when a PDF already exists
                        // locally, because the overdue check comes before the file check.
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // An empty download URL means the course has no courseware, so only a
                            // toast is shown.
                            if (StringUtils.isEmpty(mUserCourseInfoBean.getResults().getPptDownloadUrl())) {
                                ToastUtils.showShort("该课程暂无课件下载！");
                            } else {
                                //防止课件重复下载 先判断文件是否存在
                                if (fileIsExists(Environment.getExternalStorageDirectory().toString() + "/课件下载/" + mCourseListBean.getCourseName() + ".pdf")) {
                                    ToastUtils.showShort("该课件已下载");
                                    openPDF(Environment.getExternalStorageDirectory().toString() + "/课件下载/" + mCourseListBean.getCourseName() + ".pdf");
                                    LogUtils.e(Environment.getExternalStorageDirectory().toString() + "/课件下载/" + mCourseListBean.getCourseName() + ".pdf");
                                } else {
                                    // The server-relative PPT path is appended to the content host
                                    // and the download runs in the background; completion comes
                                    // back through COURSEWARE_DOWNLOAD.
                                    ToastUtils.showShort("开始下载课件");
                                    //PDF下载
                                    downLoad("http://ppt.courses.example" + mUserCourseInfoBean.getResults().getPptDownloadUrl(), mCourseListBean.getCourseName() + ".pdf");
                                }
                            }
                        }
                        break;
                    case R.id.ll_mock_exam://模考测试
                        // Mock exams need the course info loaded, because their permission is read
                        // from it in the branch below.
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mUserCourseInfoBean == null) {
                            ToastUtils.showShort("数据加载中...");
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // The mock-exam permission is isIsSimExam from the course info; the
                            // power bean's isSimExam value is only cached in SPStaticUtils.
                            if (mUserCourseInfoBean.getResults().isIsSimExam()) {
                                mIntent = new Intent(mActivity, MockTestListActivity.class);
                                mIntent.putExtra("courseListBean", mCourseListBean);
                                mActivity.startActivity(mIntent);
                            } else {
                                ToastUtils.showShort("您暂未开通模考权限");
                            }
                        }
                        break;
                    case R.id.ll_string_practice://串讲
                        //先判断该课程是否有串讲
                        if (SPStaticUtils.getFloat("reviewFee") == 0f) {
                            ToastUtils.showShort("该课程没有串讲押题");
                            return;
                        }

                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mUserCourseInfoBean == null) {
                            ToastUtils.showShort("数据加载中...");
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Review access needs the power bean, which arrives on its own request
                            // and so can still be missing after the course info has loaded.
                            if (mCoursePowerBean == null) {
                                ToastUtils.showShort("数据加载中...");
                                return;
                            }
                            // Review access comes from isIsReview. Without it, a review price of 0
                            // means the review cannot be bought here, so only an info dialog
                            // appears; any other price opens a purchase dialog for the course
                            // product.
                            if (mCoursePowerBean.getResults().isIsReview()) {
                                mIntent = new Intent(mActivity, StringYaTiListActivity.class);
                                mIntent.putExtra("courseListBean", mCourseListBean);
                                mActivity.startActivity(mIntent);
                            } else {
                                if (mUserCourseInfoBean.getResults().getReviewPrice() == 0) {
                                    BaseUtils.showDialogSingle("该课程串讲无法购买，如需购买请联系教务老师");
                                } else {
                                    BaseUtils.showDialog("您所选的课程串讲未购买，继续学习需要购买该课程串讲，是否购买？", "去购买"
                                          , "以后再说", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                BaseUtils.dismissDialog();
                                                Intent intent = new Intent(mActivity, WebViewActivity.class);
                                                intent.putExtra("status", "4");
                                                intent.putExtra("productId", mCourseListBean.getProductId());
                                                startActivity(intent);
                                            }
                                        });
                                }
                            }
                        }
                        break;
                    case R.id.ll_favorites://我的收藏
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Favorites opens without a course bean extra, although the course and
                            // overdue gates still apply.
                            ActivityUtils.startActivity(mActivity, FavoritesActivity.class);
                        }
                        break;
                    case R.id.ll_learning_progress: //学习进度
                        if (mCourseListBean == null) {
                            ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                            return;
                        }
                        if (mCourseListBean.isUmcOverdue()) {
                            BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // The learning-progress screen receives the selected course bean, just
                            // as the introduction, wrong-book and mock-exam screens do.
                            mIntent = new Intent(mActivity, LearningProgressActivity.class);
                            mIntent.putExtra("courseListBean", mCourseListBean);
                            mActivity.startActivity(mIntent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 初始化直播数据
     */
    private void initRecyclerView() {
        // Horizontal strip of live sessions. The adapter starts with null data and is filled later
        // through setNewData in getLiveList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The single adapter instance is kept in a field so that getLiveList can swap its data and
        // attach the click listener later.
        mHomeLiveAdapter = new HomeLiveAdapter(R.layout.item_home_live, null);
        mRecyclerView.setAdapter(mHomeLiveAdapter);
    }

    //判断文件是否已经存在
    private boolean fileIsExists(String strFile) {
        // Any exception, such as a SecurityException from exists(), counts as the file being
        // absent, so the caller downloads instead of opening.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Closes a stream while tolerating null and swallowing IOException. The download's catch and
     * finally blocks use it, where closing the same stream again must not raise a new error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    //下载用的 FileUtils
    private static class FileUtils {
        /**
         * Folder under the external storage root where course PDFs are saved. The click handler
         * and the completion dialog build the same prefix by hand when they check for or open a
         * file.
         */
        private String path = Environment.getExternalStorageDirectory().toString() + "/课件下载";

        /**
         * Creating a FileUtils makes sure the folder exists. The mkdirs result is not checked, so
         * a failure shows up later when FileOutputStream cannot open the file and the download's
         * catch block runs.
         */
        public FileUtils() {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        /**
         * Only builds the File object; the file on disk is created when the FileOutputStream opens
         * it.
         */
        public File createFile(String FileName) {
            return new File(path, FileName);
        }
    }

    //课件下载
    private void downLoad(final String path, final String FileName) {
        // Network reading and file writing run on a new plain thread so the UI thread never
        // blocks; the only success signal goes back through mHandler.
        new Thread(new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null; // 获取FileOutputStream
                File file = null;
                try {
                    URL url = new URL(path);
                    conn = (HttpURLConnection) url.openConnection();
                    // Both connecting and each read time out after 5000 ms. The exception then
                    // sends control to the catch block, which removes any partial file.
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    // Only HTTP 200 writes anything. Any other code leaves the run without a file,
                    // a toast or a message.
                    if (conn.getResponseCode() == 200) {
                        is = conn.getInputStream(); // 获取输入流

                        if (is != null) {
                            FileUtils fileUtils = new FileUtils();// 在手机存储卡上创建一个文件  点击下载路径文件名
                            file = fileUtils.createFile(FileName);
                            fos = new FileOutputStream(file);

                            // Copies in 1024-byte chunks until read returns -1. For example, a
                            // 2500-byte PDF takes three reads of 1024, 1024 and 452 bytes.
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                        }
                        // fos is non-null only when the file was opened, so the completion message
                        // goes out only after a stream has been written, flushed and closed.
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                            //只有文件写入完成后才提示下载完成
                            Message message = mHandler.obtainMessage();
                            message.what = COURSEWARE_DOWNLOAD;
                            mHandler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // On failure the stream is closed first so the partly written file can be
                    // deleted, and then a toast reports the failure.
                    e.printStackTrace();
                    closeQuietly(fos);
                    if (file != null) {
                        file.delete();
                    }
                    ToastUtils.showShort("课件下载失败,请检测网络");
                } finally {
                    // finally runs on every path. Closing fos again after the explicit close does
                    // nothing, and the connection is always released.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private void openPDF(String path) {
        // Asks any installed app that declares ACTION_VIEW for application/pdf to show the file;
        // FLAG_ACTIVITY_NEW_TASK lets the viewer start in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, "com.brarovo.bg.fileprovider", new File(path)), "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
        }
        mActivity.startActivity(intent);
    }

    @Override
    public void start() {
    }

    /**
     * 轮播图片
     */
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started, and onStop halts it, so the banner
        // does not keep cycling off screen.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_check_in, R.id.ll_choose_course, R.id.ll_examination_time, R.id.ll_speak_video
          , R.id.ll_string_video, R.id.tv_purchase_course, R.id.tv_speaking_go_buy, R.id.tv_string_go_buy, R.id.ll_more_live})
    public void onViewClicked(View view) {
        // Handles the fixed header and section controls listed in @OnClick, choosing the branch by
        // view id.
        switch (view.getId()) {
            case R.id.iv_check_in: //签到按钮
                // This file passes status 0 for check-in, 3 for banner links and 4 for purchase
                // pages to WebViewActivity.
                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("status", "0"));
                break;
            case R.id.ll_choose_course: //选择课程
                ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                break;
            case R.id.ll_examination_time: //考试时间列表
                // The exam popup needs loaded course info with at least one exam; with an empty
                // list only a toast is shown.
                if (mUserCourseInfoBean == null) {
                    ToastUtils.showShort("数据加载中...");
                    return;
                }
                if (mUserCourseInfoBean.getResults().getExamList().size() == 0) {
                    ToastUtils.showShort("亲！暂时没有公布考试时间哟");
                    return;
                }
                showPopupWindow(); //点击考试时间显示PopupWindow  考试时间列表
                break;
            case R.id.ll_more_live: //更多直播
                if (mCourseListBean == null) {
                    ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                    return;
                }
                if (mCourseListBean.isUmcOverdue()) {
                    BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.dismissDialog();
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("status", "4");
                            intent.putExtra("productId", mCourseListBean.getProductId());
                            startActivity(intent);
                        }
                    });
                } else {
                    // With no live list loaded yet, the tap does nothing. When one is loaded, the
                    // full list is passed on, not just the four items shown on the home strip.
                    if (mLiveListBean != null) {
                        mIntent = new Intent(mActivity, LiveListActivity.class);
                        mIntent.putExtra("liveListBean",mLiveListBean);
                        mActivity.startActivity(mIntent);
                    }
                }
                break;
            case R.id.ll_speak_video: //精讲课的视频列表
            // The section card and its buy button share one path. With isIsPPT the video list
            // opens; otherwise a quality price of 0 gives an info dialog, and any other price
            // gives a purchase dialog.
            case R.id.tv_speaking_go_buy: //精讲去购买
                if (mCourseListBean == null) {
                    ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                    return;
                }
                if (mCourseListBean.isUmcOverdue()) {
                    BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.dismissDialog();
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("status", "4");
                            intent.putExtra("productId", mCourseListBean.getProductId());
                            startActivity(intent);
                        }
                    });
                } else {
                    if (mCoursePowerBean == null) {
                        ToastUtils.showShort("数据加载中...");
                        return;
                    }
                    if (mCoursePowerBean.getResults().isIsPPT()) {
                        mIntent = new Intent(mActivity, SpeakVideoActivity.class);
                        mIntent.putExtra("courseListBean", mCourseListBean);
                        startActivity(mIntent);
                    } else {
                        if (mUserCourseInfoBean.getResults().getQualityPrice() == 0) {
                            BaseUtils.showDialogSingle("该课程精讲无法购买，如需购买请联系教务老师");
                        } else {
                            BaseUtils.showDialog("您所选的课程精讲未购买，继续学习需要购买该课程精讲，是否购买？", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.ll_string_video: //串讲课视频列表
            // The review-video card and its buy button follow the same path as the speak-video
            // pair, but they are gated by isIsReview and the review price.
            case R.id.tv_string_go_buy:  //串讲去购买
                if (mCourseListBean == null) {
                    ActivityUtils.startActivity(mActivity, ChooseCourseActivity.class);
                    return;
                }
                if (mCourseListBean.isUmcOverdue()) {
                    BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.dismissDialog();
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("status", "4");
                            intent.putExtra("productId", mCourseListBean.getProductId());
                            startActivity(intent);
                        }
                    });
                } else {
                    if (mCoursePowerBean == null) {
                        ToastUtils.showShort("数据加载中...");
                        return;
                    }
                    if (mCoursePowerBean.getResults().isIsReview()) {
                        mIntent = new Intent(mActivity, StringVideoActivity.class);
                        mIntent.putExtra("courseListBean", mCourseListBean);
                        startActivity(mIntent);
                    } else {
                        if (mUserCourseInfoBean.getResults().getReviewPrice() == 0) {
                            BaseUtils.showDialogSingle("该课程串讲无法购买，如需购买请联系教务老师");
                        } else {
                            BaseUtils.showDialog("您所选的课程串讲未购买，继续学习需要购买该课程串讲，是否购买？", "去购买", "以后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseUtils.dismissDialog();
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("status", "4");
                                    intent.putExtra("productId", mCourseListBean.getProductId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.tv_purchase_course: //购买课程
                // Switches the main bottom bar to index 1 and rebuilds it, the same jump onResume
                // makes for the goBuyCourses flag.
                MainActivity.bottomBar.setFirstChecked(1);
                MainActivity.bottomBar.build();
                break;
        }
    }

    /**
     * PopupWindow 显示 考试时间列表
     */
    private void showPopupWindow() {
        // A fresh content view is inflated on every show while the PopupWindow object is reused,
        // so initPopupWindow binds the list and listeners again each time.
        mPopupWindowView = LayoutInflater.from(mContext).inflate(R.layout.item_popupwindow_home_time, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable but not outside-touchable, and it fills the screen over a
        // transparent background; it is closed through the view and back icon wired up in
        // initPopupWindow.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        // The anchor view only supplies a window token; the popup is placed at the bottom with
        // zero offsets.
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        initPopupWindow();
    }

    /**
     * 初始化 考试时间列表
     */
    private void initPopupWindow() {
        // The local mRecyclerView hides the field, so the home live strip is left alone. The exam
        // list comes from mUserCourseInfoBean, which onViewClicked checked before showing the
        // popup.
        View view = mPopupWindowView.findViewById(R.id.view);
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_back);
        RecyclerView mRecyclerView = mPopupWindowView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        HomeExamAdapter mHomeExamAdapter = new HomeExamAdapter(R.layout.item_home_exam, mUserCourseInfoBean.getResults().getExamList());
        mRecyclerView.setAdapter(mHomeExamAdapter);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 轮播广告图
     *
     * @param bannerBean
     */
    @Override
    public void getadvertisenew(BannerBean bannerBean) {
        // Each relative image path is prefixed with the content host. The image order matches the
        // order of bannerBean results, and the click listener relies on that to find the site URL
        // by position.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < bannerBean.getResults().size(); i++) {
            stringList.add("http://ppt.courses.example" + bannerBean.getResults().get(i).getImgUrl());
        }
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(stringList);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        // Tapping a banner with an empty site URL does nothing; otherwise WebViewActivity opens
        // that URL with status 3.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!StringUtils.isEmpty(bannerBean.getResults().get(position).getSiteUrl())) {
                    startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("status", "3").putExtra("siteUrl", bannerBean.getResults().get(position).getSiteUrl()));
                }
            }
        });
    }

    /**
     * 用户已购买的课程列表
     *
     * @param activeMajorCourse
     */
    @Override
    public void getactivemajorcourse(CourseListBean activeMajorCourse) {
        // No purchased course: the purchase prompt is shown and the exam time and videos are
        // hidden. mCourseListBean stays null, so course-dependent taps open course selection.
        if (activeMajorCourse.getResults().size() == 0) {  //该用户未购买课程
            mLlPurchaseCourse.setVisibility(View.VISIBLE);
            mLlExaminationTime.setVisibility(View.GONE);
            mLlVideo.setVisibility(View.GONE);
        } else {  //该用户已有购买的课程
            // isFIRST_CACHE defaults to true and is cleared at once, so only the first course list
            // after the flag is stored picks the course by mLastUmcId. Later calls match the umcId
            // saved in SPStaticUtils.
            if (SPStaticUtils.getBoolean("isFIRST_CACHE", true)) {
                SPStaticUtils.put("isFIRST_CACHE", false);
                LogUtils.e("第一次进入程序 获取课程列表 LastUmcId 判断之前学习的是哪门课程");
                // The loop does not break, so each course whose id equals mLastUmcId is selected
                // and starts its own requests; with duplicate ids the last match remains selected.
                // mLastUmcId must be non-null for the equals call.
                for (int i = 0; i < activeMajorCourse.getResults().size(); i++) {
                    if (mLastUmcId.equals(activeMajorCourse.getResults().get(i).getUmcId())) {
                        mCourseListBean = activeMajorCourse.getResults().get(i);
                        // Only this first-run path asks the presenter for the server-side play
                        // record; getCache then stores the last-watched name and id locally for
                        // later runs.
                        mPresenter.getCache(mLastUmcId, "");
                        if (mCourseListBean != null) {
                            mLlPurchaseCourse.setVisibility(View.GONE);
                            mLlExaminationTime.setVisibility(View.VISIBLE);
                            mLlVideo.setVisibility(View.VISIBLE);
                            mTvChooseCourse.setText(mCourseListBean.getCourseName());
                            // umcId and courseId are saved so that later runs, other screens and
                            // the course-switch event all agree on the current course.
                            SPStaticUtils.put("umcId", mCourseListBean.getUmcId());
                            SPStaticUtils.put("courseId", mCourseListBean.getCourseId());
                            // Both cover images use the course picture path with rounded corners
                            // and memory and disk caching; loaddefault is shown while loading, for
                            // an empty URI and on failure.
                            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                                  .showStubImage(R.mipmap.loaddefault)
                                  .showImageForEmptyUri(R.mipmap.loaddefault)
                                  .showImageOnFail(R.mipmap.loaddefault)
                                  .cacheInMemory(true)
                                  .cacheOnDisc(true)
                                  .displayer(new RoundedBitmapDisplayer(15))
                                  .build();
                            ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvSpeakingCoverPicture, displayImageOptions);
                            ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvStringCoverPicture, displayImageOptions);
                            // Three requests go out for the chosen course: power flags, course
                            // info and the live list. Their callbacks can arrive in any order,
                            // which is why the click handlers check each field for null.
                            mPresenter.getCoursePower(mCourseListBean.getUmcId());
                            mPresenter.getusercourseinfo(mCourseListBean.getUmcId());
                            mPresenter.getLiveList(mCourseListBean.getCourseId(), SPStaticUtils.getString("userId"));
                        } else {
                            // Reached only when the matching list entry itself is null; the screen
                            // then falls back to the purchase prompt.
                            mLlPurchaseCourse.setVisibility(View.VISIBLE);
                            mLlExaminationTime.setVisibility(View.GONE);
                            mLlVideo.setVisibility(View.GONE);
                        }
                    }
                }
                //如果以上条件都不满足 就给与第一个数据源
                if (mCourseListBean == null) {
                    // No course matched, so the first purchased course is chosen. The list is
                    // non-empty here because the empty case was handled above.
                    mCourseListBean = activeMajorCourse.getResults().get(0);
                    mPresenter.getCache(mCourseListBean.getUmcId(), "");
                    if (mCourseListBean != null) {
                        mLlPurchaseCourse.setVisibility(View.GONE);
                        mLlExaminationTime.setVisibility(View.VISIBLE);
                        mLlVideo.setVisibility(View.VISIBLE);
                        mTvChooseCourse.setText(mCourseListBean.getCourseName());
                        SPStaticUtils.put("umcId", mCourseListBean.getUmcId());
                        SPStaticUtils.put("courseId", mCourseListBean.getCourseId());
                        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                              .showStubImage(R.mipmap.loaddefault)
                              .showImageForEmptyUri(R.mipmap.loaddefault)
                              .showImageOnFail(R.mipmap.loaddefault)
                              .cacheInMemory(true)
                              .cacheOnDisc(true)
                              .displayer(new RoundedBitmapDisplayer(15))
                              .build();
                        ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvSpeakingCoverPicture, displayImageOptions);
                        ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvStringCoverPicture, displayImageOptions);
                        mPresenter.getCoursePower(mCourseListBean.getUmcId());
                        mPresenter.getusercourseinfo(mCourseListBean.getUmcId());
                        mPresenter.getLiveList(mCourseListBean.getCourseId(), SPStaticUtils.getString("userId"));
                    } else {
                        mLlPurchaseCourse.setVisibility(View.VISIBLE);
                        mLlExaminationTime.setVisibility(View.GONE);
                        mLlVideo.setVisibility(View.GONE);
                    }
                }
            } else {
                // Later runs match against the umcId stored in SPStaticUtils, which was set by the
                // previous selection or by the course-switch event.
                for (int i = 0; i < activeMajorCourse.getResults().size(); i++) {
                    if (activeMajorCourse.getResults().get(i).getUmcId().equals(SPStaticUtils.getString("umcId"))) {   //用户选择的课程
                        LogUtils.e("选择课程的");
                        mCourseListBean = activeMajorCourse.getResults().get(i);
                        if (mCourseListBean != null) {
                            mLlPurchaseCourse.setVisibility(View.GONE);
                            mLlExaminationTime.setVisibility(View.VISIBLE);
                            mLlVideo.setVisibility(View.VISIBLE);
                            mTvChooseCourse.setText(mCourseListBean.getCourseName());
                            // The last-watched label comes from the name stored locally for this
                            // course, because this path does not fetch the server play record.
                            mTvSpeakingLastWatched.setText("上次观看：" + SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()));
                            SPStaticUtils.put("umcId", mCourseListBean.getUmcId());
                            SPStaticUtils.put("courseId", mCourseListBean.getCourseId());
                            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                                  .showStubImage(R.mipmap.loaddefault)
                                  .showImageForEmptyUri(R.mipmap.loaddefault)
                                  .showImageOnFail(R.mipmap.loaddefault)
                                  .cacheInMemory(true)
                                  .cacheOnDisc(true)
                                  .displayer(new RoundedBitmapDisplayer(15))
                                  .build();
                            ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvSpeakingCoverPicture, displayImageOptions);
                            ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvStringCoverPicture, displayImageOptions);
                            mPresenter.getCoursePower(mCourseListBean.getUmcId());
                            mPresenter.getusercourseinfo(mCourseListBean.getUmcId());
                            mPresenter.getLiveList(mCourseListBean.getCourseId(), SPStaticUtils.getString("userId"));
                        } else {
                            mLlPurchaseCourse.setVisibility(View.VISIBLE);
                            mLlExaminationTime.setVisibility(View.GONE);
                            mLlVideo.setVisibility(View.GONE);
                        }
                    }
                }

                //如果以上条件都不满足 就给与第一个数据源
                if (mCourseListBean == null) {
                    // Same fallback as on the first run: with no stored match, the first purchased
                    // course becomes current and its umcId overwrites the saved one.
                    mCourseListBean = activeMajorCourse.getResults().get(0);
                    if (mCourseListBean != null) {
                        mLlPurchaseCourse.setVisibility(View.GONE);
                        mLlExaminationTime.setVisibility(View.VISIBLE);
                        mLlVideo.setVisibility(View.VISIBLE);
                        mTvChooseCourse.setText(mCourseListBean.getCourseName());
                        mTvSpeakingLastWatched.setText("上次观看：" + SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()));
                        SPStaticUtils.put("umcId", mCourseListBean.getUmcId());
                        SPStaticUtils.put("courseId", mCourseListBean.getCourseId());
                        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                              .showStubImage(R.mipmap.loaddefault)
                              .showImageForEmptyUri(R.mipmap.loaddefault)
                              .showImageOnFail(R.mipmap.loaddefault)
                              .cacheInMemory(true)
                              .cacheOnDisc(true)
                              .displayer(new RoundedBitmapDisplayer(15))
                              .build();
                        ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvSpeakingCoverPicture, displayImageOptions);
                        ImageLoader.getInstance().displayImage("http://ppt.courses.example" + mCourseListBean.getPicFileName(), mIvStringCoverPicture, displayImageOptions);
                        mPresenter.getCoursePower(mCourseListBean.getUmcId());
                        mPresenter.getusercourseinfo(mCourseListBean.getUmcId());
                        mPresenter.getLiveList(mCourseListBean.getCourseId(), SPStaticUtils.getString("userId"));
                    } else {
                        mLlPurchaseCourse.setVisibility(View.VISIBLE);
                        mLlExaminationTime.setVisibility(View.GONE);
                        mLlVideo.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Sends the account check as a GET request with the name, the password hash and a fixed final
     * segment in the URL path, then reports through mHandler.
     */
    private void postAsync(String name, String psw) throws Exception {
        // Every callback branch below hides the loading view again, so each path turns it off
        // once.
        showLoading();    //加载动画
        LogUtils.e(1);
        final String url = "http://api.courses.example:8080/rest/isuserexpired/"
              + name   //用户名
              + "/"
              + psw       //密码
              + "/"
              + "1";
        // Authorization goes out as a fixed header value. A new OkHttpClient with OkHttp's default
        // settings is built for every call.
        Request request = new Request.Builder().addHeader("Authorization", "AUTHORIZATION_PLACEHOLDER").url(url).build();
        OkHttpClient okHttp = new OkHttpClient();
        // enqueue runs the request off the main thread and calls back on an OkHttp worker thread,
        // which is why results are passed through mHandler instead of touching views here.
        okHttp.newCall(request).enqueue(
              new okhttp3.Callback() {
                  @Override
                  public void onFailure(Call call, IOException e) {
                      LogUtils.e("VLogInterceptor", "失败");
                      ToastUtils.showShort("网络超时,请检测网络");
                      hideLoading();
                  }

                  @Override
                  public void onResponse(Call call, Response response) throws IOException {
                      // isSuccessful covers HTTP codes 200 to 299; any other code ends with the
                      // timeout toast.
                      if (response.isSuccessful()) {  //成功
                          // body().string() reads the whole body and closes it, so it can be read
                          // only once.
                          final String json = response.body().string();
                          LogUtils.e("VLogInterceptor", "成功" + "\n\r" + json);
                          // The body is first parsed as AppUpgradeBean; only if that throws is it
                          // parsed again as BaseBean, and the server's error message is then sent
                          // as ISUSEREXPIRED_FAILURE.
                          try {
                              AppUpgradeBean appUpgradeBean = GsonUtils.fromJson(json, AppUpgradeBean.class); //解析对应的bean 获取到最新的版本号 并升级
                              Message message = mHandler.obtainMessage();
                              message.obj = appUpgradeBean;
                              message.what = ISUSEREXPIRED;
                              mHandler.sendMessage(message);
                              hideLoading();
                          } catch (Exception e) {
                              BaseBean baseBean = GsonUtils.fromJson(json, BaseBean.class);//解析通用bean 获取到后台返回的错误信息
                              Message message = mHandler.obtainMessage();
                              message.obj = baseBean;
                              message.what = ISUSEREXPIRED_FAILURE;
                              mHandler.sendMessage(message);
                              hideLoading();
                          }
                      } else {  //失败
                          final String json = response.body().string();
                          LogUtils.e("VLogInterceptor", "失败" + json);
                          ToastUtils.showShort("网络超时,请检测网络");
                          hideLoading();
                      }
                  }
              }
        );
    }

    /**
     * appUpdate 框架的回调方法 ： 取消下载
     */
    @Override
    public void cancel() {

    }

    /**
     * appUpdate 框架的回调方法 ：按钮点击
     *
     * @param type
     */
    @Override
    public void onButtonClick(int type) {

    }

    /**
     * appUpdate 框架的回调方法 ：异常信息
     *
     * @param e
     */
    @Override
    public void error(Exception e) {
        // Only update download errors are logged; the cancel, button-click, completion and
        // progress callbacks have empty bodies.
        LogUtils.e(e.toString());
    }

    /**
     * appUpdate 框架的回调方法 ：下载成功 返回本地文件
     */
    @Override
    public void done(File file) {

    }

    /**
     * appUpdate 框架的回调方法 ：进度和安装包的总大小
     *
     * @param max
     * @param progress
     */
    @Override
    public void downloading(int max, int progress) {

    }

    /**
     * 获取的用户信息
     *
     * @param appUpgradeBean
     */
    @Override
    public void isuserexpired(AppUpgradeBean appUpgradeBean) {
        // Does the same work as the ISUSEREXPIRED handler branch, but compares versions as
        // integers after removing the dots: 1.2.3 becomes 123 and 1.3.0 becomes 130, so the server
        // version counts as newer. Any character other than digits and dots makes parseInt throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(appUpgradeBean.getResults().getAppVNo())) {
            int newVersion = Integer.parseInt(appUpgradeBean.getResults().getAppVNo().replace(".", ""));
            int currentVersion = Integer.parseInt(AppUtils.getAppVersionName().replace(".", ""));
            LogUtils.e("版本号：" + newVersion + " : " + currentVersion);
            if (newVersion > currentVersion) {
                // Same configuration as in the handler path, except that the fragment itself is
                // passed as the button listener instead of a method reference.
                UpdateConfiguration configuration = new UpdateConfiguration()
                      .setEnableLog(true)
                      .setJumpInstallPage(true)
                      .setDialogButtonTextColor(Color.WHITE)
                      .setShowNotification(true)
                      .setShowBgdToast(false)
                      .setForcedUpgrade(false)
                      .setButtonClickListener(this)
                      .setOnDownloadListener(this);
                //下载地址
                mDownloadManager = DownloadManager.getInstance(mContext);
                mDownloadManager.setApkName(getResources().getString(R.string.apkName))
                      .setApkUrl(getResources().getString(R.string.appUpdate))
                      .setSmallIcon(R.mipmap.ic_launcher)
                      .setShowNewerToast(true)
                      .setConfiguration(configuration)
                      .setApkVersionCode(AppUtils.getAppVersionCode() + 1)
                      .setApkVersionName(appUpgradeBean.getResults().getAppVNo())
                      .setApkSize("27.11M")
                      .setApkDescription(appUpgradeBean.getResults().getVerContext())
                      .download();
            }
        }
        // Set before the course-list request for the same reason as in the handler: the first-run
        // course match reads it.
        mLastUmcId = appUpgradeBean.getResults().getLastUmcId();
        mPresenter.getactivemajorcourse(SPStaticUtils.getString("userId"));
        SPStaticUtils.put("integration", appUpgradeBean.getResults().getIntegration());
        SPStaticUtils.put("sidebarQQ", appUpgradeBean.getResults().getSidebarQQ());
        SPStaticUtils.put("customerMobile", appUpgradeBean.getResults().getMobile());
        SPStaticUtils.put("sidebarQRCode", appUpgradeBean.getResults().getSidebarQRCode());
        SPStaticUtils.put("isQa", appUpgradeBean.getResults().isIsQa());
        SPStaticUtils.put("isIntegration", appUpgradeBean.getResults().isIsIntegration());
        SPStaticUtils.put("nickName", appUpgradeBean.getResults().getNickName());
        RequestOptions requestOptions = new RequestOptions()
              .error(R.mipmap.loaddefault)
              .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Binding Glide to the fragment ties this load to the fragment's lifecycle; the handler
        // path binds to the activity instead.
        Glide.with(this).load("http://ppt.courses.example" + appUpgradeBean.getResults().getLogo()).apply(requestOptions).into(mIvLogo);
    }

    /**
     * 课程信息
     *
     * @param userCourseInfoBean
     */
    @Override
    public void getusercourseinfo(UserCourseInfoBean userCourseInfoBean) {
        // Both fees are cached as floats; reviewFee feeds the zero check in front of the
        // review-practice menu item.
        SPStaticUtils.put("agencyFee", (float) userCourseInfoBean.getResults().getAgencyFee());
        SPStaticUtils.put("reviewFee", (float) userCourseInfoBean.getResults().getReviewFee());
        // Stored before the view updates, so taps that wait on course info can go ahead from this
        // callback on.
        mUserCourseInfoBean = userCourseInfoBean;
        if (userCourseInfoBean.getResults().getExamList().size() == 0) {
            mTvExaminationTime.setText("考试时间：- -");
        } else {
            // Only the first exam entry appears in the header, as province and date; the popup
            // lists them all.
            mTvExaminationTime.setText("考试时间：" + userCourseInfoBean.getResults().getExamList().get(0).getProvince() + "   " + userCourseInfoBean.getResults().getExamList().get(0).getExamDate());
        }

        //price
        mTvSpeakingPrice.setText("¥ " + mUserCourseInfoBean.getResults().getQualityPrice());
        mTvStringPrice.setText("¥ " + mUserCourseInfoBean.getResults().getReviewPrice());

        // An agency fee of exactly 0 hides the speak-video card, and a review fee of 0 hides the
        // review-video card; StringPractice records the second choice as 0 or 1 for other screens.
        if (userCourseInfoBean.getResults().getAgencyFee() == 0d) {
            mLlSpeakVideo.setVisibility(View.GONE);
        } else {
            mLlSpeakVideo.setVisibility(View.VISIBLE);
        }
        if (userCourseInfoBean.getResults().getReviewFee() == 0d) {
            mLlStringVideo.setVisibility(View.GONE);
            SPStaticUtils.put("StringPractice", "0");
        } else {
            mLlStringVideo.setVisibility(View.VISIBLE);
            SPStaticUtils.put("StringPractice", "1");
        }

        Map<String, String> map = new HashMap<>();
        // When a last-watched name is stored for this course, it is posted back with its video id
        // and empty review fields. The postCache callback has an empty body.
        if (mCourseListBean != null && !StringUtils.isEmpty(SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()))) {
            map.put("umcid", mCourseListBean.getUmcId());
            map.put("pvid", SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()));
            map.put("prname", SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()));
            map.put("umcrid", "");
            map.put("rvid", "");
            map.put("reviewname", "");
            mPresenter.postCache(map);
        }
        // The menu pager is rebuilt after each course-info load, which is why initViewPager
        // replaces its scroll callback instead of adding one.
        initViewPager();
    }

    /**
     * 课程的权限信息
     *
     * @param coursePowerBean
     */
    @Override
    public void getCoursePower(CoursePowerBean coursePowerBean) {
        // Permission flags are cached for other screens; the review flag uses the key isIsReview.
        SPStaticUtils.put("isPPT", coursePowerBean.getResults().isIsPPT());
        SPStaticUtils.put("isSimExam", coursePowerBean.getResults().isIsSimExam());
        SPStaticUtils.put("isIsReview", coursePowerBean.getResults().isIsReview());
        mCoursePowerBean = coursePowerBean;
        if (mCourseListBean == null) {
            return;
        }
        // An overdue course shows buy buttons and prices for both sections regardless of
        // permissions. Otherwise each section hides its buy button and price only when its
        // permission flag is set.
        if (mCourseListBean.isUmcOverdue()) {  //判断课程是否过期
            mTvSpeakingGoBuy.setVisibility(View.VISIBLE);
            mTvStringGoBuy.setVisibility(View.VISIBLE);
            mTvSpeakingPrice.setVisibility(View.VISIBLE);
            mTvStringPrice.setVisibility(View.VISIBLE);
        } else {  //课程未过期
            if (mCoursePowerBean != null) {
                if (coursePowerBean.getResults().isIsPPT()) {
                    mTvSpeakingGoBuy.setVisibility(View.GONE);
                    mTvSpeakingPrice.setVisibility(View.GONE);
                } else {
                    mTvSpeakingGoBuy.setVisibility(View.VISIBLE);
                    mTvSpeakingPrice.setVisibility(View.VISIBLE);
                }
                if (coursePowerBean.getResults().isIsReview()) {
                    mTvStringGoBuy.setVisibility(View.GONE);
                    mTvStringPrice.setVisibility(View.GONE);
                } else {
                    mTvStringGoBuy.setVisibility(View.VISIBLE);
                    mTvStringPrice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 直播列表信息
     *
     * @param liveListBean
     */
    @Override
    public void getLiveList(LiveListBean liveListBean) {
        // The full list is kept for the more-live screen and for click lookups, while the adapter
        // gets at most the first four items; for example, six results show items 0 to 3.
        mLiveListBean = liveListBean;
        List<LiveListBean.ResultsBean> liveList_ = new ArrayList<>();
        if (liveListBean.getResults().size() == 0) {  //没有直播就隐藏直播栏
            mLlLive.setVisibility(View.GONE);
        } else {
            mLlLive.setVisibility(View.VISIBLE);
            if (liveListBean.getResults().size() >= 4) {
                for (int i = 0; i < 4; i++) {    //最多显示4个直播
                    liveList_.add(liveListBean.getResults().get(i));
                }
                mHomeLiveAdapter.setNewData(liveList_);
            } else {
                mHomeLiveAdapter.setNewData(liveListBean.getResults());
            }

            //item 点击监听事件
            mHomeLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The shown items are a prefix of the full list, so the adapter position
                    // indexes the full list directly. liveStatus 0 gives a not-started toast, 1
                    // opens the live room by channel id, 2 plays the replay, and any other value
                    // does nothing.
                    switch (mLiveListBean.getResults().get(position).getLiveStatus()) {
                        case 0:
                            ToastUtils.showShort("该直播未开始");
                            break;
                        case 1:
                            // Unlike the menu items, a missing course here shows a loading toast
                            // instead of opening course selection.
                            if (mCourseListBean == null) {  //当前没有选择课程
                                ToastUtils.showShort("数据加载中...");
                                return;
                            }
                            if (mCourseListBean.isUmcOverdue()) {  //判断课程是否过期
                                BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        BaseUtils.dismissDialog();
                                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                                        intent.putExtra("status", "4");
                                        intent.putExtra("productId", mCourseListBean.getProductId());
                                        startActivity(intent);
                                    }
                                });
                            } else {  //课程未过期  进入直播间
                                mIntent = new Intent(mActivity, PolyvLoginLiveActivity.class);
                                mIntent.putExtra("channelId", liveListBean.getResults().get(position).getChannelId());
                                startActivity(mIntent);
                            }
                            break;
                        case 2:
                            if (mCourseListBean == null) {  //当前课程没有选择
                                ToastUtils.showShort("数据加载中...");
                                return;
                            }
                            if (mCourseListBean.isUmcOverdue()) {  //判断课程是否过期
                                BaseUtils.showDialog("您所选的课程已过期，继续学习需要购买该课程，是否购买", "去购买", "以后再说", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        BaseUtils.dismissDialog();
                                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                                        intent.putExtra("status", "4");
                                        intent.putExtra("productId", mCourseListBean.getProductId());
                                        startActivity(intent);
                                    }
                                });
                            } else {  //课程未过期  播放直播回放
                                // An isBackLive value of 2 gives the ended toast; otherwise
                                // PlayVideoPolyvActivity receives playType live and the replay id.
                                if (mLiveListBean.getResults().get(position).getIsBackLive() == 2) {
                                    ToastUtils.showShort("该直播已结束");
                                    return;
                                } else {
                                    mIntent = new Intent(mActivity, PlayVideoPolyvActivity.class);
                                    mIntent.putExtra("playType", "live");
                                    mIntent.putExtra("vId", mLiveListBean.getResults().get(position).getReplayId());
                                    startActivity(mIntent);
                                    break;
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * 上次播放的记录
     *
     * @param cacheBean
     */
    @Override
    public void getCache(GetCacheBean cacheBean) {
        // The name and video id are stored under keys ending in the current umcId, so each course
        // keeps its own last-watched entry. getactivemajorcourse and getusercourseinfo read these
        // keys back.
        if (mCourseListBean == null) {
            return;
        }
        SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), cacheBean.getResults().getPrname());  //精讲
        SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), cacheBean.getResults().getPvid());  //精讲id
        // An empty name leaves the label with only its prefix.
        if (StringUtils.isEmpty(cacheBean.getResults().getPrname())) {
            mTvSpeakingLastWatched.setText("上次观看：");
        } else {
            mTvSpeakingLastWatched.setText("上次观看：" + cacheBean.getResults().getPrname());
        }
    }

    /**
     * 记录播放记录
     *
     * @param baseBean
     */
    @Override
    public void postCache(BaseBean baseBean) {
    }
}
