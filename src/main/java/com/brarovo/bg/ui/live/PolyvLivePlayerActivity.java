/*
 * Hosts a live video channel screen: it reads a channel id from the launching intent, wires the
 * live video view to its media controller, ad view, danmu fragment, marquee and gesture handlers,
 * then starts playback through setLivePlay. When the stream reports waiting or no live content,
 * getLiveStatus polls the channel status and restarts playback once the channel goes live, or
 * closes the screen if it is in playback. A separate timer asks the presenter every two minutes
 * for the account's latest sign, and getLatestSign shows a logout dialog when the answer matches
 * neither this device nor the test account. Lifecycle callbacks pause, resume and release the
 * player, pollers and marquee in step with the activity.
 */
package com.brarovo.bg.ui.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.admaster.sdk.api.AdmasterSdk;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.live.PolyvLiveSDKUtil;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.playback.api.PolyvLive_Status;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;
import com.easefun.polyvsdk.live.video.PolyvLivePlayErrorReason;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.live.fragment.AskQuestionFragment;
import com.brarovo.bg.ui.live.fragment.InteractiveChatFragment;
import com.brarovo.bg.ui.polyv.PolyvPlayerLightView;
import com.brarovo.bg.ui.polyv.PolyvPlayerVolumeView;
import com.brarovo.bg.ui.polyv.util.AdmasterSdkUtils;
import com.brarovo.bg.ui.polyv.util.PolyvMarqueeUtils;
import com.brarovo.bg.ui.polyv.util.PolyvScreenUtils;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.TabEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/***
 * 视频直播播放
 */
public class PolyvLivePlayerActivity extends BaseActivity<PolyvLivePlayerContract.Presenter> implements PolyvLivePlayerContract.View {

