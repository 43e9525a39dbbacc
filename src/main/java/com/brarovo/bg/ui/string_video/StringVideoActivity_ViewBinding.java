/*
 * Connects a StringVideoActivity to the views of its layout. The constructor looks up each view by
 * resource id under a source view, casts it to the field's type and stores it in the matching
 * activity field, and it wires the back image to the activity's onViewClicked. unbind reverses
 * this: it nulls every field and removes the back click listener. The binding holds the activity
 * and the back view until unbind, which may run only once, since a second call throws.
 * Construction fails if any id is missing or its view has another type, so the layout must be in
 * place first.
 */
package com.brarovo.bg.ui.string_video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class StringVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is the marker the next unbind checks
   * to see that the bindings were already cleared.
   */
  private StringVideoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image. None of the other bound
   * views gets a listener.
   */
  private View ivBackView;

  /**
   * Searches the whole window by using its decor view as the root. Call it after the activity has
   * set its content view; before that the ids are not found and Utils.findRequiredView throws
   * IllegalStateException naming the field.
   */
  public StringVideoActivity_ViewBinding(StringVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains the layout's ids. target is final because the click
   * listener below captures it.
   */
  public StringVideoActivity_ViewBinding(final StringVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if R.id.iv_back is absent, so a
    // failure names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a further click that comes before the main thread runs its
    // next posted task, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup both finds and casts. A view whose id exists but whose class differs
    // from the requested type also throws IllegalStateException, naming the field from the
    // description string.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mPolyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'mPolyvVideoView'", PolyvVideoView.class);
    target.mFlDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'mFlDanmu'", FrameLayout.class);
    target.mTvCaption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'mTvCaption'", TextView.class);
    target.mPolyvPlayerLightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'mPolyvPlayerLightView'", PolyvPlayerLightView.class);
    target.mPolyvPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'mPolyvPlayerVolumeView'", PolyvPlayerVolumeView.class);
    target.mPolyvPlayerProgressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'mPolyvPlayerProgressView'", PolyvPlayerProgressView.class);
    target.mPolyvMarqueeView = Utils.findRequiredViewAsType(source, R.id.polyv_marquee_view, "field 'mPolyvMarqueeView'", PolyvMarqueeView.class);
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
    // This field is typed as PolyvPlayerPreviewView, so the view with this id must be that class
    // or a subclass, or construction throws.
    target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
    target.mIvVlmsCover = Utils.findRequiredViewAsType(source, R.id.iv_vlms_cover, "field 'mIvVlmsCover'", ImageView.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTvStringName = Utils.findRequiredViewAsType(source, R.id.tv_string_name, "field 'mTvStringName'", TextView.class);
    target.mTvPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_play_times, "field 'mTvPlayTimes'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlCatalog = Utils.findRequiredViewAsType(source, R.id.ll_catalog, "field 'mLlCatalog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    StringVideoActivity target = this.target;
    // A second unbind fails here with IllegalStateException, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the activity. This null is
    // what the check above sees on the next call.
    this.target = null;

    // From here on every bound field of the activity reads null, so the activity must not use them
    // until a new binding is created.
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
    target.mTvStringName = null;
    target.mTvPlayTimes = null;
    target.mRecyclerView = null;
    target.mLlCatalog = null;

    // Removing the listener detaches the anonymous listener, which captures target, so the back
    // view no longer refers to the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
