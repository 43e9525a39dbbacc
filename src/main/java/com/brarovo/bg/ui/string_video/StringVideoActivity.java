/*
 * Plays a course's series of review videos in a Polyv player, with a selectable list below it, a
 * watermark image, a marquee showing the user id, danmaku, ads, quizzes and gestures for
 * brightness, volume and seeking. Startup is a chain of presenter round trips: initView asks for
 * the latest sign-in record, getLatestSign checks the device, wires the player and asks for the
 * review status, and then getreviewstatus, getreviewexergrouplist and addumcr lead to
 * getreviewpptlist, which fills the list and starts playback. The chosen item index is kept in
 * shared preferences under "stringVideoPosition", so a reopened screen returns to it and
 * onCompletion can advance from it, preferring a fully downloaded copy. onPause records whether
 * the video was playing, and onResume uses that to choose between resuming and showing the start
 * preview.
 */
package com.brarovo.bg.ui.string_video;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.sub.vlms.entity.PolyvCoursesInfo;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.StringPptListBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.ui.adapter.StringVideoAdapter;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuditionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuxiliaryView;
import com.brarovo.bg.ui.polyv.PolyvPlayerDanmuFragment;
import com.brarovo.bg.ui.polyv.PolyvPlayerLightView;
import com.brarovo.bg.ui.polyv.PolyvPlayerMediaController;
import com.brarovo.bg.ui.polyv.PolyvPlayerPreviewView;
import com.brarovo.bg.ui.polyv.PolyvPlayerProgressView;
import com.brarovo.bg.ui.polyv.PolyvPlayerQuestionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerVolumeView;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;
import com.brarovo.bg.ui.polyv.database.PolyvDownloadSQLiteHelper;
import com.brarovo.bg.ui.polyv.util.PolyvErrorMessageUtils;
import com.brarovo.bg.ui.polyv.util.PolyvScreenUtils;
import com.brarovo.bg.util.BaseUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class StringVideoActivity extends BaseActivity<StringVideoContract.Presenter> implements StringVideoContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.polyv_video_view)
    PolyvVideoView mPolyvVideoView;
    @BindView(R.id.pb_loading_progress)
    ProgressBar mPbLoadingProgress;
    @BindView(R.id.pr_loading_progress_auxiliary)
    ProgressBar mPrLoadingProgressAuxiliary;
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.polyv_auxiliary_video_view)
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    @BindView(R.id.tv_caption)
    TextView mTvCaption;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.polyv_player_question_view)
    PolyvPlayerQuestionView mPolyvPlayerQuestionView;
    @BindView(R.id.polyv_player_audition_view)
    PolyvPlayerAuditionView mPolyvPlayerAuditionView;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView mPolyvPlayerProgressView;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView mPolyvPlayerLightView;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    @BindView(R.id.tv_string_name)
    TextView mTvStringName;
    @BindView(R.id.tv_play_times)
    TextView mTvPlayTimes;
    @BindView(R.id.ll_catalog)
    LinearLayout mLlCatalog;
    @BindView(R.id.iv_vlms_cover)
    ImageView mIvVlmsCover;
    @BindView(R.id.polyv_marquee_view)
    PolyvMarqueeView mPolyvMarqueeView;
    @BindView(R.id.fl_danmu)
    FrameLayout mFlDanmu;
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_agency_lu)
    ImageView mIvAgencyLu;
    @BindView(R.id.iv_agency_ru)
    ImageView mIvAgencyRu;
    @BindView(R.id.iv_agency_id)
    ImageView mIvAgencyId;
    @BindView(R.id.iv_agency)
    ImageView mIvAgency;
    /**
     * Download table helper taken in initView; download() checks and inserts through this field,
     * while getDownVid and the download success callback fetch their own instance.
     */
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    @BindView(R.id.iv_default)
    ImageView mIvDefault;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set in getreviewpptlist. onCompletion indexes its results, which holds because playback only
     * starts from initPlay, and initPlay is only reached from getreviewpptlist, its item listener
     * or onCompletion itself.
     */
    private StringPptListBean mStringPptListBean; //串讲视频列表
    private StringVideoAdapter mStringVideoAdapter; //串讲视频adapter
    /**
     * Course passed in the "courseListBean" intent extra; only its course id is used, as the
     * argument to getreviewstatus.
     */
    private CourseListBean.ResultsBean mCourseListBean;

    // 播放区域（横竖屏）
    public enum PlayMode {
        landScape(3),
        portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Reverse lookup of getCode: 3 gives landScape, 4 gives portrait, and any other value,
         * such as 0, gives null, which initPlay replaces with portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch ((code)) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
            }

            return null;
        }
    }

    /**
     * Written in onPause and when a login elsewhere is detected, read in onResume to decide
     * whether to resume directly or show the start preview.
     */
    private boolean isPlay = false;//暂停时是否正在播放
    /**
     * Guards the one-time player setup in getLatestSign for ordinary accounts, so a repeated sign
     * response does not add a second danmaku fragment or re-register listeners; onDestroy sets it
     * back to true.
     */
    private boolean isFirst = true;

    /**
     * Seek target in milliseconds built up across the callbacks of one horizontal swipe. Zero
     * means no swipe in progress, so the first callback seeds it from the current position and the
     * end callback resets it to zero; the left swipe parks it at -1 instead of 0 so it is not
     * reseeded mid-gesture.
     */
    private int mFastForwardPos = 0;


    /**
     * Vid chosen by onCompletion for the next item; the other playback paths pass their vid
     * straight to initPlay.
     */
    private String mVid; // 目前播放的视频vid
    /**
     * Reloaded from preferences at every completion, so auto-advance continues from whatever item
     * a click last stored, not only from the previous auto-advance.
     */
    private int mAutoPlayPosition = 0;//保存播放位置
    private int mVideoType = 1;//视频清晰度


    /**
     * Record id from the first exercise group; addumcr's response uses it to request the video
     * list, and onCompletion sends it when marking an item finished.
     */
    private String mUmcrId;

    /**
     * Created in addFragment. Most player listeners call into it, so they rely on getLatestSign
     * having run addFragment before any playback begins.
     */
    private PolyvPlayerDanmuFragment mPolyvPlayerDanmuFragment;
    private PolyvMarqueeItem marqueeItem = null;
    /**
     * Milliseconds that must pass between two accepted download-button clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 5000;
    /**
     * Last accepted click time per view id. Only the R.id.rl_next key is ever used, so one entry
     * is shared by every row: clicks at t and t+3000 ms on any rows let only the first through,
     * and a click at t+6000 ms is accepted.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    @Override
    protected void initView() {
        mTvCenterTitle.setText("串讲视频");
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        // The player is not configured here; that waits for the sign check response in
        // getLatestSign.
        mPresenter.getLatestSign(SPStaticUtils.getString("userId"));
        initRecyclerView();
        // With no stored watermark path a default image goes into the lower-left view; otherwise
        // the stored position code picks one of four views.
        if (StringUtils.isEmpty(SPStaticUtils.getString("waterMark"))) {   // 显示默认水印
            mIvAgency.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://media.example/Upload/unconfig/watermark.png").into(mIvAgency);
        } else {
            // A position outside 1 to 4 matches no case, so no watermark view is made visible
            // here.
            switch (SPStaticUtils.getInt("waterMarkPosition")) {  //1:左上 2:右上 3:水印 4:左下
                case 1://左上
                    mIvAgencyLu.setVisibility(View.VISIBLE);
                    // The stored value is a path appended to the media host, so it must begin with
                    // a separator.
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyLu);
                    break;
                case 2://右上
                    mIvAgencyRu.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyRu);
                    break;
                case 3://水印
                    mIvAgencyId.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyId);
                    break;
                case 4://左下
                    mIvAgency.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgency);
                    break;
            }
        }
    }

    /**
     * The adapter starts with no data, so the empty view with the opening-time notice shows until
     * getreviewpptlist passes a non-empty list.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStringVideoAdapter = new StringVideoAdapter(R.layout.item_string_video_list, null);
        mRecyclerView.setAdapter(mStringVideoAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("最新串讲预计在最近考试时间前两周开放");
        mStringVideoAdapter.setEmptyView(view);
    }


    /**
     * Landscape hides the title bar and status bar for full-screen video; portrait restores the
     * status bar colour and style and the title bar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (PolyvScreenUtils.isLandscape(this)) {//横屏
            mLlTitleBar.setVisibility(View.GONE);
            if (BarUtils.isStatusBarVisible(this)) {
                BarUtils.setStatusBarVisibility(this, false); //隐藏状态栏
            }
        } else {//竖屏
            //设置状态栏背景
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.gray));
            //设置状态栏图标
            BaseUtils.setNoStatusBarFullMode(this);
            mLlTitleBar.setVisibility(View.VISIBLE);
            // When a navigation bar is present, the catalog gets a bottom margin of the bar's
            // height so the bar does not cover it. The new LayoutParams replace the layout's own,
            // with wrap-content width and height.
            if (BarUtils.isNavBarVisible(this)) {  // 判断是否有虚拟按键
                LogUtils.e("有导航栏");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, BarUtils.getNavBarHeight());
                mLlCatalog.setLayoutParams(layoutParams);
            } else {
                LogUtils.e("没导航栏");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden first so that only the not-playing branch shows the preview again.
        mPolyvPlayerFirstStartView.hide();
        // Resuming directly restarts video and danmaku; an auxiliary video is hidden when the
        // auxiliary view is showing a pause ad.
        if (isPlay) {//是否正在播放
            mPolyvVideoView.onActivityResume();

            //动态布局
            mPolyvPlayerDanmuFragment.resume();//弹幕
            if (mPolyvPlayerAuxiliaryView.isPauseAdvert()) {
                mPolyvAuxiliaryVideoView.hide();
            }
        } else {
            // The preview's start button resumes the player, so a video that was not playing when
            // the screen left waits for the user's tap.
            mPolyvPlayerFirstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    mPolyvVideoView.onActivityResume();
                }
            });
            mPolyvPlayerFirstStartView.show();
            mPolyvVideoView.resume();
        }
        //动态布局
        mPolyvPlayerMediaController.resume();//布局
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read before onActivityStop so it records the state the user left, not the state after
        // stopping.
        isPlay = mPolyvVideoView.isPlaying();
        mPolyvVideoView.onActivityStop();

        //动态布局
        mPolyvPlayerMediaController.pause();//布局
    }

    @Override
    protected void onDestroy() {
        // Reset so a new sign response could run setup again.
        isFirst = true;
        mPolyvVideoView.destroy();
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();
        mPolyvPlayerAuxiliaryView.hide();
        mPolyvPlayerFirstStartView.hide();
        mPolyvPlayerMediaController.disable();
        hideLoading();
        super.onDestroy();
    }


    @Override
    protected StringVideoContract.Presenter initPresenter() {
        return new StringVideoPresenter(this);
    }


    /**
     * 添加弹幕fragment
     */
    private void addFragment() {
        //动态布局弹幕
        mPolyvPlayerDanmuFragment = new PolyvPlayerDanmuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_danmu, mPolyvPlayerDanmuFragment, "danmuFragment");

        // 判断是否传入了封面图片
        if (!getIntent().getBooleanExtra("isVlmsOnline", false)) {
            fragmentTransaction.commit();
            return;
        }
        //动态布局图片
        ImageLoader.getInstance().displayImage(
                ((PolyvCoursesInfo.Course) getIntent().getExtras().getParcelable("course")).cover_image, mIvVlmsCover,
                new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.loaddefault) // 设置图片下载期间显示的图片
                        .showImageForEmptyUri(R.mipmap.loaddefault) // 设置图片Uri为空或是错误的时候显示的图片
                        .showImageOnFail(R.mipmap.loaddefault) // 设置图片加载/解码过程中错误时候显示的图片
                        .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                        .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                        .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                        .build());
        fragmentTransaction.commit();
    }

    /**
     * Links the overlay views and danmaku fragment to the player. It must follow addFragment,
     * because it hands mPolyvPlayerDanmuFragment to the controller and auxiliary view.
     */
    private void initPolyvSet() {
        mPolyvPlayerMediaController.initConfig(mRelativeLayout);
        mPolyvPlayerMediaController.setDanmuFragment(mPolyvPlayerDanmuFragment);
        mPolyvPlayerQuestionView.setPolyvVideoView(mPolyvVideoView);
        mPolyvPlayerAuditionView.setPolyvVideoView(mPolyvVideoView);
        mPolyvVideoView.setPlayerBufferingIndicator(mPbLoadingProgress);
        mPolyvPlayerAuxiliaryView.setPolyvVideoView(mPolyvVideoView);
        mPolyvPlayerAuxiliaryView.setDanmakuFragment(mPolyvPlayerDanmuFragment);
        mPolyvVideoView.setMediaController(mPolyvPlayerMediaController);
        mPolyvVideoView.setAuxiliaryVideoView(mPolyvAuxiliaryVideoView);
        //设置跑马灯
        mPolyvVideoView.setMarqueeView(mPolyvMarqueeView, marqueeItem = new PolyvMarqueeItem()
                .setStyle(3)//跑马灯风格
                .setDuration(10000)//动画时长
                .setText(SPStaticUtils.getString("userId"))//跑马灯文本
                .setSize(16)//文本大小
                .setColor(0xffffff00)//文本颜色
                .setTextAlpha(70)//文本透明度(0-100)
                .setInterval(1000)//跑马灯文本出现的间隔
                .setLifeTime(1000)//生命时长(不含动画时长)
                .setTweenTime(1000)//动画时长
                .setHasStroke(true)//是否有描边
                .setBlurStroke(true)//描边是否模糊
                .setStrokeWidth(3)//描边宽度
                .setStrokeColor(0xffff00ff)//描边颜色
                .setStrokeAlpha(70)//描边透明度(0-100)
        );
    }

    /**
     * Turns on ads, teasers, questions, subtitles, preload, marquee, auto-continue and gestures,
     * then registers every playback, ad, question and gesture listener. It runs after
     * initPolyvSet, and these listeners call into the danmaku fragment.
     */
    private void initPolyvVideoView() {
        mPolyvVideoView.setOpenAd(true);
        mPolyvVideoView.setOpenTeaser(true);
        mPolyvVideoView.setOpenQuestion(true);
        //设置字幕
        mPolyvVideoView.setOpenSRT(true);
        //设置缓冲加载
        mPolyvVideoView.setOpenPreload(true, 2);
        mPolyvVideoView.setOpenMarquee(true);
        //设置自动续播
        mPolyvVideoView.setAutoContinue(true);
        //设置手势操作
        mPolyvVideoView.setNeedGestureDetector(true);

        //其他监听设置
        //播放准备监听器
        mPolyvVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {

            @Override
            public void onPrepared() {
                // The progress overlay gets the duration as its maximum before any swipe reports a
                // position to it.
                mPolyvPlayerMediaController.preparedView();
                mPolyvPlayerProgressView.setViewMaxValue(mPolyvVideoView.getDuration());
                mPolyvPlayerDanmuFragment.start();
            }
        });

        //预加载播放
        mPolyvVideoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                // Hidden and then started, so danmaku restarts from a clean state when preloaded
                // playback begins.
                mPolyvPlayerDanmuFragment.hide();
                mPolyvPlayerDanmuFragment.start();
            }
        });

        //视频buffering监听器
        mPolyvVideoView.setOnInfoListener(new IPolyvOnInfoListener2() {

            @Override
            public boolean onInfo(int what, int extra) {
                // Danmaku pauses and resumes with buffering, passing false in both calls; all
                // other info codes are ignored.
                switch (what) {
                    case 701://开始缓冲
                        mPolyvPlayerDanmuFragment.pause(false);
                        break;
                    case 702://缓冲结束
                        mPolyvPlayerDanmuFragment.resume(false);
                        break;
                }
                return true;
            }
        });

        //视频状态监听器
        mPolyvVideoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int i) {
                // Status values below 60 show an error toast; higher values are only logged.
                if (i < 60) {
                    ToastUtils.showShort("状态错误");
                } else {
                    LogUtils.e("状态正常 %d");
                }

            }
        });

        //播放出错监听器
        mPolyvVideoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // The message is the text for the reason with its code appended, so reason 5
                // becomes that text followed by "(error code 5)". The toast always shows; the
                // dialog needs a window token.
                String errorMsg = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason);
                errorMsg = errorMsg + "(error code " + playErrorReason + ")";
                ToastUtils.showShort(errorMsg);
                AlertDialog.Builder builder = new AlertDialog.Builder(StringVideoActivity.this);
                builder.setTitle("错误");
                builder.setMessage(errorMsg);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                //视图已附着到窗口时才弹出错误提示框
                if (mPolyvVideoView.getWindowToken() != null) {
                    // Showing a dialog for a window that is no longer attached fails on Android,
                    // which this token check avoids when the error arrives after the screen is
                    // gone.
                    builder.show();
                }
                return true;
            }
        });

        //播放错误的监听
        mPolyvVideoView.setOnErrorListener(new IPolyvOnErrorListener2() {

            @Override
            public boolean onError() {
                // Fixed message for player errors without a reason code.
                ToastUtils.showShort("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)");
                return true;
            }
        });

        //片头广告开始回调
        mPolyvVideoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO polyvADMatterVO) {
                // The pre-roll ad is drawn by the auxiliary view; the countdown listener below
                // updates the label and hides both when the ad ends.
                mPolyvPlayerAuxiliaryView.show(polyvADMatterVO);
            }
        });

        //片头广告倒计时
        mPolyvVideoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                mTvCountDown.setText("广告也精彩：" + time + "秒");
                mTvCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                mTvCountDown.setVisibility(View.GONE);
                mPolyvPlayerAuxiliaryView.hide();
            }
        });

        //片头广告事件
        mPolyvVideoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO polyvADMatterVO) {
                LogUtils.e("开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO polyvADMatterVO) {
                // Opens the ad address in an external viewer only when it is non-empty and parses
                // as a java.net.URL; a malformed address is logged and the click ignored.
                if (!StringUtils.isEmpty(polyvADMatterVO.getAddrUrl())) {
                    //判断是否为合法的url
                    try {
                        new URL(polyvADMatterVO.getAddrUrl());
                    } catch (MalformedURLException e) {
                        LogUtils.e(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(polyvADMatterVO.getAddrUrl());
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        //视频问答回调
        mPolyvVideoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO polyvQuestionVO) {
                // Type 0 goes to the question view, type 1 to the audio question view, and other
                // types are ignored.
                switch (polyvQuestionVO.getType()) {
                    case 0://问答
                        mPolyvPlayerQuestionView.show(polyvQuestionVO);
                        break;
                    case 1://听音频
                        mPolyvPlayerAuditionView.show(polyvQuestionVO);
                        break;
                    default:
                        break;
                }
            }
        });

        //片尾广告回调
        mPolyvVideoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String teaserId) {
                // The end-of-video ad is shown by the same auxiliary view as the pre-roll ad and
                // hidden when its countdown ends.
                mPolyvPlayerAuxiliaryView.show(teaserId);
            }
        });

        //片尾广告倒计时计时
        mPolyvVideoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {
            @Override
            public void onEnd() {
                mPolyvPlayerAuxiliaryView.hide();
            }
        });

        //视频问答提示回调
        mPolyvVideoView.setOnQuestionAnswerTipsListener(new IPolyvOnQuestionAnswerTipsListener() {
            @Override
            public void onTips(String s) {
                // Only the one-argument tips callback reaches the question view.
                mPolyvPlayerQuestionView.showAnswerTips(s);
            }

            @Override
            public void onTips(String s, int i) {

            }
        });

        //播放完成监听器
        mPolyvVideoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {
                // Marks the finished item, then plays the next one. With three items and a stored
                // position of 1: item 1 is marked, the position becomes 2, which is within range,
                // so item 2 plays. With a stored position of 2: the position becomes 3, nothing
                // plays and the stored value stays 2.
                LogUtils.e("播放完成");
                mPolyvPlayerDanmuFragment.pause();
                //动态布局
                mAutoPlayPosition = SPStaticUtils.getInt("stringVideoPosition", 0);
                // The finished item is the one in preferences, which the item click listener keeps
                // up to date.
                mPresenter.setreviewpptfinishflag(mUmcrId, mStringPptListBean.getResults().get(mAutoPlayPosition).getPptId());
                mAutoPlayPosition++;
                if (mAutoPlayPosition <= mStringPptListBean.getResults().size() - 1) {
                    mVid = mStringPptListBean.getResults().get(mAutoPlayPosition).getPvideoID();
                    mTvStringName.setText(mStringPptListBean.getResults().get(mAutoPlayPosition).getPptName());
                    mTvPlayTimes.setText("观看次数：" + mStringPptListBean.getResults().get(mAutoPlayPosition).getPlayTimes());
                    // The preference is rewritten with the same value on every pass; the loop
                    // leaves only the new item selected before the adapter redraws.
                    for (int i = 0; i < mStringPptListBean.getResults().size(); i++) {
                        SPStaticUtils.put("stringVideoPosition", mAutoPlayPosition);
                        if (i == mAutoPlayPosition) {
                            mStringPptListBean.getResults().get(i).setSelected(true);
                        } else {
                            mStringPptListBean.getResults().get(i).setSelected(false);
                        }
                    }
                    mStringVideoAdapter.notifyDataSetChanged();
                    // A download record with percent 1 means a complete local copy, which is
                    // played offline at its saved bitrate; otherwise the online stream plays at
                    // level 1. Each getDownVid call re-reads every record for the user.
                    if (getDownVid(mVid) != null) {
                        if (getDownVid(mVid).getPercent() == 1) {
                            initPlay(mVid, getDownVid(mVid).getBitrate(), true);
                            return;
                        }
                    }
                    initPlay(mVid, 1, false);
                }
            }
        });

        //视频字幕监听器
        mPolyvVideoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {

            @Override
            public void onVideoSRT(PolyvSRTItemVO polyvSrtItemVO) {
                mTvCaption.setVisibility(View.GONE);
            }
        });

        //左侧上划手势监听器
        mPolyvVideoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // One step per callback: brightness rises by 5 and is capped at 100, so 98 becomes
                // 100. The light view shows the value and gets the end flag.
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getBrightness(StringVideoActivity.this)));
                int brightness = mPolyvVideoView.getBrightness(StringVideoActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                mPolyvVideoView.setBrightness(StringVideoActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);
            }
        });
        //左侧下划手势监听器
        mPolyvVideoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getBrightness(StringVideoActivity.this)));
                // Brightness falls by 5 per callback and stops at 0, so 3 becomes 0.
                int brightness = mPolyvVideoView.getBrightness(StringVideoActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                mPolyvVideoView.setBrightness(StringVideoActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);
            }
        });
        //右侧上划手势监听器
        mPolyvVideoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getVolume()));
                // Volume rises by 10 per callback and is capped at 100, so 95 becomes 100.
                int volume = mPolyvVideoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
        //右侧下划手势监听器
        mPolyvVideoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getVolume()));
                // Volume falls by 10 per callback and stops at 0.
                int volume = mPolyvVideoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
        //左划手势监听器
        mPolyvVideoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("SwipeLeft %b %b", start, end));
                // Each callback before the end moves the target back 10 s. From 25000 ms: 15000,
                // then 5000, then -1. Once at -1 it stays there, because -1 is not 0 and so is
                // never reseeded. At the end -1 is clamped to 0, a seek to the start.
                if (mFastForwardPos == 0) {
                    mFastForwardPos = mPolyvVideoView.getCurrentPosition();
                }
                if (end) {
                    if (mFastForwardPos < 0) {
                        mFastForwardPos = 0;
                    }
                    mPolyvVideoView.seekTo(mFastForwardPos);
                    mPolyvPlayerDanmuFragment.seekTo();
                    // After playback has completed, the player and danmaku are started again so
                    // the rewound video actually plays.
                    if (mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    mFastForwardPos = 0;
                } else {
                    mFastForwardPos = mFastForwardPos - 10000;
                    if (mFastForwardPos <= 0) {
                        mFastForwardPos = -1;
                    }
                }
                mPolyvPlayerProgressView.setViewProgressValue(mFastForwardPos, mPolyvVideoView.getDuration(), end, false);
            }
        });
        //右划手势监听器
        mPolyvVideoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("SwipeRight %b %b", start, end));
                // Each callback moves the target forward 10 s, capped at the duration. With a
                // 60000 ms video at 55000 ms, one step gives 60000.
                if (mFastForwardPos == 0) {
                    mFastForwardPos = mPolyvVideoView.getCurrentPosition();
                }
                if (end) {
                    if (mFastForwardPos > mPolyvVideoView.getDuration()) {
                        mFastForwardPos = mPolyvVideoView.getDuration();
                    }
                    // Seeks when not completed. After completion it seeks and restarts only if the
                    // target is short of the end; a target equal to the duration does nothing, so
                    // the finished video is not restarted at its last frame.
                    if (!mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.seekTo(mFastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                    } else if (mPolyvVideoView.isCompletedState() && mFastForwardPos != mPolyvVideoView.getDuration()) {
                        mPolyvVideoView.seekTo(mFastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    mFastForwardPos = 0;
                } else {
                    mFastForwardPos = mFastForwardPos + 10000;
                    if (mFastForwardPos > mPolyvVideoView.getDuration()) {
                        mFastForwardPos = mPolyvVideoView.getDuration();
                    }
                }
                mPolyvPlayerProgressView.setViewProgressValue(mFastForwardPos, mPolyvVideoView.getDuration(), end, true);
            }
        });
        //视频屏幕点击监听器
        mPolyvVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // Taps toggle the controller only while the player is in a playback state.
                if (mPolyvVideoView.isInPlaybackState() && mPolyvPlayerMediaController != null) {
                    if (mPolyvPlayerMediaController.isShowing()) {
                        mPolyvPlayerMediaController.hide();
                    } else {
                        mPolyvPlayerMediaController.show();
                    }
                }
            }
        });
    }


    /**
     * Switches the player to another video: releases current playback, hides every overlay and
     * indicator, resets the progress maximum and points danmaku at the new vid before setVid
     * starts it. videoType is 1 for online play or the saved bitrate for a download; isDownload
     * true plays the local copy.
     */
    private void initPlay(String vid, int videoType, boolean isDownload) {
        mPolyvVideoView.release();
        mTvCaption.setVisibility(View.GONE);
        mPolyvPlayerMediaController.hide();
        //BufferingIndicator
        mPbLoadingProgress.setVisibility(View.GONE);
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();
        mPolyvAuxiliaryVideoView.hide();
        mPrLoadingProgressAuxiliary.setVisibility(View.GONE);
        mPolyvPlayerAuxiliaryView.hide();
        mTvCountDown.setVisibility(View.GONE);
        mPolyvPlayerFirstStartView.hide();
        mPolyvPlayerProgressView.resetMaxValue();
        mPolyvPlayerDanmuFragment.setVid(vid, mPolyvVideoView);
        mPolyvVideoView.setVid(vid, videoType, isDownload);//直接开始播放

        PolyvScreenUtils.generateHeight16_9(this);
        // The controller follows the "playMode" extra on every switch, defaulting to portrait when
        // the extra is missing or unrecognised.
        PlayMode playMode = PlayMode.getPlayMode(getIntent().getIntExtra("playMode", PlayMode.portrait.getCode()));
        if (playMode == null) {
            playMode = PlayMode.portrait;
        }
        switch (playMode) {
            case landScape:
                mPolyvPlayerMediaController.changeToLandscape();
                break;
            case portrait:
                mPolyvPlayerMediaController.changeToPortrait();
                break;
        }
    }

    /**
     * 下载视频
     *
     * @param vid
     * @param title
     * @param picFileName
     */
    private void download(String vid, final String title, String picFileName) {
        // Loads video metadata asynchronously; a null result shows a retry toast. Otherwise the
        // user picks a bitrate from names based on the video's definition count, and a new task is
        // recorded and started only if this user has not added it before.
        Video.loadVideo(vid, new Video.OnVideoLoaded() {

            @Override
            public void onloaded(Video video) {
                if (video == null) {
                    ToastUtils.showShort("获取下载信息失败，请重试");
                } else {
                    //选择码率
                    String[] bitRateNames = PolyvBitRate.getBitRateNameArray(video.getDfNum());
                    //弹出选择对话框
                    new AlertDialog.Builder(mContext)
                            .setTitle("请选择下载码率")
                            .setSingleChoiceItems(bitRateNames, 0, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    //选择的码率值
                                    int bitRate = which + 1;
                                    PolyvDownloadInfo info = new PolyvDownloadInfo(SPStaticUtils.getString("userId"), vid, video.getDuration(), video.getFileSizeMatchVideoType(bitRate), bitRate, title, picFileName);

                                    //开始缓存
                                    Log.i("videoAdapter", info.toString());

                                    // A missing helper or an existing record both lead to the
                                    // "task already exists" toast, without starting a downloader.
                                    if (downloadSQLiteHelper != null && !downloadSQLiteHelper.isAdd(info, SPStaticUtils.getString("userId"))) {
                                        downloadSQLiteHelper.insert(info, SPStaticUtils.getString("userId"));
                                        // The downloader is keyed by vid and bitrate.
                                        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitRate);
                                        downloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                                            @Override
                                            public void onDownload(long current, long total) {

                                            }

                                            @Override
                                            public void onDownloadSuccess() {
                                                LogUtils.e(title + "  下载成功");
                                                PolyvDownloadSQLiteHelper downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(StringVideoActivity.this);
                                                List<PolyvDownloadInfo> data = downloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
                                                // Every record for this vid is updated, whatever its
                                                // bitrate. The stored user id is parsed with
                                                // Integer.valueOf, so it must be numeric.
                                                for (int i = 0; i < data.size(); i++) {
                                                    if (data.get(i).getVid().equals(vid)) {
                                                        downloadSQLiteHelper.update(data.get(i), 1, 1, Integer.valueOf(SPStaticUtils.getString("userId")));
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {
                                                // Failure is only logged; the inserted record stays
                                                // in the table.
                                                LogUtils.e(title + "  下载失败");
                                            }
                                        });
                                        //开始下载
                                        downloader.start(mContext);
                                        ToastUtils.showShort("添加到下载成功");
                                    } else {
                                        ToastUtils.showShort("下载任务已经存在");
                                    }
                                    //关闭对话框
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * 查找已加入下载列表的视频，找不到则返回null
     *
     * @param vid
     * @return
     */
    private PolyvDownloadInfo getDownVid(String vid) {
        // Linear scan of all of the current user's download records, returning the first whose vid
        // matches, or null.
        PolyvDownloadSQLiteHelper downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        List<PolyvDownloadInfo> data = downloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getVid().equals(vid)) {
                return data.get(i);
            }
        }
        return null;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_string_video;
    }

    @Override
    public void getLatestSign(BaseBean beanResp) {
        //判断是否在别处登录(达到单点登录的目的)
        if (SPStaticUtils.getString("userId").equals(getString(R.string.testId))) {
            mPresenter.getreviewstatus(SPStaticUtils.getString("umcId"), mCourseListBean.getCourseId());
            addFragment();//添加弹幕
            initPolyvSet();//布局设置(界面)
            initPolyvVideoView();//其他监听设置
        } else {
            // The sign result must equal either the device id constant or the stored random device
            // id; anything else means another device signed in last.
            if (Contacts.DEVICE_ID.equals(beanResp.getResults()) || SPStaticUtils.getString("device_id_random").equals(beanResp.getResults())) {
                //添加isFirst判断防止重复
                if (isFirst) {
                    isFirst = false;
                    // addFragment must precede initPolyvSet and initPolyvVideoView, since both
                    // hand the new danmaku fragment to other components.
                    mPresenter.getreviewstatus(SPStaticUtils.getString("umcId"), mCourseListBean.getCourseId());
                    addFragment();//添加弹幕
                    initPolyvSet();//布局设置(界面)
                    initPolyvVideoView();//其他监听设置
                }
            } else {
                // Besides the logout dialog, playback is stopped the same way onPause does it, and
                // isPlay is saved for onResume.
                BaseUtils.logOutDialog("您的账号在其他地方登录,请重新登录！");
                //动态布局
                isPlay = mPolyvVideoView.isPlaying();
                mPolyvVideoView.onActivityStop();

                //动态布局
                mPolyvPlayerMediaController.pause();//布局
            }
        }
    }

    @Override
    public void getreviewpptlist(StringPptListBean beanResp) {
        mStringPptListBean = beanResp;
        // An empty list only shows a toast, and the adapter keeps showing its empty view.
        if (beanResp.getResults().size() == 0) {
            ToastUtils.showShort("该课程没有串讲视频");
        } else {
            //默认不选中
            for (int i = 0; i < beanResp.getResults().size(); i++) {
                beanResp.getResults().get(i).setSelected(false);
            }
            // A stored position of 0 or one past the end of the list falls back to item 0 and
            // resets the preference. With a stored 5 and three items, item 0 plays and 0 is
            // stored; with a stored 2, item 2 plays.
            if (SPStaticUtils.getInt("stringVideoPosition", 0) == 0 || SPStaticUtils.getInt("stringVideoPosition", 0) >= beanResp.getResults().size()) {
                initPlay(beanResp.getResults().get(0).getPvideoID(), 1, false);
                mTvStringName.setText(beanResp.getResults().get(0).getPptName());
                mTvPlayTimes.setText("观看次数：" + beanResp.getResults().get(0).getPlayTimes());
                beanResp.getResults().get(0).setSelected(true);
                SPStaticUtils.put("stringVideoPosition", 0);
            } else {
                //播放保存的那一项
                initPlay(beanResp.getResults().get(SPStaticUtils.getInt("stringVideoPosition")).getPvideoID(), 1, false);
                mTvStringName.setText(beanResp.getResults().get(SPStaticUtils.getInt("stringVideoPosition")).getPptName());
                mTvPlayTimes.setText("观看次数：" + beanResp.getResults().get(SPStaticUtils.getInt("stringVideoPosition")).getPlayTimes());
                beanResp.getResults().get(SPStaticUtils.getInt("stringVideoPosition")).setSelected(true);
            }

            mStringVideoAdapter.setNewData(beanResp.getResults());

            //点击监听
            mStringVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < beanResp.getResults().size(); i++) {
                        if (i == position) {
                            beanResp.getResults().get(i).setSelected(true);
                        } else {
                            beanResp.getResults().get(i).setSelected(false);
                        }
                    }
                    mStringVideoAdapter.notifyDataSetChanged();
                    initPlay(beanResp.getResults().get(position).getPvideoID(), 1, false);
                    mTvStringName.setText(beanResp.getResults().get(position).getPptName());
                    mTvPlayTimes.setText("观看次数：" + beanResp.getResults().get(position).getPlayTimes());
                    SPStaticUtils.put("stringVideoPosition", position);
                }
            });

            // Child clicks start a download of that row's video, with its name and picture file
            // name, subject to the shared 5 s throttle.
            mStringVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    long clickTime = System.currentTimeMillis();
                    Long lastClickTime = lastClickViewArray.get(R.id.rl_next, -1L);
                    if (clickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickViewArray.put(R.id.rl_next, clickTime);
                        download(beanResp.getResults().get(position).getPvideoID(), beanResp.getResults().get(position).getPptName(), beanResp.getResults().get(position).getPicFileName2());
                    }
                }
            });

        }
    }

    @Override
    public void setreviewpptfinishflag(BaseBean beanResp) {
        // The response to marking an item finished is only logged.
        LogUtils.e("setpptfinishflag成功");
    }

    @Override
    public void getreviewstatus(BaseListBean beanResp) {
        // The numeric ret of the status response becomes the string argument of the next request,
        // so ret 7 is sent as "7".
        mPresenter.getreviewexergrouplist(beanResp.getRet() + "");
    }

    @Override
    public void getreviewexergrouplist(StringYaTiListBean beanResp) {
        // Only the first exercise group is used. With no groups the chain stops here, so the video
        // list is never requested and nothing plays.
        if (beanResp.getResults().size() > 0) {
            mPresenter.addumcr(SPStaticUtils.getString("umcId"), beanResp.getResults().get(0).getReviewId());
            mUmcrId = beanResp.getResults().get(0).getUmcrId();
        }
    }

    @Override
    public void addumcr(BaseBean beanResp) {
        // The response body is not read; the list request uses the mUmcrId saved from the exercise
        // group response.
        mPresenter.getreviewpptlist(mUmcrId);
    }
}