    /**
     * Secondary player that the main live view plays pre-roll ads on; it is linked in initPolyv.
     */
    @BindView(R.id.polyv_live_auxiliary_video_view)
    PolyvLiveAuxiliaryVideoView mPolyvLiveAuxiliaryVideoView;
    @BindView(R.id.polyv_live_video_view)
    PolyvLiveVideoView mPolyvLiveVideoView;
    @BindView(R.id.polyv_marquee_view)
    PolyvMarqueeView mPolyvMarqueeView;
    /**
     * Overlay that shows cover images and ad matter over the player; hidden again by prepare,
     * onEnd of an ad countdown and onDestroy.
     */
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView mPolyvPlayerLightView;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    @BindView(R.id.no_stream)
    ImageView mNoStream;
    @BindView(R.id.loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.auxiliary_loading_progress)
    ProgressBar mAuxiliaryLoadingProgress;
    @BindView(R.id.view_layout)
    RelativeLayout mViewLayout;
    /**
     * Media controller that owns portrait/landscape switching; changeToPortrait is used both at
     * startup and when back is pressed in landscape.
     */
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout mFragmentLayout;
    @BindView(R.id.fl_danmu)
    FrameLayout mFlDanmu;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.v_pause_bg)
    View mVPauseBg;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    /**
     * Four watermark targets; initView makes at most one of them visible depending on the stored
     * watermark and its position.
     */
    @BindView(R.id.iv_agency)
    ImageView mIvAgency;
    @BindView(R.id.iv_agency_lu)
    ImageView mIvAgencyLu;
    @BindView(R.id.iv_agency_ru)
    ImageView mIvAgencyRu;
    @BindView(R.id.iv_agency_ld)
    ImageView mIvAgencyLd;
    /**
     * Shared with the player through setMarqueeView, so marqueeUtils updates this same instance
     * when new marquee data arrives.
     */
    private PolyvMarqueeItem marqueeItem = null; // 跑马灯实体类
    /**
     * Created lazily on the first marquee callback; stays null until then, which is why prepare
     * and onDestroy check it before calling shutdown.
     */
    private PolyvMarqueeUtils marqueeUtils = null; // 相应跑马灯实体类数据的更新工具类

    private String mChannelId; // 频道号
    private PolyvChatManager mPolyvChatManager; // 聊天管理器
    /**
     * Created lazily by getLiveStatus and reused, so repeated waiting or no-live callbacks restart
     * one schedule instead of starting several.
     */
    private PolyvLive_Status mPolyvLiveStatus; // 获取直播状态
    private PolyvDanmuFragment mPolyvDanmuFragment; // 弹幕fragment

    /**
     * Holds what onActivityStop returned in onStop; onResume only resumes the player when it is
     * true, and it starts false so the first onResume does nothing to the player.
     */
    private boolean isPlay = false; // PolyvLiveVideoView 是否播放

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Array order sets tab order and must match the order fragments are added in initView.
     */
    private String[] mTitles = {"互动聊天", "咨询提问"};

    // RxJava
    private Disposable mDisposable;

    /**
     * Passing null instead of savedInstanceState makes every recreation start with a fresh
     * fragment state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView builds the danmu fragment and both tabs anew, and the tabs take the danmu
        // fragment and chat manager in their constructors, so no saved fragment is restored.
        super.onCreate(null);
    }

    @Override
    protected PolyvLivePlayerContract.Presenter initPresenter() {
        return new PolyvLivePlayerPresenter(this);
    }

    @Override
    protected void initView() {
        // Status bar is set to dark content off and the app's blue colour for the portrait layout;
        // onConfigurationChanged changes it again on rotation.
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.blue));

        // Sizes the player area to a 16:9 height before any playback view is configured.
        PolyvScreenUtils.generateHeight16_9(this);
        AdmasterSdk.init(getApplicationContext(), "");

        // The channel id comes only from the intent extra; it is reused by setLivePlay,
        // getLiveStatus and the marquee update.
        mChannelId = getIntent().getStringExtra("channelId");
        SPStaticUtils.put("channelId", mChannelId);

        // With no stored watermark a default image goes into mIvAgency; otherwise
        // waterMarkPosition picks the view, for example position 2 shows the stored image in
        // mIvAgencyRu.
        if (StringUtils.isEmpty(SPStaticUtils.getString("waterMark"))){
            mIvAgency.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://media.example/Upload/unconfig/watermark.png").into(mIvAgency);
        } else {
            switch (SPStaticUtils.getInt("waterMarkPosition")){
                case 1:
                    mIvAgencyLu.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyLu);
                    break;
                case 2:
                    mIvAgencyRu.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyRu);

                    break;
                case 3:
                    mIvAgencyLd.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyLd);
                    break;
                case 4:
                    mIvAgency.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://media.example" + SPStaticUtils.getString("waterMark")).into(mIvAgency);
                    break;
                // Any position other than 1 to 4, including a missing value, leaves all four
                // watermark views as they were, so no watermark is shown.
                default:
                    break;
            }
        }


        // Builds one tab entry per title, giving two entries for the two titles, with no icons.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        addFragment();
        initPolyv();
        mPolyvPlayerMediaController.changeToPortrait(); // 设置默认初始屏幕状态为竖屏
        // First playback attempt; if the channel is not live yet, the waiting and no-live
        // listeners set in initPolyv take over and start status polling.
        setLivePlay("YOUR_POLYV_USER_ID", mChannelId);
        // RxJava 定时轮询任务
        mDisposable = Observable.interval(0, 2, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())               // 在 IO 线程启动定时器
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程处理结果
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        LogUtils.e("----------RxJava 定时轮询任务 : " + TimeUtils.getNowString() + "----------");
                        // Result comes back to this activity through getLatestSign(BaseBean) via
                        // the presenter.
                        mPresenter.getLatestSign(SPStaticUtils.getString("userId"));
                    }
                });

        // These fragments receive mPolyvDanmuFragment and mPolyvChatManager. Both are assigned in
        // addFragment(), so this must stay after that call; created earlier, they would be handed
        // null.
        mFragments.add(new InteractiveChatFragment(mPolyvDanmuFragment, mPolyvChatManager));
        mFragments.add(new AskQuestionFragment(mPolyvDanmuFragment, mPolyvChatManager));
        // The tab layout switches fragments inside R.id.fragment_layout, with each tab matched to
        // the fragment at the same index.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fragment_layout, mFragments);
    }

    /***
     * 添加弹幕fragment
     */
    private void addFragment() {
        // Creates the chat manager and danmu fragment that initPolyv and both tab fragments share.
        mPolyvChatManager = new PolyvChatManager();
        mPolyvDanmuFragment = new PolyvDanmuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_danmu, mPolyvDanmuFragment, "danmuFragment");
        // commit schedules the add instead of running it at once, but the fragment reference is
        // already usable for passing to the controller and tabs.
        fragmentTransaction.commit();
    }

    /***
     * 初始化PolyvLiveVideoView
     */
    private void initPolyv() {
        // Binds the controller to mViewLayout so it can resize the player area when the
        // orientation changes.
        mPolyvPlayerMediaController.initConfig(mViewLayout, false); // 初始化屏幕状态相关
        mPolyvPlayerMediaController.setDanmuFragment(mPolyvDanmuFragment); // 绑定弹幕控制器
        mPolyvLiveVideoView.setMediaController(mPolyvPlayerMediaController); // 设置关联的播放控制器视图
        mPolyvLiveVideoView.setAuxiliaryVideoView(mPolyvLiveAuxiliaryVideoView); // 设置关联的辅助播放视频视图。在该辅助播放视频视图上播放贴片广告
        mPolyvLiveVideoView.setPlayerBufferingIndicator(mLoadingProgress); // 设置当前播放界面的缓冲指示器
        mPolyvLiveVideoView.setNoStreamIndicator(mNoStream); // 设置当前播放视频的无流指示器
        mPolyvLiveAuxiliaryVideoView.setPlayerBufferingIndicator(mAuxiliaryLoadingProgress); // 辅助播放视频视图的缓冲指示器
        mPolyvPlayerAuxiliaryView.setPolyvLiveVideoView(mPolyvLiveVideoView); // 设置关联的播放器缓冲指示等其他状态显示的视图
        // 开启跑马灯
        marqueeItem = new PolyvMarqueeItem(); // 申请内存空间
        // The marquee view draws whatever marqueeItem holds, so later updates only need to change
        // that object.
        mPolyvLiveVideoView.setMarqueeView(mPolyvMarqueeView, marqueeItem);

        // 开启相应配置
        mPolyvLiveVideoView.setOpenMarquee(true);
        mPolyvLiveVideoView.setOpenNotLivePlayback(true);
        mPolyvLiveVideoView.setOpenWait(true);
        mPolyvLiveVideoView.setOpenAd(true);
        // Turns on marquee, playback for non-live state, waiting content, ads and preloading,
        // which is what makes the waiting, no-live playback, marquee and ad listeners below fire.
        mPolyvLiveVideoView.setOpenPreload(true, 2);
        // 开启相应手势
        mPolyvLiveVideoView.setNeedGestureDetector(true);

        // 设置事件监听
        mPolyvLiveVideoView.setOnPreparedListener(new PolyvLiveVideoViewListener.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // 准备完毕，可以播放
                ToastUtils.showShort("准备完毕，可以播放");
            }
        });
        // Play and pause listeners only toggle the pause background, so it is visible exactly
        // while the player reports a pause.
        mPolyvLiveVideoView.setOnVideoPlayListener(new PolyvLiveVideoViewListener.OnVideoPlayListener() {
            @Override
            public void onPlay() {
                mVPauseBg.setVisibility(View.GONE);
            }
        });
        mPolyvLiveVideoView.setOnVideoPauseListener(new PolyvLiveVideoViewListener.OnVideoPauseListener() {
            @Override
            public void onPause() {
                mVPauseBg.setVisibility(View.VISIBLE);
            }
        });
        mPolyvLiveVideoView.setOnInfoListener(new PolyvLiveVideoViewListener.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only the two buffering codes raise a toast; any other info code is ignored.
                switch (what) {
                    case 701:
                        // 开始缓冲
                        ToastUtils.showShort("开始缓冲");
                        break;
                    case 702:
                        // 结束缓冲
                        ToastUtils.showShort("结束缓冲");
                        break;
                }
            }
        });
        mPolyvLiveVideoView.setOnVideoPlayErrorListener(new PolyvLiveVideoViewListener.OnVideoPlayErrorListener() {
            @Override
            public void onVideoPlayError(PolyvLivePlayErrorReason reason) {
                // Each known error type shows a toast that includes its SDK code; any type without
                // a case here shows nothing.
                switch (reason.getType()) {
                    case NETWORK_DENIED:
                        ToastUtils.showShort("无法连接网络，请连接网络后播放");
                        break;
                    case START_ERROR:
                        ToastUtils.showShort("播放错误，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.START_ERROR.getCode() + ")");
                        break;
                    case CHANNEL_NULL:
                        ToastUtils.showShort("频道信息获取失败，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL.getCode() + ")");
                        break;
                    case LIVE_UID_NOT_EQUAL:
                        ToastUtils.showShort("用户id错误，请重新设置(error code" + PolyvLivePlayErrorReason.ErrorType.LIVE_UID_NOT_EQUAL.getCode() + ")");
                        break;
                    case LIVE_CID_NOT_EQUAL:
                        ToastUtils.showShort("频道号错误，请重新设置(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_CID_NOT_EQUAL.getCode() + ")");
                        break;
                    case LIVE_PLAY_ERROR:
                        ToastUtils.showShort("播放错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR.getCode() + ")");
                        break;

                    case RESTRICT_NULL:
                        ToastUtils.showShort("限制信息错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_NULL.getCode() + ")");
                        break;
                    case RESTRICT_ERROR:
                        ToastUtils.showShort("(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_ERROR.getCode() + ")");
                        break;
                }
            }
        });
        mPolyvLiveVideoView.setOnErrorListener(new PolyvLiveVideoViewListener.OnErrorListener() {
            @Override
            public void onError() {
                ToastUtils.showShort("播放错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.WAIT_PLAY_ERROR.getCode() + ")");

            }
        });
        mPolyvLiveVideoView.setOnCoverImageOutListener(new PolyvLiveVideoViewListener.OnCoverImageOutListener() {
            @Override
            public void onOut(String imageUrl, String linkUrl) {
                mPolyvPlayerAuxiliaryView.show(imageUrl, linkUrl);
            }
        });
        // Waiting content is about to play, so status polling is started to catch the moment the
        // channel goes live.
        mPolyvLiveVideoView.setOnWillPlayWaittingListener(new PolyvLiveVideoViewListener.OnWillPlayWaittingListener() {
            @Override
            public void onWillPlayWaitting(boolean imgOrVid) {
                ToastUtils.showShort("当前暂无直播，将播放暖场" + (imgOrVid ? "图片" : "视频"));

                getLiveStatus();
            }
        });
        // No live stream right now; polling starts just as in the waiting case.
        mPolyvLiveVideoView.setOnNoLiveAtPresentListener(new PolyvLiveVideoViewListener.OnNoLiveAtPresentListener() {
            @Override
            public void onNoLiveAtPresent() {
                getLiveStatus();
            }
        });
        // After the toast the activity closes, so no playback video is shown on this screen.
        mPolyvLiveVideoView.setOnNoLivePlaybackListener(new PolyvLiveVideoViewListener.OnNoLivePlaybackListener() {
            @Override
            public void onNoLivePlayback(String coverImage, String channelName, String notice, boolean isVideo) {
                ToastUtils.showShort("当前暂无直播，将播放回放视频");

                finish();
            }
        });
        mPolyvLiveVideoView.setOnGetMarqueeVoListener(new PolyvLiveVideoViewListener.OnGetMarqueeVoListener() {
            @Override
            public void onGetMarqueeVo(PolyvLiveMarqueeVo marqueeVo) {
                // Lazy creation keeps one utility for all marquee updates during the activity's
                // life.
                if (marqueeUtils == null) {
                    marqueeUtils = new PolyvMarqueeUtils();
                }
                marqueeUtils.updateMarquee(PolyvLivePlayerActivity.this, marqueeVo, marqueeItem, mChannelId, "YOUR_POLYV_USER_ID", SPStaticUtils.getString("userId"));
            }
        });
        mPolyvLiveVideoView.setOnAdvertisementOutListener(new PolyvLiveVideoViewListener.OnAdvertisementOutListener() {
            @Override
            public void onOut(PolyvLiveChannelVO.ADMatter adMatter) {
                mPolyvPlayerAuxiliaryView.show(adMatter);
            }

            // Reports the click to the ad monitor, then opens the ad link in another app only when
            // it is non-empty and parses as a URL; a malformed link is logged and nothing is
            // opened.
            @Override
            public void onClick(PolyvLiveChannelVO.ADMatter adMatter) {
                AdmasterSdkUtils.sendAdvertMonitor(adMatter, 1);
                // 执行广告点击链接操作
                if (!StringUtils.isEmpty(adMatter.getAddrUrl())) {
                    try {
                        new URL(adMatter.getAddrUrl());
                    } catch (MalformedURLException e) {
                        LogUtils.e(PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adMatter.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        mPolyvLiveVideoView.setOnAdvertisementCountDownListener(new PolyvLiveVideoViewListener.OnAdvertisementCountDownListener() {
            // Called repeatedly while an ad runs; each call rewrites the label and keeps it
            // visible.
            @Override
            public void onCountDown(int leftSecond) {
                // 更新倒计时
                mTvCountDown.setText(String.format("广告也精彩：%d秒", leftSecond));
                mTvCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(PolyvLiveChannelVO.ADMatter adMatter) {
                // 隐藏倒计时
                mTvCountDown.setVisibility(View.GONE);
                mPolyvPlayerAuxiliaryView.hide();
                AdmasterSdkUtils.sendAdvertMonitor(adMatter, 0);
            }
        });
        // Each left-side upward gesture raises brightness by 5 and clamps at 100, for example 97
        // becomes 100 instead of 102; the light view gets the new value and whether the gesture
        // has ended.
        mPolyvLiveVideoView.setOnGestureLeftUpListener(new PolyvLiveVideoViewListener.OnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvLiveVideoView.getBrightness(PolyvLivePlayerActivity.this)));
                int brightness = mPolyvLiveVideoView.getBrightness(PolyvLivePlayerActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                mPolyvLiveVideoView.setBrightness(PolyvLivePlayerActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);
            }
        });
        // Left-side downward gesture lowers brightness by 5 with a floor of 0, for example 3
        // becomes 0 instead of -2.
        mPolyvLiveVideoView.setOnGestureLeftDownListener(new PolyvLiveVideoViewListener.OnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftDown %b %b brightness %d", start, end, mPolyvLiveVideoView.getBrightness(PolyvLivePlayerActivity.this)));
                int brightness = mPolyvLiveVideoView.getBrightness(PolyvLivePlayerActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                mPolyvLiveVideoView.setBrightness(PolyvLivePlayerActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);
            }
        });
        // Right-side upward gesture raises volume by 10 and clamps at 100, for example 95 becomes
        // 100 instead of 105.
        mPolyvLiveVideoView.setOnGestureRightUpListener(new PolyvLiveVideoViewListener.OnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("RightUp %b %b volume %d", start, end, mPolyvLiveVideoView.getVolume()));
                int volume = mPolyvLiveVideoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                mPolyvLiveVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
        // Right-side downward gesture lowers volume by 10 with a floor of 0, for example 4 becomes
        // 0 instead of -6.
        mPolyvLiveVideoView.setOnGestureRightDownListener(new PolyvLiveVideoViewListener.OnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("RightDown %b %b volume %d", start, end, mPolyvLiveVideoView.getVolume()));
                int volume = mPolyvLiveVideoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                mPolyvLiveVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
    }

    /***
     * 获取直播状态
     */
    private void getLiveStatus() {
        // Polls whether the channel is live, reusing one status object across calls.
        if (mPolyvLiveStatus == null) {
            mPolyvLiveStatus = new PolyvLive_Status();
        }
        // Stops any schedule already running before starting a new one, since both the waiting and
        // no-live callbacks can call this more than once.
        mPolyvLiveStatus.shutdownSchedule();
        mPolyvLiveStatus.getLive_Status(mChannelId, 6000, 4000, new PolyvLive_StatusNorListener() {

            @Override
            public void success(boolean isLive, boolean isPlayback) {
                // Non-live results keep the schedule going; once live, polling stops and the
                // screen either restarts playback or closes if the channel reports playback.
                if (isLive) {
                    mPolyvLiveStatus.shutdownSchedule();
                    // Skips the restart when the activity is already closing, so no playback
                    // starts on a screen that is going away.
                    if (!isFinishing()) {
                        ToastUtils.showShort("直播开始了！");
                        if (!isPlayback) {
                            setLivePlay("YOUR_POLYV_USER_ID", mChannelId);
                        } else {
                            // 回放时退出
                            finish();
                        }
                    }
                }
            }

            // Failures are ignored, so the schedule keeps polling.
            @Override
            public void fail(String message, int code) {
            }
        });
    }

    /***
     * 开始直播播放
     * @param userId        用户id
     * @param channelId     频道号
     */
    public void setLivePlay(String userId, String channelId) {
        // prepare clears leftover ad countdown, overlay and marquee state from the previous
        // attempt before the new stream starts.
        prepare();
        mPolyvLiveVideoView.setLivePlay(userId, channelId, false);
    }

    /***
     * 准备
     */
    private void prepare() {
        // 重置倒计时、辅助视图和跑马灯
        mTvCountDown.setVisibility(View.GONE);
        mPolyvPlayerAuxiliaryView.hide();
        // marqueeUtils is only shut down if a marquee update has already created it.
        if (marqueeUtils != null) {
            marqueeUtils.shutdown();
        }
    }

    /***
     * 配置相应的结构变化后的改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and the status bar for a full player; portrait brings back
        // the title and a status bar with light-mode content.
        if (PolyvScreenUtils.isLandscape(this)) {
            // 隐藏直播标题
            mLlTitleBar.setVisibility(View.GONE);
            if (BarUtils.isStatusBarVisible(this)) {
                // 横屏隐藏状态栏
                BarUtils.setStatusBarVisibility(this, false);
            }
        } else {
            BaseUtils.setNoStatusBarFullMode(this);
            BarUtils.setStatusBarLightMode(this, true);
            // 显示直播标题
            mLlTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 退出播放/退出全屏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled here, so holding the key does not
        // repeat the action.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // 横屏时先切换回竖屏
            if (PolyvScreenUtils.isLandscape(this) && mPolyvPlayerMediaController != null) {
                mPolyvPlayerMediaController.changeToPortrait();
                return true;
            }

            // Reached in portrait or when no controller exists; portrait closes the screen,
            // landscape only logs.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                LogUtils.e(Configuration.ORIENTATION_LANDSCAPE);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                finish();
            }
        }
        // Every case not consumed above still goes to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

    /***
     * 生命周期管理
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player only if it was playing when the activity stopped.
        if (isPlay) {
            mPolyvLiveVideoView.onActivityResume();
            // A pausable ad overlay is hidden on resume so playback can continue, while other ad
            // overlays stay up.
            if (mPolyvPlayerAuxiliaryView.isPauseAdvert()) {
                // 当前广告是可暂停的，允许再次播放时，隐藏辅助播放界面
                mPolyvPlayerAuxiliaryView.hide();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears any gesture in progress and hides the brightness and volume overlays, so a
        // half-done swipe does not linger when the screen returns.
        mPolyvLiveVideoView.clearGestureInfo();
        mPolyvPlayerLightView.hide();
        mPolyvPlayerVolumeView.hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stores the player's running state before it stops, for onResume to use.
        isPlay = mPolyvLiveVideoView.onActivityStop();
        mPolyvDanmuFragment.pause();
    }

    @Override
    public void onDestroy() {
        // Stops the status poll and marquee updates before the video view is destroyed, so their
        // callbacks do not touch a released player.
        if (mPolyvLiveStatus != null) {
            mPolyvLiveStatus.shutdownSchedule();
        }
        if (marqueeUtils != null) {
            marqueeUtils.shutdown();
        }
        mPolyvLiveVideoView.destroy();
        mPolyvPlayerAuxiliaryView.hide();
        mPolyvPlayerMediaController.disable();

        // Ends the ad monitor SDK that initView started.
        AdmasterSdk.terminateSDK();
        // The sign poll is disposed here if getLatestSign has not already done so; calling dispose
        // twice has no further effect.
        if (mDisposable != null) {
            mDisposable.dispose();
            LogUtils.e("----------RxJava 销毁定时轮询任务----------");
        }
        super.onDestroy();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_polyv_live_player;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getLatestSign(BaseBean bean) {
        // Logs out only when the user is not the test account and the returned value equals
        // neither the fixed device id nor the stored random device id; any match leaves the
        // session alone.
        if (!SPStaticUtils.getString("userId").equals(getString(R.string.testId)) && !Contacts.DEVICE_ID.equals(bean.getResults()) && !SPStaticUtils.getString("device_id_random").equals(bean.getResults())) {
            // Stops further polling first so the logout dialog is raised only once.
            if (mDisposable != null) {
                mDisposable.dispose();
                LogUtils.e("----------RxJava 销毁定时轮询任务----------");
            }
            BaseUtils.logOutDialog("您的账号在其他地方登录,请重新登录！");
        }
    }
}
