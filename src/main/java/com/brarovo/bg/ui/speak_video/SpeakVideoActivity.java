/*
 * Plays a course's lecture videos in the Polyv player next to a three-level chapter catalog, and
 * saves the current chapter, video and list position with SPStaticUtils so a later visit resumes
 * there. Startup is a chain of presenter calls and their callbacks. initView asks for the latest
 * sign, and getLatestSign wires the player and list, then asks for the course chapters.
 * getcoursechapter builds and selects the catalog tree, then asks for the knowledge-point list of
 * the selected parent, and getcatipart picks the entry in that list and starts it through
 * initPlay. Catalog selections arrive as SpeakVideoEventBus events and finished videos pass
 * through onCompletion; both go back through getcatipart. The preference keys speakVideoVid,
 * speakVideoName and speakSelectedPosition, suffixed with the course umcId, plus the unsuffixed
 * speakVideoPosition, carry state between these steps.
 */
package com.brarovo.bg.ui.speak_video;

import android.app.AlertDialog;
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

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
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
import com.brarovo.bg.event_bus.DownloadEventBus;
import com.brarovo.bg.event_bus.SpeakVideoEventBus;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.SpeakVideoAdapter;
import com.brarovo.bg.ui.cache.CacheActivity;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;
import com.brarovo.bg.ui.course_answer.CourseAnswerActivity;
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
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level0Item;
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level1Item;
import com.brarovo.bg.ui.speak_video.three_recycler_view.Level2Item;
import com.brarovo.bg.util.BaseUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the SpeakVideoContract view callbacks whose names match the presenter requests made
 * in this class.
 */
