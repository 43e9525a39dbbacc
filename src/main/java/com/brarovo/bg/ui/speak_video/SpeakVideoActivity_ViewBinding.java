/*
 * Binds the video lesson screen's views onto fields of a SpeakVideoActivity. These include the
 * title bar, the stack of player views (video, auxiliary video, gesture, progress, marquee,
 * question, audition), overlay images, a list and the action rows. Every view is required, so a
 * layout that lacks any of the ids makes the constructor throw. Five views, the back button and
 * four rows, get debounced click listeners that call onViewClicked. unbind nulls every bound field
 * and removes those five listeners, and a second call throws.
 */
package com.brarovo.bg.ui.speak_video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuditionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerAuxiliaryView;
import com.brarovo.bg.ui.polyv.PolyvPlayerLightView;
import com.brarovo.bg.ui.polyv.PolyvPlayerMediaController;
import com.brarovo.bg.ui.polyv.PolyvPlayerPreviewView;
import com.brarovo.bg.ui.polyv.PolyvPlayerProgressView;
import com.brarovo.bg.ui.polyv.PolyvPlayerQuestionView;
import com.brarovo.bg.ui.polyv.PolyvPlayerVolumeView;

public class SpeakVideoActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already used.
   */
  private SpeakVideoActivity target;

  /**
   * References are kept only for the five clickable views, because unbind nulls the activity's own
   * fields before it removes the listeners.
   */
  private View view7f09013f;

  private View view7f0901c5;

  private View view7f0901bb;

  private View view7f0901d8;

  private View view7f0901f5;

  @UiThread
  public SpeakVideoActivity_ViewBinding(SpeakVideoActivity target) {
    // The lookups search the whole window through its decor view, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakVideoActivity_ViewBinding(final SpeakVideoActivity target, View source) {
    // If any lookup throws, the constructor stops. Fields set before that point stay on the
    // activity, and no Unbinder is returned to clear them.
    this.target = target;

    View view;
    // If iv_back is missing or is not an ImageView, this throws IllegalStateException, and the
    // message contains the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // The listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title texts and the subtitle image are plain fields. Of the title bar views, only the back
    // icon receives clicks.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    // Player views are cast to their concrete classes. castView fails if the layout declares some
    // other class for the id.
    target.mPolyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'mPolyvVideoView'", PolyvVideoView.class);
    target.mFlDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'mFlDanmu'", FrameLayout.class);
    target.mTvCaption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'mTvCaption'", TextView.class);
    target.mPolyvPlayerLightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'mPolyvPlayerLightView'", PolyvPlayerLightView.class);
    target.mPolyvPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'mPolyvPlayerVolumeView'", PolyvPlayerVolumeView.class);
    target.mPolyvPlayerProgressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'mPolyvPlayerProgressView'", PolyvPlayerProgressView.class);
    target.mPolyvMarqueeView = Utils.findRequiredViewAsType(source, R.id.polyv_marquee_view, "field 'mPolyvMarqueeView'", PolyvMarqueeView.class);
    // The four iv_agency images are bound as plain fields and get no listener.
    target.mIvAgency = Utils.findRequiredViewAsType(source, R.id.iv_agency, "field 'mIvAgency'", ImageView.class);
    target.mIvAgencyLu = Utils.findRequiredViewAsType(source, R.id.iv_agency_lu, "field 'mIvAgencyLu'", ImageView.class);
    target.mIvAgencyId = Utils.findRequiredViewAsType(source, R.id.iv_agency_id, "field 'mIvAgencyId'", ImageView.class);
    target.mIvAgencyRu = Utils.findRequiredViewAsType(source, R.id.iv_agency_ru, "field 'mIvAgencyRu'", ImageView.class);
    target.mPolyvPlayerMediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mPolyvPlayerMediaController'", PolyvPlayerMediaController.class);
    target.mPbLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pb_loading_progress, "field 'mPbLoadingProgress'", ProgressBar.class);
    target.mPolyvPlayerQuestionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_question_view, "field 'mPolyvPlayerQuestionView'", PolyvPlayerQuestionView.class);
    target.mPolyvPlayerAuditionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_audition_view, "field 'mPolyvPlayerAuditionView'", PolyvPlayerAuditionView.class);
    target.mPolyvAuxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_auxiliary_video_view, "field 'mPolyvAuxiliaryVideoView'", PolyvAuxiliaryVideoView.class);
    target.mPrLoadingProgressAuxiliary = Utils.findRequiredViewAsType(source, R.id.pr_loading_progress_auxiliary, "field 'mPrLoadingProgressAuxiliary'", ProgressBar.class);
    target.mPolyvPlayerAuxiliaryView = Utils.findRequiredViewAsType(source, R.id.polyv_player_auxiliary_view, "field 'mPolyvPlayerAuxiliaryView'", PolyvPlayerAuxiliaryView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // The cast here checks against PolyvPlayerPreviewView, which is the type this field is bound
    // to.
    target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
    target.mIvVlmsCover = Utils.findRequiredViewAsType(source, R.id.iv_vlms_cover, "field 'mIvVlmsCover'", ImageView.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    // The cast expects the androidx RecyclerView, so the layout must declare that class for it to
    // succeed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCatName = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'mTvCatName'", TextView.class);
    // The play count, collection icon and collection label are display-only fields. The clickable
    // collection control is the ll_collection_video row bound next.
    target.mTvPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_play_times, "field 'mTvPlayTimes'", TextView.class);
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    // The four LinearLayout rows follow the same steps as the back button: look up, cast, keep the
    // reference, attach a debounced listener. Clicks on all five arrive at one onViewClicked,
    // which must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_collection_video, "field 'mLlCollectionVideo' and method 'onViewClicked'");
    target.mLlCollectionVideo = Utils.castView(view, R.id.ll_collection_video, "field 'mLlCollectionVideo'", LinearLayout.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'mLlCache' and method 'onViewClicked'");
    target.mLlCache = Utils.castView(view, R.id.ll_cache, "field 'mLlCache'", LinearLayout.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homework, "field 'mLlHomework' and method 'onViewClicked'");
    target.mLlHomework = Utils.castView(view, R.id.ll_homework, "field 'mLlHomework'", LinearLayout.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speak_answer, "field 'mLlSpeakAnswer' and method 'onViewClicked'");
    target.mLlSpeakAnswer = Utils.castView(view, R.id.ll_speak_answer, "field 'mLlSpeakAnswer'", LinearLayout.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_catalog is bound last and has no listener, so it is not among the views that unbind
    // detaches.
    target.mLlCatalog = Utils.findRequiredViewAsType(source, R.id.ll_catalog, "field 'mLlCatalog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakVideoActivity target = this.target;
    // This guard makes a second unbind throw instead of nulling fields on an activity that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 38 bound fields are nulled, so after unbind the activity no longer holds any of these
    // views.
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mPolyvVideoView = null;
    target.mFlDanmu = null;
    target.mTvCaption = null;
    target.mPolyvPlayerLightView = null;
    target.mPolyvPlayerVolumeView = null;
    target.mPolyvPlayerProgressView = null;
    target.mPolyvMarqueeView = null;
    target.mIvAgency = null;
    target.mIvAgencyLu = null;
    target.mIvAgencyId = null;
    target.mIvAgencyRu = null;
    target.mPolyvPlayerMediaController = null;
    target.mPbLoadingProgress = null;
    target.mPolyvPlayerQuestionView = null;
    target.mPolyvPlayerAuditionView = null;
    target.mPolyvAuxiliaryVideoView = null;
    target.mPrLoadingProgressAuxiliary = null;
    target.mPolyvPlayerAuxiliaryView = null;
    target.mTvCountDown = null;
    target.mPolyvPlayerFirstStartView = null;
    target.mIvVlmsCover = null;
    target.mIvDefault = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;
    target.mTvCatName = null;
    target.mTvPlayTimes = null;
    target.mIvCollection = null;
    target.mTvCollection = null;
    target.mLlCollectionVideo = null;
    target.mLlCache = null;
    target.mLlHomework = null;
    target.mLlSpeakAnswer = null;
    target.mLlCatalog = null;

    // Clearing each listener drops the captured target reference held by that view. After that,
    // the kept field itself is set to null.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
