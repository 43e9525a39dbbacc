/*
 * Wires the video playback screen's views into fields of PlayVideoPolyvActivity. These include the
 * Polyv video and auxiliary video views, the custom player overlays, image and text layers,
 * progress bars and the title bar. Only the back icon gets a click handler, which calls the
 * activity's no-argument onViewClicked(). unbind() clears every bound field and detaches that
 * listener, so it must follow a successful construction and run only once.
 */
package com.brarovo.bg.ui.play_video_polyv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class PlayVideoPolyvActivity_ViewBinding implements Unbinder {
  private PlayVideoPolyvActivity target;

  /**
   * The only view with a listener, kept so unbind() can detach it after target.mIvBack has been
   * nulled.
   */
  private View ivBackView;

  public PlayVideoPolyvActivity_ViewBinding(PlayVideoPolyvActivity target) {
    // Looks up views under the window decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoPolyvActivity_ViewBinding(final PlayVideoPolyvActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id throws IllegalStateException naming the field,
    // and so does a view of another type, for example a plain View where PolyvVideoView is
    // expected. The layout must therefore contain all 27 ids with matching types.
    target.mPolyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'mPolyvVideoView'", PolyvVideoView.class);
    target.mFlDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'mFlDanmu'", FrameLayout.class);
    target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
    target.mPolyvPlayerLightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'mPolyvPlayerLightView'", PolyvPlayerLightView.class);
    target.mPolyvPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'mPolyvPlayerVolumeView'", PolyvPlayerVolumeView.class);
    target.mPolyvPlayerProgressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'mPolyvPlayerProgressView'", PolyvPlayerProgressView.class);
    target.mPolyvMarqueeView = Utils.findRequiredViewAsType(source, R.id.polyv_marquee_view, "field 'mPolyvMarqueeView'", PolyvMarqueeView.class);
    target.mIvAgency = Utils.findRequiredViewAsType(source, R.id.iv_agency, "field 'mIvAgency'", ImageView.class);
    target.mIvAgencyLu = Utils.findRequiredViewAsType(source, R.id.iv_agency_lu, "field 'mIvAgencyLu'", ImageView.class);
    target.mIvAgencyLd = Utils.findRequiredViewAsType(source, R.id.iv_agency_ld, "field 'mIvAgencyLd'", ImageView.class);
    target.mIvAgencyRu = Utils.findRequiredViewAsType(source, R.id.iv_agency_ru, "field 'mIvAgencyRu'", ImageView.class);
    target.mPolyvPlayerMediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mPolyvPlayerMediaController'", PolyvPlayerMediaController.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    target.mPolyvPlayerQuestionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_question_view, "field 'mPolyvPlayerQuestionView'", PolyvPlayerQuestionView.class);
    target.mPolyvPlayerAuditionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_audition_view, "field 'mPolyvPlayerAuditionView'", PolyvPlayerAuditionView.class);
    target.mPolyvAuxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_auxiliary_video_view, "field 'mPolyvAuxiliaryVideoView'", PolyvAuxiliaryVideoView.class);
    target.mAuxiliaryLoadingProgress = Utils.findRequiredViewAsType(source, R.id.auxiliary_loading_progress, "field 'mAuxiliaryLoadingProgress'", ProgressBar.class);
    target.mPolyvPlayerAuxiliaryView = Utils.findRequiredViewAsType(source, R.id.polyv_player_auxiliary_view, "field 'mPolyvPlayerAuxiliaryView'", PolyvPlayerAuxiliaryView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // The field name and type differ here: the view with id polyv_player_first_start_view is cast
    // to PolyvPlayerPreviewView, so the layout element must be of that class or a subclass.
    target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
    target.mIvVlmsCover = Utils.findRequiredViewAsType(source, R.id.iv_vlms_cover, "field 'mIvVlmsCover'", ImageView.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", RelativeLayout.class);
    // Unlike the lookups above, the back icon is fetched with findRequiredView first, so the same
    // view object can be cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on. Only one view is wired to this handler, so it needs no
        // argument to tell views apart.
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    // The subtitle and title bar are bound here without listeners, unlike on the personal-info
    // screen.
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayVideoPolyvActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPolyvVideoView = null;
    target.mFlDanmu = null;
    target.mTvSrt = null;
    target.mPolyvPlayerLightView = null;
    target.mPolyvPlayerVolumeView = null;
    target.mPolyvPlayerProgressView = null;
    target.mPolyvMarqueeView = null;
    target.mIvAgency = null;
    target.mIvAgencyLu = null;
    target.mIvAgencyLd = null;
    target.mIvAgencyRu = null;
    target.mPolyvPlayerMediaController = null;
    target.mLoadingProgress = null;
    target.mPolyvPlayerQuestionView = null;
    target.mPolyvPlayerAuditionView = null;
    target.mPolyvAuxiliaryVideoView = null;
    target.mAuxiliaryLoadingProgress = null;
    target.mPolyvPlayerAuxiliaryView = null;
    target.mTvCountDown = null;
    target.mPolyvPlayerFirstStartView = null;
    target.mIvVlmsCover = null;
    target.mIvDefault = null;
    target.mViewLayout = null;
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;

    // Clearing the listener drops the anonymous handler, which holds the final target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