public class SpeakVideoActivity extends BaseActivity<SpeakVideoContract.Presenter> implements SpeakVideoContract.View {
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.polyv_video_view)
    PolyvVideoView mPolyvVideoView;
    @BindView(R.id.polyv_marquee_view)
    PolyvMarqueeView mPolyvMarqueeView;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.pr_loading_progress_auxiliary)
    ProgressBar mPrLoadingProgressAuxiliary;
    @BindView(R.id.polyv_player_question_view)
    PolyvPlayerQuestionView mPolyvPlayerQuestionView;
    @BindView(R.id.polyv_player_audition_view)
    PolyvPlayerAuditionView mPolyvPlayerAuditionView;
    @BindView(R.id.polyv_auxiliary_video_view)
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.fl_danmu)
    FrameLayout mFlDanmu;
    @BindView(R.id.tv_caption)
    TextView mTvCaption;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView mPolyvPlayerLightView;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView mPolyvPlayerProgressView;
    @BindView(R.id.iv_vlms_cover)
    ImageView mIvVlmsCover;
    @BindView(R.id.pb_loading_progress)
    ProgressBar mPbLoadingProgress;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    @BindView(R.id.ll_cache)
    LinearLayout mLlCache;
    @BindView(R.id.ll_collection_video)
    LinearLayout mLlCollectionVideo;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.iv_default)
    ImageView mIvDefault;
    @BindView(R.id.tv_cat_name)
    TextView mTvCatName;
    @BindView(R.id.tv_play_times)
    TextView mTvPlayTimes;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_agency)
    ImageView mIvAgency;
    @BindView(R.id.iv_agency_id)
    ImageView mIvAgencyId;
    @BindView(R.id.iv_agency_lu)
    ImageView mIvAgencyLu;
    @BindView(R.id.iv_agency_ru)
    ImageView mIvAgencyRu;
    @BindView(R.id.ll_catalog)
    LinearLayout mLlCatalog;
    @BindView(R.id.ll_homework)
    LinearLayout mLlHomework;
    @BindView(R.id.ll_speak_answer)
    LinearLayout mLlSpeakAnswer;

    /**
     * Reused by the homework and answer buttons, so it holds only the last intent built.
     */
    private Intent mIntent;
    /**
     * 跑马灯效果对象
     **/
    private PolyvMarqueeItem marqueeItem = null;
    /**
     * 手势快进/快退的目标位置
     **/
    private int fastForwardPos = 0;
    /**
     * Index into mCatiPartBean's results of the entry to play after a video ends; onCompletion
     * reads it from speakVideoPosition and then increments it.
     */
    private int AutoPlayPosition = 0;
    private int mVideoType = 1;
    private CatiPartBean mCatiPartBean;
    private CourseChapterBean mCourseChapterBean;
    /**
     * Category id of the entry being played; getcatipart matches it against the knowledge-point
     * list to find the position it stores.
     */
    private String mCatId;
    private String mFartherCatId;
    private String mFirstCatId;
    /**
     * Read in onResume: true resumes playback directly, false shows the first-start preview
     * instead.
     */
    private boolean isPlay = false;//进入后台时是否正在播放
    /**
     * Lets getLatestSign run the one-time player and list setup only once for a normal account;
     * onDestroy sets it back to true.
     */
    private boolean isFirst = true;
    private String mCourseName1;
    /**
     * Names of the root, middle and leaf catalog levels, joined with " > " for the header text and
     * for the stored speakVideoName value.
     */
    private String mCourseName2 = "";
    private String mCourseName3 = "";
    /**
     * Level-3 chapters gathered by getcoursechapter; entries are appended on every chapter
     * response, never cleared.
     */
    private List<CourseChapterBean.ResultsBean> list3 = new ArrayList<>();
    private SpeakVideoAdapter mSpeakVideoAdapter;
    private CourseListBean.ResultsBean mCourseListBean;
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    /**
     * Video id chosen by onCompletion for the next entry; it is also the id checked against the
     * download table.
     */
    private String mVid;
    /**
     * Set by onCompletion just before it asks for the knowledge-point list, so the getcatipart
     * response skips starting the stored video a second time; getcatipart and onMessageEvent clear
     * it.
     */
    private boolean mPlayedOnCompletion = false;
    @Override
    protected SpeakVideoContract.Presenter initPresenter() {
        return new SpeakVideoPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_speak_video;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without it the catalog and download events
        // posted on EventBus never reach onMessageEvent or onMessageEventDownload.
        EventBus.getDefault().register(this);
        mTvCenterTitle.setText("课程目录");
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        // Course row passed in as a Serializable extra; its umcId suffixes every stored resume
        // key, and its ids go into each presenter request.
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        // All other setup waits for this answer, because getLatestSign decides whether the player
        // and catalog are initialised at all.
        mPresenter.getLatestSign(SPStaticUtils.getString("userId"));

        // With no stored watermark path, a default image goes into the mIvAgency slot. Otherwise
        // waterMarkPosition 1 to 4 picks which of the four ImageViews shows the stored path, and
        // any other value shows none of them.
        if (StringUtils.isEmpty(SPStaticUtils.getString("waterMark"))) {
            mIvAgency.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://ppt.media-host.example/Upload/unconfig/watermark.png").into(mIvAgency);
        } else {
            switch (SPStaticUtils.getInt("waterMarkPosition")) {
                case 1:
                    mIvAgencyLu.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://ppt.media-host.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyLu);
                    break;
                case 2:
                    mIvAgencyRu.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://ppt.media-host.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyRu);
                    break;
                case 3:
                    mIvAgencyId.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://ppt.media-host.example" + SPStaticUtils.getString("waterMark")).into(mIvAgencyId);
                    break;
                case 4:
                    mIvAgency.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://ppt.media-host.example" + SPStaticUtils.getString("waterMark")).into(mIvAgency);
                    break;
            }
        }

        // The answer button's visibility follows the stored isQa flag.
        if (SPStaticUtils.getBoolean("isQa")) {
            mLlSpeakAnswer.setVisibility(View.VISIBLE);
        } else {
            mLlSpeakAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * 展开列表
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the empty view shows until setNewData is given the
        // catalog tree.
        mSpeakVideoAdapter = new SpeakVideoAdapter(null);
        mRecyclerView.setAdapter(mSpeakVideoAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        mSpeakVideoAdapter.setEmptyView(view);
    }

    /**
     * Builds the catalog tree from each chapter's level field and the pipe-separated child id list
     * in getSonCatIdSet, not from parent ids as generateData does.
     */
    private ArrayList<MultiItemEntity> generateData2() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        List<CourseChapterBean.ResultsBean> list1 = new ArrayList<>();
        List<CourseChapterBean.ResultsBean> list2 = new ArrayList<>();
        // This local list hides the field of the same name, so the field list3 is left unchanged
        // here.
        List<CourseChapterBean.ResultsBean> list3 = new ArrayList<>();


        // Results are sorted by level: level 1 becomes a root, level 2 a middle node and level 3 a
        // leaf; any other level is dropped.
        for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
            if (mCourseChapterBean.getResults().get(i).getLevel() == 1) {
                list1.add(mCourseChapterBean.getResults().get(i));
            }
            if (mCourseChapterBean.getResults().get(i).getLevel() == 2) {
                list2.add(mCourseChapterBean.getResults().get(i));
            }
            if (mCourseChapterBean.getResults().get(i).getLevel() == 3) {
                list3.add(mCourseChapterBean.getResults().get(i));
            }

        }
        for (int i = 0; i < list1.size(); i++) {
            Level0Item lv0 = new Level0Item(list1.get(i).getCatName(),
                    list1.get(i).getPassKnowledgeScore(),
                    list1.get(i).getPptNum(),
                    list1.get(i).isSelected());
            // Child ids are split on a literal bar, so "12|15" gives ["12","15"]. Each id is
            // compared with every level-2 chapter, so a child appears once for each id that
            // matches it.
            String[] son2 = list1.get(i).getSonCatIdSet().split("\\|");
            for (int i1 = 0; i1 < son2.length; i1++) {
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    if (son2[i1].equals(list2.get(i2).getCatId())) {

                        Level1Item lv1 = new Level1Item(list2.get(i2).getCatName(),
                                list2.get(i2).getPassKnowledgeScore(),
                                list2.get(i2).getPptNum(),
                                list2.get(i2).isSelected());
                        // Leaves are linked the same way through the middle node's own child id
                        // list.
                        String[] son3 = list2.get(i2).getSonCatIdSet().split("\\|");
                        lv0.addSubItem(lv1);
                        for (int i3 = 0; i3 < son3.length; i3++) {
                            for (int i4 = 0; i4 < list3.size(); i4++) {
                                if (son3[i3].equals(list3.get(i4).getCatId())) {
                                    lv1.addSubItem(new Level2Item(list3.get(i4).getCatName(),
                                            list3.get(i4).getPvideoID(),
                                            list3.get(i4).getCatId(),
                                            list3.get(i4).getFartherCatId(),
                                            list3.get(i4).getFirstCatid(),
                                            list3.get(i4).isSelected(),
                                            list3.get(i4).getIsDown()));
                                }
                            }
                        }
                    }
                }
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * 组装成3级之后的展开列表
     */
    private ArrayList<MultiItemEntity> generateData() {
        // Roots are chapters whose fartherCatId is "0". Each root collects every chapter whose
        // fartherCatId equals its catId, and each of those collects its own children the same way,
        // so the depth stops at three and chapters more than two steps below a root are left out.
        // Example: A(catId 1, parent "0"), B(catId 5, parent 1) and C(catId 9, parent 5) give root
        // A, middle B and leaf C.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
            // Every result needs a non-null fartherCatId, because equals is called on it.
            if (mCourseChapterBean.getResults().get(i).getFartherCatId().equals("0")) {
                Level0Item lv0 = new Level0Item(mCourseChapterBean.getResults().get(i).getCatName(),
                        mCourseChapterBean.getResults().get(i).getPassKnowledgeScore(),
                        mCourseChapterBean.getResults().get(i).getPptNum(),
                        mCourseChapterBean.getResults().get(i).isSelected());
                // Each level scans the whole result list, so the work grows with the cube of the
                // chapter count.
                for (int j = 0; j < mCourseChapterBean.getResults().size(); j++) {
                    if (mCourseChapterBean.getResults().get(i).getCatId().equals(mCourseChapterBean.getResults().get(j).getFartherCatId())) {
                        Level1Item lv1 = new Level1Item(mCourseChapterBean.getResults().get(j).getCatName(),
                                mCourseChapterBean.getResults().get(j).getPassKnowledgeScore(),
                                mCourseChapterBean.getResults().get(j).getPptNum(),
                                mCourseChapterBean.getResults().get(j).isSelected());
                        lv0.addSubItem(lv1);
                        for (int k = 0; k < mCourseChapterBean.getResults().size(); k++) {
                            if (mCourseChapterBean.getResults().get(j).getCatId().equals(mCourseChapterBean.getResults().get(k).getFartherCatId())) {
                                // Leaves carry the video id, their own and ancestor ids, the
                                // selected flag and the download flag; roots and middle nodes
                                // carry only name, score, ppt count and selection.
                                lv1.addSubItem(new Level2Item(mCourseChapterBean.getResults().get(k).getCatName(),
                                        mCourseChapterBean.getResults().get(k).getPvideoID(),
                                        mCourseChapterBean.getResults().get(k).getCatId(),
                                        mCourseChapterBean.getResults().get(k).getFartherCatId(),
                                        mCourseChapterBean.getResults().get(k).getFirstCatid(),
                                        mCourseChapterBean.getResults().get(k).isSelected(),
                                        mCourseChapterBean.getResults().get(k).getIsDown()));
                            }
                        }
                    }
                }
                res.add(lv0);
            }
        }
        return res;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and the status bar so the player fills the screen;
        // portrait brings the title bar back with a gray status bar.
        if (PolyvScreenUtils.isLandscape(this)) {
            mLlTitleBar.setVisibility(View.GONE);
            if (BarUtils.isStatusBarVisible(this)) {
                BarUtils.setStatusBarVisibility(this, false);
            }
        } else {
            BaseUtils.setNoStatusBarFullMode(this);
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.gray));
            mLlTitleBar.setVisibility(View.VISIBLE);
            if (BarUtils.isNavBarVisible(this)) {
                LogUtils.e("有导航栏");
                // The new LinearLayout params replace whatever the catalog layout had with
                // wrap-content sizing and a bottom margin equal to the navigation bar height, so
                // the bar does not cover the catalog.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, BarUtils.getNavBarHeight());
                mLlCatalog.setLayoutParams(params);
            } else {
                LogUtils.e("没导航栏");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPolyvPlayerFirstStartView.hide();
        // isPlay was captured in onPause. On the first resume it is still false, so the danmu
        // fragment, which is created only after the sign check, is not touched.
        if (isPlay) {
            mPolyvVideoView.onActivityResume();
            mPolyvPlayerDanmuFragment.resume();//弹幕
            if (mPolyvPlayerAuxiliaryView.isPauseAdvert()) {// 暂停广告时隐藏辅助视频
                mPolyvAuxiliaryVideoView.hide();
            }
        } else {
            // In this branch playback resumes only when the start button on the preview view is
            // tapped.
            mPolyvPlayerFirstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    mPolyvVideoView.onActivityResume();
                }
            });
            mPolyvPlayerFirstStartView.show();
            mPolyvVideoView.resume();
        }
        // The controller resumes in both branches.
        mPolyvPlayerMediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must be read before onActivityStop, which stops playback, so onResume knows whether the
        // video was running.
        isPlay = mPolyvVideoView.isPlaying();
        mPolyvVideoView.onActivityStop();
        mPolyvPlayerMediaController.pause();
    }

    @Override
    protected void onDestroy() {
        isFirst = true;
        // Unregistering here, before the player and views are torn down, stops catalog and
        // download events from reaching a finished activity.
        EventBus.getDefault().unregister(this);
        mPolyvVideoView.destroy();  //释放内存
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();
        mPolyvPlayerAuxiliaryView.hide();
        mPolyvPlayerFirstStartView.hide();
        mPolyvPlayerMediaController.disable();
        hideLoading();
        super.onDestroy();
    }

    /**
     * Created in addFragment. initPolyvSet, initPlay and most player listeners use it, so
     * addFragment has to run before any of them.
     */
    private PolyvPlayerDanmuFragment mPolyvPlayerDanmuFragment;

    /**
     * Adds the danmu fragment into fl_danmu and, for online course launches, loads the course
     * cover image; the transaction is committed on both paths.
     */
    private void addFragment() {
        // 弹幕
        mPolyvPlayerDanmuFragment = new PolyvPlayerDanmuFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_danmu, mPolyvPlayerDanmuFragment, "danmuFragment");
        // Without the isVlmsOnline extra, the fragment is committed at once and no cover is
        // loaded.
        if (!getIntent().getBooleanExtra("isVlmsOnline", false)) {
            transaction.commit();
            return;
        }
        // When isVlmsOnline is true the course parcelable must be present; if it is missing,
        // reading course.cover_image throws a NullPointerException.
        PolyvCoursesInfo.Course course = getIntent().getExtras().getParcelable("course");
        //显示封面
        ImageLoader.getInstance().displayImage(course.cover_image, mIvVlmsCover, new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.loaddefault)
                .showImageForEmptyUri(R.mipmap.loaddefault)
                .showImageOnFail(R.mipmap.loaddefault)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build());
        transaction.commit();
    }


    /**
     * Connects the controller, question, audition, auxiliary and danmu views to the single
     * PolyvVideoView. It must run after addFragment, because it passes mPolyvPlayerDanmuFragment
     * along.
     */
    private void initPolyvSet() {
        //控制器
        mPolyvPlayerMediaController.initConfig(mRelativeLayout);
        mPolyvPlayerMediaController.setDanmuFragment(mPolyvPlayerDanmuFragment);
        // 问答初始化
        mPolyvPlayerQuestionView.setPolyvVideoView(mPolyvVideoView);
        // 音频模式初始化
        mPolyvPlayerAuditionView.setPolyvVideoView(mPolyvVideoView);
        mPolyvVideoView.setPlayerBufferingIndicator(mPbLoadingProgress);
        //视频暂停广告画中画初始化
        mPolyvPlayerAuxiliaryView.setPolyvVideoView(mPolyvVideoView);
        //弹幕
        mPolyvPlayerAuxiliaryView.setDanmakuFragment(mPolyvPlayerDanmuFragment);

        // controller
        mPolyvVideoView.setMediaController(mPolyvPlayerMediaController);

        // auxiliary video view
        mPolyvVideoView.setAuxiliaryVideoView(mPolyvAuxiliaryVideoView);

        // marquee view
        mPolyvVideoView.setMarqueeView(mPolyvMarqueeView, marqueeItem = new PolyvMarqueeItem()
                .setStyle(3).setDuration(10 * 1000)
                .setText(SPStaticUtils.getString("userId"))
                .setSize(16).setColor(0xffffff00).setTextAlpha(70)
                .setInterval(1000).setLifeTime(1 * 1000)
                .setTweenTime(1 * 1000).setHasStroke(true).setBlurStroke(true)
                .setStrokeWidth(3).setStrokeColor(0xffff00ff).setStrokeAlpha(70));
    }

    /**
     * Registers every player listener: these callbacks drive the overlays, the brightness, volume
     * and seek gestures, and the move to the next entry when a video ends.
     */
    private void initPolyvVideoView() {
        // 设置广告
        mPolyvVideoView.setOpenAd(true);
        // 设置片头
        mPolyvVideoView.setOpenTeaser(true);
        // 设置问答
        mPolyvVideoView.setOpenQuestion(true);
        mPolyvVideoView.setOpenSRT(true);
        //设置下一个视频预载
        mPolyvVideoView.setOpenPreload(true, 2);
        //设置开启跑马灯
        mPolyvVideoView.setOpenMarquee(true);
        // 设置自动连播下一个
        mPolyvVideoView.setAutoContinue(true);

        //设置需要视频手势
        mPolyvVideoView.setNeedGestureDetector(true);
        //设置视频准备打开的监听
        mPolyvVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // 设置MediaController的视频名称、各个按钮的状态
                mPolyvPlayerMediaController.preparedView();
                // Gives the seek gesture view its maximum once the new video's duration is known.
                mPolyvPlayerProgressView.setViewMaxValue(mPolyvVideoView.getDuration());
                mPolyvPlayerDanmuFragment.start();
            }
        });

        // When a preloaded next video starts playing, the danmu overlay is hidden and restarted
        // for it.
        mPolyvVideoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                mPolyvPlayerDanmuFragment.hide();
                mPolyvPlayerDanmuFragment.start();
            }
        });
        //视频播放过程状况
        mPolyvVideoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // 701 and 702 are the standard Android MediaPlayer buffering start and end info
                // codes. The danmu overlay pauses and resumes with them, and returning true marks
                // the info as handled.
                switch (what) {
                    case 701: // 缓冲开始
                        mPolyvPlayerDanmuFragment.pause(false);
                        break;
                    case 702: // 缓冲结束
                        mPolyvPlayerDanmuFragment.resume(false);
                        break;
                }
                return true;
            }
        });

        //视频状态的监听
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

        // 视频播放错误提醒
        mPolyvVideoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorCode) {
                // The readable message from PolyvErrorMessageUtils gets the numeric code appended,
                // and the result is shown both as a toast and as a dialog.
                String toastErrorMsg = PolyvErrorMessageUtils.getPlayErrorMessage(errorCode);
                String displayErrorMessage = toastErrorMsg + "(error code " + errorCode + ")";
                ToastUtils.showShort(displayErrorMessage);
                AlertDialog.Builder builder = new AlertDialog.Builder(SpeakVideoActivity.this);
                builder.setTitle("错误");
                builder.setMessage(displayErrorMessage);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // A dialog needs an attached window. When the view has no window token it is
                // detached, so only the toast appears.
                if (mPolyvVideoView.getWindowToken() != null) {
                    builder.show();
                }
                return true;
            }
        });

        // 视频播放错误的监听
        mPolyvVideoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                // Every generic player error shows the same fixed toast; returning true marks it
                // handled.
                ToastUtils.showShort("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)");
                return true;
            }
        });

        //广告的设置
        mPolyvVideoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO polyvADMatter) {
                mPolyvPlayerAuxiliaryView.show(polyvADMatter);
            }
        });

        //广告关闭倒计时
        mPolyvVideoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // Updates the countdown text on each tick and makes it visible; onEnd hides it
                // together with the ad view.
                mTvCountDown.setText("广告也精彩：" + time + "秒");
                mTvCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                mTvCountDown.setVisibility(View.GONE);
                //广告隐藏
                mPolyvPlayerAuxiliaryView.hide();
            }
        });

        //设置广告点击监听
        mPolyvVideoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO adinfo) {
                LogUtils.e("开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO adinfo) {
                //如果存在跳转的url则尝试跳转
                if (!StringUtils.isEmpty(adinfo.getAddrUrl())) {
                    try {
                        // Building a java.net.URL only checks the format. A MalformedURLException
                        // is logged and the jump is skipped.
                        URL url = new URL(adinfo.getAddrUrl());
                    } catch (MalformedURLException e) {
                        LogUtils.e(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    // The address opens through a generic ACTION_VIEW intent, so whichever app
                    // handles that URI receives it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(adinfo.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        //设置问答监听
        mPolyvVideoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO question) {
                // Type 0 opens the question view and type 1 the audition view; any other type
                // shows nothing.
                switch (question.getType()) {
                    case 0: // 显示问答框
                        mPolyvPlayerQuestionView.show(question);
                        break;
                    case 1: // 显示音频框
                        mPolyvPlayerAuditionView.show(question);
                        break;
                }
            }
        });

        // 设置片头回调监听
        mPolyvVideoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String description) {
                // The teaser description stays in the auxiliary view until the teaser countdown's
                // onEnd hides it.
                mPolyvPlayerAuxiliaryView.show(description);
            }
        });

        // 设置片头结束回调监听
        mPolyvVideoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {
            @Override
            public void onEnd() {
                mPolyvPlayerAuxiliaryView.hide();
            }
        });

        // 设置正确答案提示回调监听
        mPolyvVideoView.setOnQuestionAnswerTipsListener(new IPolyvOnQuestionAnswerTipsListener() {
            @Override
            public void onTips(String tips) {
                mPolyvPlayerQuestionView.showAnswerTips(tips);
            }

            @Override
            public void onTips(String message, int leftShowTimes) {
            }
        });


        // Auto-advance: flags the finished entry as done, moves to the next index in
        // mCatiPartBean, reselects it in the catalog, stores it as the resume point and plays it.
        // Example: with four entries and speakVideoPosition 2, entry 2 is flagged and entry 3
        // plays; with position 3 the index becomes 4, which fails both range checks, so only the
        // finish flag is sent.
        mPolyvVideoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                //播放完成
                LogUtils.e("播放完成");
                mPolyvPlayerDanmuFragment.pause();
                AutoPlayPosition = SPStaticUtils.getInt("speakVideoPosition", 0);
                // The finish flag goes out for the entry that just ended, before the index moves
                // on.
                mPresenter.setpptfinishflag("0", mCourseListBean.getUmcId(), mCatiPartBean.getResults().get(AutoPlayPosition).getCatId());
                AutoPlayPosition = AutoPlayPosition + 1;
                // The collection icon follows the next entry's myCollectionId, where "0" means not
                // collected.
                if (AutoPlayPosition < mCatiPartBean.getResults().size()) {
                    if (mCatiPartBean.getResults().get(AutoPlayPosition).getMyCollectionId().equals("0")) {
                        mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_unselected));
                        mTvCollection.setText("收藏");
                    } else {
                        mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_selected));
                        mTvCollection.setText("取消收藏");
                    }
                }
                if (AutoPlayPosition <= mCatiPartBean.getResults().size() - 1) {
                    mCatId = mCatiPartBean.getResults().get(AutoPlayPosition).getCatId();
                    mVid = mCatiPartBean.getResults().get(AutoPlayPosition).getPvideoID();
                    // Set before the request so that getcatipart, which finds a stored vid, skips
                    // its own initPlay and leaves starting the next video to this method.
                    mPlayedOnCompletion = true;
                    // The request uses mFartherCatId as it stands, the parent of the list the next
                    // entry came from; the loop below updates it afterwards.
                    mPresenter.getcatipart(mCourseListBean.getUmcId(), mFartherCatId, mCourseListBean.getCourseId());
                    for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                        mCourseChapterBean.getResults().get(i).setSelected(false);
                    }
                    // Starts from the first chapter, so the parent and root lookups below still
                    // have a row to read if no catId matches.
                    CourseChapterBean.ResultsBean bean = mCourseChapterBean.getResults().get(0);
                    for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                        if (mCatId.equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                            mCourseChapterBean.getResults().get(i).setSelected(true);
                            bean = mCourseChapterBean.getResults().get(i);
                            mCourseName3 = mCourseChapterBean.getResults().get(i).getCatName();
                            mFartherCatId = mCourseChapterBean.getResults().get(i).getFartherCatId();
                            mFirstCatId = mCourseChapterBean.getResults().get(i).getFirstCatid();
                        }
                    }
                    // Marks the chosen entry's parent, then its root, taking their names for the
                    // header path.
                    for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                        if (bean.getFartherCatId().equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                            mCourseChapterBean.getResults().get(i).setSelected(true);
                            mCourseName2 = mCourseChapterBean.getResults().get(i).getCatName();
                        }
                    }
                    for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                        if (bean.getFirstCatid().equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                            mCourseChapterBean.getResults().get(i).setSelected(true);
                            mCourseName1 = mCourseChapterBean.getResults().get(i).getCatName();
                        }
                    }
                    mSpeakVideoAdapter.setNewData(generateData());
                    // Expands and scrolls the new tree to this course's stored
                    // speakSelectedPosition.
                    mSpeakVideoAdapter.expandAll(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()), false);
                    mRecyclerView.scrollToPosition(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()));
                    mTvCatName.setText(mCourseName1 + " > " + mCourseName2 + " > " + mCourseName3);
                    SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), mCourseName1 + " > " + mCourseName2 + " > " + mCourseName3);
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mVid);
                    // A download whose percent is 1 plays locally at its saved bitrate; anything
                    // else streams at bitrate 1. Each getDownVid call reads the download table
                    // again.
                    if (getDownVid(mVid) != null && getDownVid(mVid).getPercent() == 1) {
                        initPlay(mVid, getDownVid(mVid).getBitrate(), true);
                        SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mVid);
                    } else {
                        initPlay(mVid, 1, false);
                        SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mVid);
                    }
                }
            }
        });



        mPolyvVideoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(final PolyvSRTItemVO polyvSRTItem) {
                // The caption view is hidden on every subtitle callback, so subtitle text never
                // appears in mTvCaption.
                mTvCaption.setVisibility(View.GONE);
            }
        });
        // 设置手势调节亮度增大的监听
        mPolyvVideoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getBrightness(SpeakVideoActivity.this)));
                // Each upward step raises brightness by 5, capped at 100: 98 becomes 103, then
                // 100.
                int brightness = mPolyvVideoView.getBrightness(SpeakVideoActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                mPolyvVideoView.setBrightness(SpeakVideoActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);
            }
        });
        // 设置手势调节亮度减小的监听
        mPolyvVideoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getBrightness(SpeakVideoActivity.this)));
                // Each downward step lowers brightness by 5, floored at 0: 3 becomes -2, then 0.
                int brightness = mPolyvVideoView.getBrightness(SpeakVideoActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                mPolyvVideoView.setBrightness(SpeakVideoActivity.this, brightness);
                mPolyvPlayerLightView.setViewLightValue(brightness, end);

            }
        });
        // 设置手势调节音量增大的监听
        mPolyvVideoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getVolume()));
                // Volume rises in steps of 10, capped at 100: 95 becomes 105, then 100.
                int volume = mPolyvVideoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
        // 设置手势调节音量减小的监听
        mPolyvVideoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("LeftUp %b %b brightness %d", start, end, mPolyvVideoView.getVolume()));
                // Volume falls in steps of 10, floored at 0: 5 becomes -5, then 0.
                int volume = mPolyvVideoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                mPolyvVideoView.setVolume(volume);
                mPolyvPlayerVolumeView.setViewVolumeValue(volume, end);
            }
        });
        // 设置手势调节进度快退的监听
        mPolyvVideoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("SwipeLeft %b %b", start, end));
                // 开始滑动时记录当前播放位置
                if (fastForwardPos == 0)
                    fastForwardPos = mPolyvVideoView.getCurrentPosition();

                // On release the target is clamped to 0, the player and the danmu seek there, and
                // a completed video restarts. fastForwardPos then goes back to 0, so the next
                // gesture reads the live position.
                if (end) {
                    if (fastForwardPos < 0)
                        fastForwardPos = 0;
                    mPolyvVideoView.seekTo(fastForwardPos);
                    mPolyvPlayerDanmuFragment.seekTo();
                    //视频已播放完成时，重新开始播放和弹幕
                    if (mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    // 手势结束后重置快进位置
                    fastForwardPos = 0;
                } else {
                    // 减去 10 秒
                    fastForwardPos -= 10 * 1000;
                    // A target of zero or less becomes -1 rather than 0, because 0 means no
                    // gesture in progress and would make the next step read the current position
                    // again. Example: starting at 15000 ms, the steps give 5000 and then -1, and
                    // release seeks to 0.
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                // The progress view shows the target against the duration; false marks the gesture
                // as a rewind.
                mPolyvPlayerProgressView.setViewProgressValue(fastForwardPos, mPolyvVideoView.getDuration(),
                        end, false);
            }
        });
        // 设置手势调节进度快进的监听
        mPolyvVideoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            public void callback(boolean start, boolean end) {
                LogUtils.e(String.format("SwipeRight %b %b", start, end));
                // 开始滑动时记录当前播放位置
                if (fastForwardPos == 0)
                    fastForwardPos = mPolyvVideoView.getCurrentPosition();

                // On release the target is clamped to the duration. A video that has not completed
                // simply seeks. A completed one seeks and restarts only when the target is before
                // the end, since seeking to the very end would leave it finished.
                if (end) {
                    if (fastForwardPos > mPolyvVideoView.getDuration())
                        fastForwardPos = mPolyvVideoView.getDuration();

                    // 视频不是完成状态时，调用seekTo和弹幕的seekTo方法
                    if (!mPolyvVideoView.isCompletedState()) {
                        mPolyvVideoView.seekTo(fastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                    }
                    // 视频完成状态 && 当前的播放的进度不等于视频的总进度，才需要调用seekTo，并开启视频和弹幕
                    else if (mPolyvVideoView.isCompletedState() && fastForwardPos != mPolyvVideoView.getDuration()) {
                        mPolyvVideoView.seekTo(fastForwardPos);
                        mPolyvPlayerDanmuFragment.seekTo();
                        mPolyvVideoView.start();
                        mPolyvPlayerDanmuFragment.resume();
                    }
                    // 手势结束后重置快进位置
                    fastForwardPos = 0;
                } else {
                    // 加上 10 秒
                    fastForwardPos += 10 * 1000;
                    // Example: with a duration of 60000 ms and a position of 55000 ms, one step
                    // gives 65000, clamped to 60000.
                    if (fastForwardPos > mPolyvVideoView.getDuration()) {
                        fastForwardPos = mPolyvVideoView.getDuration();
                    }
                }
                // true marks the gesture as a fast-forward for the progress view.
                mPolyvPlayerProgressView.setViewProgressValue(fastForwardPos, mPolyvVideoView.getDuration(),
                        end, true);
            }
        });

        // 设置手势调节显示 MediaController 的监听
        mPolyvVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            public void callback(boolean start, boolean end) {
                // Taps outside a playback state do nothing; otherwise each tap toggles the
                // controller.
                if (!mPolyvVideoView.isInPlaybackState()) {
                    return;
                }
                if (mPolyvPlayerMediaController == null) {
                    return;
                }
                if (mPolyvPlayerMediaController.isShowing()) {
                    mPolyvPlayerMediaController.hide();
                } else {
                    mPolyvPlayerMediaController.show();
                }
            }
        });
    }

    /**
     * 设置播放视频
     *
     * @param vid     视频 id
     * @param bitrate 码率
     * @param isLocal 是否播放本地缓存
     */
    private void initPlay(String vid, int bitrate, boolean isLocal) {
        // The previous video is released, and every overlay, spinner and countdown it used is
        // hidden before the new vid is set, so no ad, question or progress state carries over.
        mPolyvVideoView.release();
        mTvCaption.setVisibility(View.GONE);
        mPolyvPlayerMediaController.hide();
        mPbLoadingProgress.setVisibility(View.GONE);
        mPolyvPlayerQuestionView.hide();
        mPolyvPlayerAuditionView.hide();

        mPolyvAuxiliaryVideoView.hide();
        mPrLoadingProgressAuxiliary.setVisibility(View.GONE);
        //隐藏广告
        mPolyvPlayerAuxiliaryView.hide();
        //隐藏倒计时
        mTvCountDown.setVisibility(View.GONE);
        //隐藏视频预览图
        mPolyvPlayerFirstStartView.hide();
        // Clears the old maximum; onPrepared sets it again from the new duration.
        mPolyvPlayerProgressView.resetMaxValue();

        // The danmu fragment is bound to the vid before the player loads it.
        mPolyvPlayerDanmuFragment.setVid(vid, mPolyvVideoView);
        mPolyvVideoView.setVid(vid, bitrate, isLocal);

        // 设置初始化属性
        PolyvScreenUtils.generateHeight16_9(SpeakVideoActivity.this);

        // Orientation comes from the playMode intent extra and defaults to portrait's code 4. A
        // code other than 3 or 4 makes getPlayMode return null, which falls back to portrait.
        PlayMode playMode = PlayMode
                .getPlayMode(getIntent().getIntExtra("playMode", PlayMode.portrait.getCode()));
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
     * Loads the video's info, lets the user pick a bitrate, and queues a download unless a record
     * for it already exists for this user; the title and file path are stored with the record.
     */
    private void download(final String vid, final String videoTitle, final String filePath) {
        Video.loadVideo(vid, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(final Video video) {
                // A failed info lookup only shows a toast; no dialog opens.
                if (video == null) {
                    ToastUtils.showShort("获取下载信息失败，请重试");
                    return;
                }
                // One name per available definition, based on getDfNum; the list opens with index
                // 0 checked.
                String[] quality = PolyvBitRate.getBitRateNameArray(video.getDfNum());
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext).setTitle("请选择下载码率");
                //设置码率数组，以及点击选择事件
                builder.setSingleChoiceItems(quality, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // Bitrate codes start at 1, so option index 0 requests bitrate 1 and index
                        // 1 requests bitrate 2.
                        final int rate = which + 1;
                        final PolyvDownloadInfo info = new PolyvDownloadInfo(SPStaticUtils.getString("userId"), vid, video.getDuration(), video.getFileSizeMatchVideoType(rate), rate, videoTitle, filePath);
                        Log.i("videoAdapter", info.toString());
                        // isAdd is checked first; an existing record only shows a toast, so a
                        // duplicate is neither inserted nor started.
                        if (downloadSQLiteHelper != null && !downloadSQLiteHelper.isAdd(info, SPStaticUtils.getString("userId"))) {
                            downloadSQLiteHelper.insert(info, SPStaticUtils.getString("userId"));
                            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, rate);
                            polyvDownloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                                @Override
                                public void onDownload(long current, long total) {
                                }

                                @Override
                                public void onDownloadSuccess() {
                                    LogUtils.e(videoTitle + "  下载成功");
                                    // On success, every stored record of this user with the same
                                    // vid is updated with the values 1L and 1L. Integer.valueOf
                                    // throws NumberFormatException if the stored userId is not
                                    // numeric.
                                    PolyvDownloadSQLiteHelper downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(SpeakVideoActivity.this);
                                    List<PolyvDownloadInfo> downloadCompleteOrDeleteInfoList = downloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
                                    for (int i = 0; i < downloadCompleteOrDeleteInfoList.size(); i++) {
                                        if (downloadCompleteOrDeleteInfoList.get(i).getVid().equals(vid)) {
                                            downloadSQLiteHelper.update(downloadCompleteOrDeleteInfoList.get(i), 1L, 1L, Integer.valueOf(SPStaticUtils.getString("userId")));
                                        }
                                    }
                                }

                                @Override
                                public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {
                                    LogUtils.e(videoTitle + "  下载失败");
                                }

                            });
                            // The listener is attached before start, so no progress callback is
                            // missed.
                            polyvDownloader.start(mContext);
                            ToastUtils.showShort("添加到下载成功");
                        } else {
                            ToastUtils.showShort("下载任务已经存在");
                        }
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeakVideoEventBus event) {
        // A catalog selection cancels any pending auto-advance, so the getcatipart response is
        // free to start the stored video.
        mPlayedOnCompletion = false;
        mCatId = event.catId;
        mFartherCatId = event.fartherCatId;
        mFirstCatId = event.firstCatId;
        //切换章节后重新获取该章节的知识点列表
        mPresenter.getcatipart(mCourseListBean.getUmcId(), event.fartherCatId, mCourseListBean.getCourseId());
        // All selection flags are cleared, then the chosen entry, its parent and its root are
        // marked in one pass by matching the three event ids.
        for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
            mCourseChapterBean.getResults().get(i).setSelected(false);
        }
        for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
            if (event.catId.equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                mCourseChapterBean.getResults().get(i).setSelected(true);
                mCourseName3 = mCourseChapterBean.getResults().get(i).getCatName();
            }
            if (event.fartherCatId.equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                mCourseChapterBean.getResults().get(i).setSelected(true);
                mCourseName2 = mCourseChapterBean.getResults().get(i).getCatName();
            }
            if (event.firstCatId.equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                mCourseChapterBean.getResults().get(i).setSelected(true);
                mCourseName1 = mCourseChapterBean.getResults().get(i).getCatName();
            }
        }

        // The tree is rebuilt from the updated flags, then expanded and scrolled to this course's
        // stored list position.
        mSpeakVideoAdapter.setNewData(generateData());
        mSpeakVideoAdapter.expandAll(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()), false);
        mRecyclerView.scrollToPosition(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()));
        mTvCatName.setText(mCourseName1 + " > " + mCourseName2 + " > " + mCourseName3);
        SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), mCourseName1 + " > " + mCourseName2 + " > " + mCourseName3);
        // There is no initPlay here: the chosen pvideoId is stored as the resume vid, and
        // getcatipart plays the vid stored under that key.
        SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), event.pvideoId);
    }

    /**
     * Keyed by view id. Only R.id.rl_next is used, holding the time of the last download event
     * that was accepted.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();//记录最后点击view的时间
    private static final int MIN_CLICK_DELAY_TIME = 5000;//重复点击间隔5秒

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDownload(DownloadEventBus event) {
        // Events less than MIN_CLICK_DELAY_TIME apart are dropped, and the -1 default lets the
        // first one through. Example: events at 10000, 13000 and 16000 ms start downloads for the
        // first and third only.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickViewArray.get(R.id.rl_next, -1L) > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(R.id.rl_next, currentTime);
            // The file path argument is the course picture file name prefixed with a fixed host
            // address.
            download(event.pvideoId, event.catName, "http://ppt.media-host.example" + mCourseListBean.getPicFileName());
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_collection_video, R.id.ll_cache, R.id.ll_homework, R.id.ll_speak_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_collection_video://收藏
                if (mCatiPartBean != null) {
                    // Toggles collection of the entry at the stored speakVideoPosition; the answer
                    // arrives in addordelmycollectionppt.
                    mPresenter.addordelmycollectionppt(mCourseListBean.getUmcId(), mCatiPartBean.getResults().get(SPStaticUtils.getInt("speakVideoPosition", 0)).getPptId());
                }
                break;
            case R.id.ll_cache:
                ActivityUtils.startActivity(CacheActivity.class);
                break;
            case R.id.ll_homework://课后练习
                if (mCatiPartBean != null) {
                    // An entry with no exercises only shows a toast. Otherwise the exercise screen
                    // opens with the entry's catId and name and the course umcId.
                    if (mCatiPartBean.getResults().get(SPStaticUtils.getInt("speakVideoPosition")).getExerNum() == 0) {
                        ToastUtils.showShort("该知识点没有习题");
                    } else {
                        mIntent = new Intent(this, ChapterExerciseActivity.class);
                        mIntent.putExtra("catId", mCatiPartBean.getResults().get(SPStaticUtils.getInt("speakVideoPosition")).getCatId());
                        mIntent.putExtra("catName", mCatiPartBean.getResults().get(SPStaticUtils.getInt("speakVideoPosition")).getCatName());
                        mIntent.putExtra("umcId", mCourseListBean.getUmcId());
                        mIntent.putExtra("type", "homework");
                        startActivity(mIntent);
                    }
                }
                break;
            case R.id.ll_speak_answer:
                // Needs a loaded knowledge-point list; before getcatipart has run, the button does
                // nothing.
                if (mCatiPartBean != null) {
                    mIntent = new Intent(this, CourseAnswerActivity.class);
                    mIntent.putExtra("catiPartBean", mCatiPartBean.getResults().get(SPStaticUtils.getInt("speakVideoPosition")));
                    mIntent.putExtra("courseId", mCourseListBean.getCourseId());
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    public void getcatipart(CatiPartBean bean) {
        // Chooses the entry to show in the new knowledge-point list, updates its play count and
        // collection icon, and may start playback. The vid played comes from the stored
        // speakVideoVid when one exists, otherwise from the entry itself.
        mCatiPartBean = bean;
        // A single entry always takes position 0, whatever mCatId holds.
        if (mCatiPartBean.getResults().size() == 1) {
            mCatId = mCatiPartBean.getResults().get(0).getCatId();
            SPStaticUtils.put("speakVideoPosition", 0);
            mTvPlayTimes.setText("已看：" + mCatiPartBean.getResults().get(0).getPlayTimes());
            if (mCatiPartBean.getResults().get(0).getMyCollectionId().equals("0")) {
                mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_unselected));
                mTvCollection.setText("收藏");
            } else {
                mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_selected));
                mTvCollection.setText("取消收藏");
            }
            if (StringUtils.isEmpty(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()))) {
                if (StringUtils.isEmpty(mCatiPartBean.getResults().get(0).getPvideoID())) {
                    BaseUtils.showDialogSingle("该课件暂无视频！");
                } else {
                    initPlay(mCatiPartBean.getResults().get(0).getPvideoID(), 1, false);
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mCatiPartBean.getResults().get(0).getPvideoID());
                }
            } else {
                if (StringUtils.isEmpty(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()))) {
                    BaseUtils.showDialogSingle("该课件暂无视频！");
                } else {
                    initPlay(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()), 1, false);
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()));
                }
            }
        } else if (mCatiPartBean.getResults().size() > 1 && mCatId != null) {
            // With several entries, the one whose catId equals mCatId is chosen. If none matches,
            // nothing is stored and nothing plays; a null mCatId or an empty list skips both
            // branches.
            for (int i = 0; i < mCatiPartBean.getResults().size(); i++) {
                if (mCatId.equals(mCatiPartBean.getResults().get(i).getCatId())) {
                    SPStaticUtils.put("speakVideoPosition", i);
                    mTvPlayTimes.setText("已看：" + bean.getResults().get(i).getPlayTimes());
                    if (bean.getResults().get(i).getMyCollectionId().equals("0")) {
                        mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_unselected));
                        mTvCollection.setText("收藏");
                    } else {
                        mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_selected));
                        mTvCollection.setText("取消收藏");
                    }
                    if (StringUtils.isEmpty(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()))) {
                        if (StringUtils.isEmpty(mCatiPartBean.getResults().get(i).getPvideoID())) {
                            BaseUtils.showDialogSingle("该课件暂无视频！");
                        } else {
                            initPlay(mCatiPartBean.getResults().get(i).getPvideoID(), 1, false);
                            SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mCatiPartBean.getResults().get(i).getPvideoID());
                        }
                    } else {
                        if (StringUtils.isEmpty(mCatiPartBean.getResults().get(i).getPvideoID())) {
                            BaseUtils.showDialogSingle("该课件暂无视频！");
                        } else if (!mPlayedOnCompletion) {
                            initPlay(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()), 1, false);
                            SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()));
                        }
                    }
                }
            }
        }
        // Cleared on every response, so each completion suppresses exactly one initPlay.
        mPlayedOnCompletion = false;
        int position = SPStaticUtils.getInt("speakVideoPosition");
        // The homework button shows only when the stored position is inside this list and its
        // entry has exercises; the bounds check covers a position stored from a different list.
        if (position < 0 || position >= mCatiPartBean.getResults().size() || mCatiPartBean.getResults().get(position).getExerNum() == 0) {
            mLlHomework.setVisibility(View.GONE);
        } else {
            mLlHomework.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans this user's download records in order and returns the first one with the given vid, or
     * null when there is none.
     */
    private PolyvDownloadInfo getDownVid(String vid) {
        PolyvDownloadSQLiteHelper downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        List<PolyvDownloadInfo> list = downloadSQLiteHelper.getAll(SPStaticUtils.getString("userId"));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getVid().equals(vid)) {
                return list.get(i);
            }
        }
        return null;
    }

    @Override
    public void setpptfinishflag(BaseBean bean) {
        LogUtils.e("setpptfinishflag成功");
    }

    @Override
    public void updatereviewstatus(BaseBean bean) {
        LogUtils.e("updatereviewstatus成功");
    }

    @Override
    public void setpptIsDown(BaseBean bean) {
    }

    @Override
    public void getLatestSign(BaseBean bean) {
        // The account whose userId equals the testId string resource is set up on every call,
        // without the device check or the isFirst guard.
        if (SPStaticUtils.getString("userId").equals(getString(R.string.testId))) {
            // Setup order matters: the danmu fragment must exist before initPolyvSet and the
            // listeners use it, and the adapter must exist before the chapter response fills it.
            addFragment();
            initPolyvSet();
            initPolyvVideoView();
            initRecyclerView();
            mPresenter.getcoursechapter(mCourseListBean.getUmcId());
        } else {
            // Other accounts proceed only when the server result equals the device id or the
            // stored random device id, and isFirst limits setup to the first matching answer.
            if (Contacts.DEVICE_ID.equals(bean.getResults()) || SPStaticUtils.getString("device_id_random").equals(bean.getResults())) {
                if (isFirst) {
                    isFirst = false;
                    addFragment();
                    initPolyvSet();
                    initPolyvVideoView();
                    initRecyclerView();
                    mPresenter.getcoursechapter(mCourseListBean.getUmcId());
                }
            } else {
                // On a mismatch, a logout dialog appears and playback is stopped the same way
                // onPause stops it, with isPlay recorded first.
                BaseUtils.logOutDialog("您的账号在其他地方登录,请重新登录！");
                isPlay = mPolyvVideoView.isPlaying();
                mPolyvVideoView.onActivityStop();
                mPolyvPlayerMediaController.pause();
            }
        }
    }

    @Override
    public void getcoursechapter(CourseChapterBean bean) {
        mCourseChapterBean = bean;
        // An empty chapter list shows a dialog, and closing it finishes the activity.
        if (mCourseChapterBean.getResults().size() == 0) {
            BaseUtils.showDialogSingle("该课程没有精讲视频", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseUtils.dismissDialog();
                    finish();
                }
            });
        } else {
            // All selection flags are cleared and the level-3 chapters are appended to list3.
            for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                mCourseChapterBean.getResults().get(i).setSelected(false);
                if (mCourseChapterBean.getResults().get(i).getLevel() == 3) {
                    list3.add(mCourseChapterBean.getResults().get(i));
                }
            }
            // No stored header for this course means a first visit. The default entry depends on
            // the result count and assumes the results come root first, then middle, then leaf.
            // Example: with five results the entry at index 2 is chosen, and indexes 0, 1 and 2
            // are marked selected.
            if (StringUtils.isEmpty(SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()))) {
                if (mCourseChapterBean.getResults().size() == 1) {
                    mCatId = mCourseChapterBean.getResults().get(0).getCatId();
                    mFartherCatId = mCourseChapterBean.getResults().get(0).getFartherCatId();
                    mFirstCatId = mCourseChapterBean.getResults().get(0).getFirstCatid();
                    mTvCatName.setText(mCourseChapterBean.getResults().get(0).getCatName());
                    SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(0).getCatName());
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(0).getPvideoID());
                    mCourseChapterBean.getResults().get(0).setSelected(true);
                }
                if (mCourseChapterBean.getResults().size() == 2) {
                    mCatId = mCourseChapterBean.getResults().get(1).getCatId();
                    mFartherCatId = mCourseChapterBean.getResults().get(1).getFartherCatId();
                    mFirstCatId = mCourseChapterBean.getResults().get(1).getFirstCatid();
                    mTvCatName.setText(mCourseChapterBean.getResults().get(0).getCatName() + " > " + mCourseChapterBean.getResults().get(1).getCatName());
                    SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(0).getCatName() + " > " + mCourseChapterBean.getResults().get(1).getCatName());
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(1).getPvideoID());
                    mCourseChapterBean.getResults().get(0).setSelected(true);
                    mCourseChapterBean.getResults().get(1).setSelected(true);
                }
                if (mCourseChapterBean.getResults().size() > 2) {
                    mCatId = mCourseChapterBean.getResults().get(2).getCatId();
                    mFartherCatId = mCourseChapterBean.getResults().get(2).getFartherCatId();
                    mFirstCatId = mCourseChapterBean.getResults().get(2).getFirstCatid();
                    mTvCatName.setText(mCourseChapterBean.getResults().get(0).getCatName() + " > " + mCourseChapterBean.getResults().get(1).getCatName() + " > " + mCourseChapterBean.getResults().get(2).getCatName());
                    SPStaticUtils.put("speakVideoName" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(0).getCatName() + " > " + mCourseChapterBean.getResults().get(1).getCatName() + " > " + mCourseChapterBean.getResults().get(2).getCatName());
                    SPStaticUtils.put("speakVideoVid" + mCourseListBean.getUmcId(), mCourseChapterBean.getResults().get(2).getPvideoID());
                    mCourseChapterBean.getResults().get(0).setSelected(true);
                    mCourseChapterBean.getResults().get(1).setSelected(true);
                    mCourseChapterBean.getResults().get(2).setSelected(true);
                }
                SPStaticUtils.put("speakSelectedPosition" + SPStaticUtils.getString("umcId"), 0);
                // The list request is for the parent: mFartherCatId when there is one result,
                // otherwise the catId of result 1, the middle level in the assumed order.
                mPresenter.getcatipart(mCourseListBean.getUmcId(), mCourseChapterBean.getResults().size() == 1 ? mFartherCatId : mCourseChapterBean.getResults().get(1).getCatId(), mCourseListBean.getCourseId());
            } else {
                // Returning visit: the stored header text is shown, and the chapter whose pvideoID
                // equals the stored vid is marked along with its parent and root; if none matches,
                // result 0 is the starting row.
                mTvCatName.setText(SPStaticUtils.getString("speakVideoName" + mCourseListBean.getUmcId()));
                CourseChapterBean.ResultsBean bean1 = mCourseChapterBean.getResults().get(0);
                for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                    // Every chapter needs a non-null pvideoID here, because equals is called on
                    // it.
                    if (mCourseChapterBean.getResults().get(i).getPvideoID().equals(SPStaticUtils.getString("speakVideoVid" + mCourseListBean.getUmcId()))) {
                        mCourseChapterBean.getResults().get(i).setSelected(true);
                        bean1 = mCourseChapterBean.getResults().get(i);
                        mCatId = mCourseChapterBean.getResults().get(i).getCatId();
                        mFartherCatId = mCourseChapterBean.getResults().get(i).getFartherCatId();
                    }
                }
                for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                    if (bean1.getFartherCatId().equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                        mCourseChapterBean.getResults().get(i).setSelected(true);
                    }
                }
                for (int i = 0; i < mCourseChapterBean.getResults().size(); i++) {
                    if (bean1.getFirstCatid().equals(mCourseChapterBean.getResults().get(i).getCatId())) {
                        mCourseChapterBean.getResults().get(i).setSelected(true);
                    }
                }
                // Asks for the knowledge-point list under the restored entry's parent; getcatipart
                // then plays the stored vid.
                mPresenter.getcatipart(mCourseListBean.getUmcId(), mFartherCatId, mCourseListBean.getCourseId());
            }
            // Both branches finish by rebuilding the tree, then expanding and scrolling it to the
            // stored list position.
            mSpeakVideoAdapter.setNewData(generateData());
            mSpeakVideoAdapter.expandAll(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()), false);
            mRecyclerView.scrollToPosition(SPStaticUtils.getInt("speakSelectedPosition" + mCourseListBean.getUmcId()));
        }
    }

    @Override
    public void addordelmycollectionppt(BaseBean bean) {
        // Result "0" means the entry is now not collected and "1" means collected; "-1" only shows
        // a toast, and any other value changes nothing.
        switch (bean.getResults()) {
            case "0"://取消收藏
                ToastUtils.showShort("取消收藏成功");
                mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_unselected));
                mTvCollection.setText("收藏");
                break;
            case "1"://收藏
                ToastUtils.showShort("收藏成功");
                mIvCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_collection_selected));
                mTvCollection.setText("取消收藏");
                break;
            case "-1"://找不到
                ToastUtils.showShort("找不到该视频");
                break;
        }
    }

    /**
     * Orientation choices for the playMode intent extra: code 3 for landscape and 4 for portrait.
     */
    public enum PlayMode {
        landScape(3), portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Unknown codes return null; initPlay then falls back to portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
            }
            return null;
        }
    }
}
