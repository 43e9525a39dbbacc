/*
 * Runs a video player screen: it reads a play type, video id and bitrate from the launching
 * intent, links a PolyvVideoView to its media controller, overlay views and a danmu fragment, and
 * then starts playback. initView needs a fixed order. The danmu fragment is created first because
 * the controller and auxiliary view take it, then the views are linked, then every player listener
 * is registered, and only after that is a video id handed to the player. The listeners send player
 * events to the overlays: ads and teasers to the auxiliary view and countdown text, questions to
 * the question or audition view, buffering, seeks and completion to the danmu fragment, and
 * vertical swipes to brightness and volume. The left and right swipe handlers share the
 * fastForwardPos field as their running seek target.
 */
package com.brarovo.bg.ui.play_video_polyv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.PolyvSDKUtil;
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
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuditionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuxiliaryView;
import com.brarovo.bg.ui.polyv.PolyvPlayerDanmuFragment;
import com.brarovo.bg.ui.polyv.PolyvPlayerLightView;
import com.brarovo.bg.ui.polyv.PolyvPlayerMediaController;
import com.brarovo.bg.ui.polyv.PolyvPlayerPreviewView;
import com.brarovo.bg.ui.polyv.PolyvPlayerProgressView;
import com.brarovo.bg.ui.polyv.PolyvPlayerQuestionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerVolumeView;
import com.brarovo.bg.ui.polyv.util.PolyvErrorMessageUtils;
import com.brarovo.bg.ui.polyv.util.PolyvScreenUtils;
import com.brarovo.bg.util.BaseUtils;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class PlayVideoPolyvActivity extends BaseActivity<PlayVideoPolyvContract.Presenter> implements PlayVideoPolyvContract.View {

    //标题栏
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;

    @BindView(R.id.view_layout)
    RelativeLayout mViewLayout;
    //封面视频视图
    @BindView(R.id.iv_vlms_cover)
    ImageView mIvVlmsCover;

    @BindView(R.id.polyv_auxiliary_video_view)
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    @BindView(R.id.auxiliary_loading_progress)
    ProgressBar mAuxiliaryLoadingProgress;
    @BindView(R.id.polyv_video_view)
    PolyvVideoView mPolyvVideoView;
    @BindView(R.id.polyv_marquee_view)
    PolyvMarqueeView mPolyvMarqueeView;
    @BindView(R.id.tv_srt)
    TextView mTvSrt;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.polyv_player_audition_view)
    PolyvPlayerAuditionView mPolyvPlayerAuditionView;
    @BindView(R.id.fl_danmu)
    FrameLayout mFlDanmu;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView mPolyvPlayerLightView;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView mPolyvPlayerProgressView;
    @BindView(R.id.polyv_player_question_view)
    PolyvPlayerQuestionView mPolyvPlayerQuestionView;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_default)
    ImageView mIvDefault;
    @BindView(R.id.iv_agency)
    ImageView mIvAgency;
    @BindView(R.id.iv_agency_lu)
    ImageView mIvAgencyLu;
    @BindView(R.id.iv_agency_ru)
    ImageView mIvAgencyRu;
    @BindView(R.id.iv_agency_ld)
    ImageView mIvAgencyLd;

    /**
     * Holds the serialized bean from the "PPTFilePathBean" extra; only the "exercise" play type
     * reads it, to take its video id.
     */
    private PPTFilePathBean.ResultsBean mPptFilePathBean;
    /**
     * Intent-level playback orientation, sent as the int extra "playMode" and turned back into a
     * value with getPlayMode.
     */
    public enum PlayMode {
        // landScape 横屏, portrait 竖屏
        landScape(3), portrait(4);
        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps 3 to landScape and 4 to portrait; any other code returns null, so callers must
         * handle null, as initView does by falling back to portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }
    }

    /**
     * Created in addFragment and shared with the controller, the auxiliary view, initPlay and most
     * player listeners, so it must exist before initPolyvPlayer runs.
     */
    private PolyvPlayerDanmuFragment mPolyvPlayerDanmuFragment;

    @Override
    protected PlayVideoPolyvContract.Presenter initPresenter() {
        return new PlayVideoPolyvPresenter(this);
    }

    @Override
    protected void initView() {
        // For playType "exercise" this extra must be present, because its video id is read without
        // a null check further down.
        mPptFilePathBean = (PPTFilePathBean.ResultsBean) getIntent().getSerializableExtra("PPTFilePathBean");
        String playType = getIntent().getStringExtra("playType");
        String vId=getIntent().getStringExtra("vId");
        int bitrate=getIntent().getIntExtra("bitrate",0);
        // The order matters: initPolyvPlayer passes the danmu fragment to the controller, so
        // addFragment must run first, and initPolyvVideoView registers the listeners before any
        // initPlay call starts loading a video.
        addFragment();
        initPolyvPlayer();
        initPolyvVideoView();

        //按16:9设置播放器高度
        PolyvScreenUtils.generateHeight16_9(this);

        //播放模式
        final PlayMode playMode = PlayMode.getPlayMode(getIntent().getIntExtra("playMode", 3));
        // A missing extra gives the default 3, which is landScape; an unknown code such as 7 gives
        // null from getPlayMode and ends up as portrait.
        PlayMode mPlayMode = playMode == null ? PlayMode.portrait : playMode;
        //根据播放模式切换横竖屏UI
        switch (mPlayMode) {
            case landScape: {
                mPolyvPlayerMediaController.changeToLandscape();
            }
            break;
            case portrait: {
                mPolyvPlayerMediaController.changeToPortrait();
            }
            break;
            default:
                break;
        }
        // Chooses the video source from the play type. "live", "exercise" and "favorites" load
        // bitrate 1 without forcing local files, and "cache" uses the intent's bitrate and forces
        // local playback. Any other type starts nothing. playType must be non-null, because a
        // switch on a null String throws NullPointerException.
        switch (playType) {
            case "live"://直播
                initPlay(vId, 1, false);
                break;
            case "exercise"://课程
                initPlay(mPptFilePathBean.getPvideoID(), 1, false);
                break;
            case "favorites"://收藏
                initPlay(vId, 1, false);
                break;
            case "cache"://缓存
                initPlay(vId, bitrate, true);
                break;
            default:
                break;
        }

        // When no watermark path is stored, a default watermark image is loaded into mIvAgency.
        // Otherwise the stored path is appended to the media host and shown in the view chosen by
        // the stored position.
        if (StringUtils.isEmpty(SPStaticUtils.getString("waterMark"))){
            mIvAgency.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("http://media.example/Upload/unconfig/watermark.png")
                    .into(mIvAgency);
        }else {
            // Position 1 uses mIvAgencyLu, 2 uses mIvAgencyRu, 3 uses mIvAgencyLd and 4 uses
            // mIvAgency. Any other stored value, including a missing one, leaves every watermark
            // view hidden.
            switch (SPStaticUtils.getInt("waterMarkPosition")) {
                case 1:
                    mIvAgencyLu.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://media.example"+SPStaticUtils.getString("waterMark"))
                            .into(mIvAgencyLu);
                    break;
                case 2:
                    mIvAgencyRu.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://media.example"+SPStaticUtils.getString("waterMark"))
                            .into(mIvAgencyRu);
                    break;
                case 3:
                    mIvAgencyLd.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://media.example"+SPStaticUtils.getString("waterMark"))
                            .into(mIvAgencyLd);
                    break;
                case 4:
                    mIvAgency.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://media.example"+SPStaticUtils.getString("waterMark"))
                            .into(mIvAgency);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * fragment 初始化
     */
    private void addFragment() {
        // The fragment is added into the fl_danmu container under the tag "danmuFragment". The
        // transaction is committed in both branches below, so the fragment is attached whether or
        // not a course cover is loaded.
        mPolyvPlayerDanmuFragment = new PolyvPlayerDanmuFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fl_danmu, mPolyvPlayerDanmuFragment, "danmuFragment");
        // Only online course launches carry a "course" parcelable; its cover image is shown in
        // mIvVlmsCover until initPlay hides it.
        if (getIntent().getBooleanExtra("isVlmsOnline", false)) {
            PolyvCoursesInfo.Course mCourse = getIntent().getExtras().getParcelable("course");
            // The loaddefault placeholder covers the loading, empty-URI and failure cases. RGB_565
            // halves the bitmap memory compared with ARGB_8888, and the image is cached both in
            // memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.loaddefault)
                    .showImageForEmptyUri(R.mipmap.loaddefault)
                    .showImageOnFail(R.mipmap.loaddefault)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheInMemory(true).cacheOnDisk(true)
                    .build();
            ImageLoader.getInstance().displayImage(mCourse.cover_image, mIvVlmsCover, options);
            transaction.commit();
        } else {
            transaction.commit();
        }
    }

    /**
     * view 初始化
     */
    private void initPolyvPlayer() {
        //控制器初始化
        mPolyvPlayerMediaController.initConfig(mViewLayout);
        // The controller receives the danmu fragment here, which is why addFragment has to run
        // before this method.
        mPolyvPlayerMediaController.setDanmuFragment(mPolyvPlayerDanmuFragment);

        //VideoView操作的view初始化
        mPolyvPlayerQuestionView.setPolyvVideoView(mPolyvVideoView);
        mPolyvPlayerAuditionView.setPolyvVideoView(mPolyvVideoView);
        // The question, audition and auxiliary views get the main video view so they can act on
        // playback. The video view in turn gets the controller, the auxiliary ad player and its
        // buffering spinner; below, it also gets a marquee that scrolls the stored userId.
        mPolyvAuxiliaryVideoView.setPlayerBufferingIndicator(mAuxiliaryLoadingProgress);
        mPolyvPlayerAuxiliaryView.setPolyvVideoView(mPolyvVideoView);
        mPolyvPlayerAuxiliaryView.setDanmakuFragment(mPolyvPlayerDanmuFragment);
        mPolyvVideoView.setMediaController(mPolyvPlayerMediaController);
        mPolyvVideoView.setAuxiliaryVideoView(mPolyvAuxiliaryVideoView);
        mPolyvVideoView.setPlayerBufferingIndicator(mLoadingProgress);

        //跑马灯
        mPolyvVideoView.setMarqueeView(mPolyvMarqueeView, marqueeItem = new PolyvMarqueeItem()
                .setStyle(3)
                .setDuration(10000)//持续10s
                .setText(SPStaticUtils.getString("userId"))
                .setSize(16)
                .setColor(0xffffff00)//设置字体成黄色
                .setTextAlpha(70)
                .setInterval(1000)//设置间隔1秒
                .setLifeTime(1000)//每次显示一秒
                .setTweenTime(1000)//开始渐变1秒
                .setHasStroke(true)
                .setBlurStroke(true)
                .setStrokeWidth(3)
                .setStrokeColor(0xffff00ff)
                .setStrokeAlpha(70));
    }

    /**
     * Resets every overlay to a clean state before loading vid. bitRateNum and isMustFromLocal are
     * passed unchanged to PolyvVideoView.setVid.
     */
    private void initPlay(String vid, int bitRateNum, boolean isMustFromLocal) {
        if (mIvVlmsCover != null && mIvVlmsCover.getVisibility() == View.VISIBLE) { //隐藏vlms封面
            mIvVlmsCover.setVisibility(View.GONE);
        }
        // Releases the previous video before the overlays are reset, so a replaced video stops
        // before its UI is cleared.
        mPolyvVideoView.release();
        mTvSrt.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.GONE);
        mPolyvPlayerMediaController.hide();
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();
        mPolyvAuxiliaryVideoView.hide();
        mAuxiliaryLoadingProgress.setVisibility(View.GONE);
        mPolyvPlayerAuxiliaryView.hide();
        mTvCountDown.setVisibility(View.GONE);
        mPolyvPlayerFirstStartView.hide();
        // Clears the progress maximum; onPrepared sets it again from the new duration.
        mPolyvPlayerProgressView.resetMaxValue();
        // Binds the danmu fragment to the new vid and the video view before loading starts.
        mPolyvPlayerDanmuFragment.setVid(vid, mPolyvVideoView);

        //视频是否需要确认播放
        if (StringUtils.isEmpty(vid)) {
            // With an empty vid the first-start view is shown, and setVid is called only when its
            // start callback fires; a non-empty vid starts loading at once.
            mPolyvPlayerFirstStartView.show(vid);
            mPolyvPlayerFirstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    mPolyvVideoView.setVid(vid, bitRateNum, isMustFromLocal);
                }
            });
        } else {
            mPolyvVideoView.setVid(vid, bitRateNum, isMustFromLocal);
        }
    }

    /**
     * PolyvVideoView初始化
     */

    private void initPolyvVideoView() {
        //广告
        mPolyvVideoView.setOpenAd(true);//视频广告
        mPolyvVideoView.setOpenTeaser(true);//片头广告
        //问答
        mPolyvVideoView.setOpenQuestion(true);//视频问答
        //字幕
        mPolyvVideoView.setOpenSRT(true);//视频字幕
        //预加载
        mPolyvVideoView.setOpenPreload(true, 2);//视频预加载
        //跑馬燈
        mPolyvVideoView.setOpenMarquee(true);//跑马灯
        //自动播放
        mPolyvVideoView.setAutoContinue(true);//自动续播
        // The swipe and click gesture listeners registered below only fire when gesture detection
        // is enabled here.
        mPolyvVideoView.setNeedGestureDetector(true);
        //开始播放
        mPolyvVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Once the video is prepared, the controller is refreshed and the progress view
                // takes the duration as its maximum, which the swipe handlers depend on to draw
                // seek progress. Danmu then starts in step with playback.
                mPolyvPlayerMediaController.preparedView();
                mPolyvPlayerProgressView.setViewMaxValue(mPolyvVideoView.getDuration());
                mPolyvPlayerDanmuFragment.start();
            }
        });
        //视频预播放
        mPolyvVideoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                // Danmu is hidden and then started when preloaded playback begins.
                mPolyvPlayerDanmuFragment.hide();
                mPolyvPlayerDanmuFragment.start();
            }
        });
        //弹幕暂停与恢复设置
        mPolyvVideoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // 701 and 702 are the standard Android MediaPlayer codes for the start and end of
                // buffering, used here to pause and resume danmu. Other codes are ignored, and
                // returning true marks the event as handled.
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
        //视频状态判断
        mPolyvVideoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                if (status < 60) {
                    ToastUtils.showShort("状态错误");
                } else {
                    LogUtils.e("状态正常 %d");
                }
            }
        });

        //播放错误提示
        mPolyvVideoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorCode) {
                // The message joins the text from PolyvErrorMessageUtils with the numeric code. It
                // is shown as a toast and again in a dialog that only dismisses itself.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(errorCode) + "(error code " + errorCode + ")";
                ToastUtils.showShort(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(PlayVideoPolyvActivity.this);
                builder.setTitle("错误");
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // A dialog needs an attached window. When the video view has no window token, only
                // the toast is shown.
                if (null != mPolyvVideoView.getWindowToken())
                    builder.show();
                return true;
            }
        });

        //错误提示
        mPolyvVideoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                // This generic listener always shows the same fixed text with code 20001 and
                // reports the error as handled.
                ToastUtils.showShort("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)");
                return true;
            }
        });

        // 广告结束的监听
        mPolyvVideoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO polyvADMatterVO) {
                // When an ad ends, its material is shown in the auxiliary view; the countdown's
                // onEnd hides that view again.
                mPolyvPlayerAuxiliaryView.show(polyvADMatterVO);
            }
        });
        //广告倒计时
        mPolyvVideoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // Each tick shows the remaining seconds, so a time of 5 reads "广告也精彩：5秒"; onEnd
                // hides the text.
                mTvCountDown.setText("广告也精彩：" + time + "秒");
                mTvCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                mTvCountDown.setVisibility(View.GONE);
                mPolyvPlayerAuxiliaryView.hide();
            }
        });
        //广告点击
        mPolyvVideoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO polyvADMatterVO) {
                LogUtils.e("开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO polyvADMatterVO) {
                // An empty address does nothing. A non-empty address must parse as a java.net.URL;
                // otherwise the exception is logged and no browser is opened. A valid address is
                // opened with ACTION_VIEW.
                if (!StringUtils.isEmpty(polyvADMatterVO.getAddrUrl())) {
                    try {
                        //校验链接格式
                        new URL(polyvADMatterVO.getAddrUrl());
                    } catch (MalformedURLException e) {
                        LogUtils.e(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(polyvADMatterVO.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        //视频问答
        mPolyvVideoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO polyvQuestionVO) {
                // Type 0 goes to the question view and type 1 to the audition view; other types
                // are ignored.
                switch (polyvQuestionVO.getType()) {
                    case 0:
                        mPolyvPlayerQuestionView.show(polyvQuestionVO);
                        break;
                    case 1:
                        mPolyvPlayerAuditionView.show(polyvQuestionVO);
                        break;
                }
            }
        });
        //片頭結束
        mPolyvVideoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String title) {
                // When the teaser ends, its title is shown in the auxiliary view; the teaser
                // countdown's onEnd hides it.
                mPolyvPlayerAuxiliaryView.show(title);
            }
        });
        //片頭倒計時
        mPolyvVideoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {
            @Override
            public void onEnd() {
                mPolyvPlayerAuxiliaryView.hide();
            }
        });
        //视频答题提示
        mPolyvVideoView.setOnQuestionAnswerTipsListener(new IPolyvOnQuestionAnswerTipsListener() {
            @Override
            public void onTips(String tips) {
                // Only the single-argument tips callback is forwarded to the question view; the
                // two-argument variant does nothing.
                mPolyvPlayerQuestionView.showAnswerTips(tips);
            }

            @Override
            public void onTips(String s, int i) {

            }
        });
        //播放结束
        mPolyvVideoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // When playback completes, danmu is paused so comments stop over the finished
                // video.
                mPolyvPlayerDanmuFragment.pause();
                LogUtils.e("在视频加载完成的时候");
            }
        });
        //视频字幕
        mPolyvVideoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO polyvSRTItemVO) {
                // Each subtitle item hides mTvSrt, so subtitle text from this callback is never
                // displayed.
                mTvSrt.setVisibility(View.GONE);
            }
        });
        //设置左上滑动的callback
        mPolyvVideoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //亮度增加(上滑)
                LogUtils.e(String.format("LeftUp %b %b brightness %d", isStart, isEnd, mPolyvVideoView.getBrightness(PlayVideoPolyvActivity.this)));
                // Brightness rises by 5 per callback and is capped at 100: a value of 98 becomes
                // 103 and is clamped to 100. The light view gets the same value, and isEnd tells
                // it that the gesture has finished.
                int light = mPolyvVideoView.getBrightness(PlayVideoPolyvActivity.this);
                light = light + 5;
                if (light > 100) {
                    light = 100;
                }
                mPolyvVideoView.setBrightness(PlayVideoPolyvActivity.this, light);
                mPolyvPlayerLightView.setViewLightValue(light, isEnd);
            }
        });
        //设置左下滑动的callback
        mPolyvVideoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //亮度減少(下滑)
                LogUtils.e(String.format("LeftUp %b %b brightness %d", isStart, isEnd, mPolyvVideoView.getBrightness(PlayVideoPolyvActivity.this)));
                // Brightness falls by 5 per callback with a floor of 0: a value of 3 becomes -2
                // and is clamped to 0.
                int light = mPolyvVideoView.getBrightness(PlayVideoPolyvActivity.this);
                light = light - 5;
                if (light < 0) {
                    light = 0;
                }
                mPolyvVideoView.setBrightness(PlayVideoPolyvActivity.this, light);
                mPolyvPlayerLightView.setViewLightValue(light, isEnd);
            }
        });
        //设置右上滑动的callback
        mPolyvVideoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //音量增加(上滑)
                LogUtils.e(String.format("LeftUp %b %b brightness %d", isStart, isEnd, mPolyvVideoView.getVolume()));
                // Volume rises by 10 per callback and is capped at 100: 95 becomes 105 and is
                // clamped to 100. The volume view mirrors the value.
                int volume = mPolyvVideoView.getVolume();
                volume = volume + 10;
                if (volume > 100) {
                    volume = 100;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, isEnd);
            }
        });
        //设置右下滑动的callback
        mPolyvVideoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //音量减少(下滑)
                LogUtils.e(String.format("LeftUp %b %b brightness %d", isStart, isEnd, mPolyvVideoView.getVolume()));
                // Volume falls by 10 per callback with a floor of 0: 4 becomes -6 and is clamped
                // to 0.
                int volume = mPolyvVideoView.getVolume();
                volume = volume - 10;
                if (volume < 0) {
                    volume = 0;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, isEnd);
            }
        });

        //设置快退滑动距离的callback
        mPolyvVideoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //快退(左滑)
                LogUtils.e(String.format("SwipeLeft %b %b", isStart, isEnd));
                // fastForwardPos set to 0 means no swipe is in progress, so the first callback of
                // a swipe loads the current position as the starting point.
                if (fastForwardPos == 0) {
                    fastForwardPos = mPolyvVideoView.getCurrentPosition();
                }
                if (isEnd) {
                    // -1 stands for a rewind target before the start, and it is turned into 0 here
                    // just before seeking. If playback had completed, it restarts from the new
                    // position and danmu resumes. Resetting the field to 0 afterwards lets the
                    // next swipe pick up a fresh position.
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    mPolyvVideoView.seekTo(fastForwardPos);
                    mPolyvPlayerDanmuFragment.seekTo();
                    if (mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    fastForwardPos = 0;

                } else {
                    // Each intermediate callback moves the target back by 10000 in the units of
                    // getCurrentPosition. Starting at 25000, two steps give 5000 and a third gives
                    // -5000, which becomes -1. That value stays non-zero, so the next callback
                    // does not reload the current position.
                    fastForwardPos = fastForwardPos - 10000;
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                mPolyvPlayerProgressView.setViewProgressValue(fastForwardPos, mPolyvVideoView.getDuration(), isEnd, false);
            }
        });
        //快进滑动距离的callback
        mPolyvVideoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //快进(右滑)
                LogUtils.e(String.format("SwipeRight %b %b", isStart, isEnd));
                // This uses the same field and the same "0 means no swipe" rule as the left swipe,
                // so the two handlers must not run interleaved.
                if (fastForwardPos == 0) {
                    fastForwardPos = mPolyvVideoView.getCurrentPosition();
                }
                if (isEnd) {
                    // The target is clamped to the duration. When playback is not completed it
                    // simply seeks. When playback has completed it seeks and restarts only if the
                    // target is earlier than the end; a target equal to the duration leaves the
                    // finished video as it is.
                    if (fastForwardPos > mPolyvVideoView.getDuration()) {
                        fastForwardPos = mPolyvVideoView.getDuration();
                    }
                    if (!mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.seekTo(fastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                    } else if (mPolyvVideoView.isCompletedState() && fastForwardPos != mPolyvVideoView.getDuration()) {
                        mPolyvVideoView.seekTo(fastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    fastForwardPos = 0;

                } else {
                    // Each intermediate callback adds 10000 and clamps to the duration: with a
                    // duration of 60000 and a position of 55000, one step gives 65000, which is
                    // clamped to 60000.
                    fastForwardPos = fastForwardPos + 10000;
                    if (fastForwardPos > mPolyvVideoView.getDuration()) {
                        fastForwardPos = mPolyvVideoView.getDuration();
                    }
                }
                // The progress view shows the pending target while the swipe runs, with the final
                // flag marking a forward seek.
                mPolyvPlayerProgressView.setViewProgressValue(fastForwardPos, mPolyvVideoView.getDuration(), isEnd, true);
            }
        });

        //设置单击的callback
        mPolyvVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //隐藏或者显示控制栏
                if (!mPolyvVideoView.isInPlaybackState() || null == mPolyvPlayerMediaController) {
                    return;
                }
                // Taps only toggle the controller while the player is in a playback state; before
                // that, taps do nothing.
                if (mPolyvPlayerMediaController.isShowing()) {
                    mPolyvPlayerMediaController.hide();
                } else {
                    mPolyvPlayerMediaController.show();
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and the overlays are hidden before the controller is disabled,
        // and super.onDestroy runs last.
        EventBus.getDefault().unregister(this);
        mPolyvVideoView.destroy();
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();
        mPolyvPlayerAuxiliaryView.hide();
        mPolyvPlayerFirstStartView.hide();
        mPolyvPlayerMediaController.disable();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the title bar is hidden and the status bar is hidden if visible. In
        // portrait the no-status-bar full mode is applied with light status bar icons, and the
        // title bar is shown again.
        if (PolyvScreenUtils.isLandscape(this)) {
            mLlTitleBar.setVisibility(View.GONE);
            if (BarUtils.isStatusBarVisible(this)) {
                BarUtils.setStatusBarVisibility(this, false);
            }
        } else {
            BaseUtils.setNoStatusBarFullMode(this);
            BarUtils.setStatusBarLightMode(this, true);
            mLlTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly, bypassing any default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_play_video_polyv;
    }

    @Override
    public void updatereviewstatus(BaseBean baseBean) {

    }

    /**
     * Keeps the marquee item built in initPolyvPlayer, whose text is the stored userId.
     */
    private PolyvMarqueeItem marqueeItem = null;
    /**
     * The shared seek target for both swipe handlers. 0 means idle, -1 means a rewind past the
     * start, and any other value is a pending position that is applied and reset to 0 when the
     * swipe ends.
     */
    private int fastForwardPos = 0;
}
