/*
 * Binds the home fragment's view fields to views found under a root view and wires nine of those
 * views to the fragment's single click handler; unbind undoes both. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the target. Each clickable view is
 * also kept in one of this class's own view fields. unbind must follow the constructor and may run
 * only once, because it nulls the target and every stored view.
 */
package com.brarovo.bg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, and that null is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Holds a clickable view so that unbind can clear its listener after the fragment's own field
   * has been nulled. The other eight view fields below do the same for their views.
   */
  private View view7f0901cf;

  private View view7f0901bf;

  private View view7f090141;

  private View view7f09039d;

  private View view7f0903b9;

  private View view7f0901f6;

  private View view7f0903d0;

  private View view7f0901f9;

  private View view7f0901e2;

  /**
   * source is the root that every id is searched under. findRequiredView and the cast helpers
   * throw IllegalStateException when an id is missing or the view has the wrong type, and the
   * quoted string names the field and method in that message. Every field is assigned here, so the
   * fragment's views are usable as soon as the constructor returns.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one instance is cast into the fragment field, saved
    // in a view field and given a listener.
    View view;
    target.mLlPurchaseCourse = Utils.findRequiredViewAsType(source, R.id.ll_purchase_course, "field 'mLlPurchaseCourse'", LinearLayout.class);
    // Found untyped first because this view needs both a typed field and a listener. Fields with
    // no listener use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.ll_examination_time, "field 'mLlExaminationTime' and method 'onViewClicked'");
    target.mLlExaminationTime = Utils.castView(view, R.id.ll_examination_time, "field 'mLlExaminationTime'", LinearLayout.class);
    view7f0901cf = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked only once. All nine listeners go to that one method
    // and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLlVideo'", LinearLayout.class);
    target.mLlLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'mLlLive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_course, "field 'mLlChooseCourse' and method 'onViewClicked'");
    target.mLlChooseCourse = Utils.castView(view, R.id.ll_choose_course, "field 'mLlChooseCourse'", LinearLayout.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvChooseCourse = Utils.findRequiredViewAsType(source, R.id.tv_choose_course, "field 'mTvChooseCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_in, "field 'mIvCheckIn' and method 'onViewClicked'");
    target.mIvCheckIn = Utils.castView(view, R.id.iv_check_in, "field 'mIvCheckIn'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    // view_left and view_right are stored as plain View, so no cast is applied to them.
    target.mViewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
    target.mViewRight = Utils.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
    view = Utils.findRequiredView(source, R.id.tv_purchase_course, "field 'mTvPurchaseCourse' and method 'onViewClicked'");
    target.mTvPurchaseCourse = Utils.castView(view, R.id.tv_purchase_course, "field 'mTvPurchaseCourse'", TextView.class);
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvExaminationTime = Utils.findRequiredViewAsType(source, R.id.tv_examination_time, "field 'mTvExaminationTime'", TextView.class);
    target.mIvSpeakingCoverPicture = Utils.findRequiredViewAsType(source, R.id.iv_speaking_cover_picture, "field 'mIvSpeakingCoverPicture'", ImageView.class);
    target.mIvSpeakingPlay = Utils.findRequiredViewAsType(source, R.id.iv_speaking_play, "field 'mIvSpeakingPlay'", ImageView.class);
    target.mTvSpeakingPlay = Utils.findRequiredViewAsType(source, R.id.tv_speaking_play, "field 'mTvSpeakingPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speaking_go_buy, "field 'mTvSpeakingGoBuy' and method 'onViewClicked'");
    target.mTvSpeakingGoBuy = Utils.castView(view, R.id.tv_speaking_go_buy, "field 'mTvSpeakingGoBuy'", TextView.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSpeakingLastWatched = Utils.findRequiredViewAsType(source, R.id.tv_speaking_last_watched, "field 'mTvSpeakingLastWatched'", TextView.class);
    target.mTvSpeakingPrice = Utils.findRequiredViewAsType(source, R.id.tv_speaking_price, "field 'mTvSpeakingPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speak_video, "field 'mLlSpeakVideo' and method 'onViewClicked'");
    target.mLlSpeakVideo = Utils.castView(view, R.id.ll_speak_video, "field 'mLlSpeakVideo'", LinearLayout.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvStringCoverPicture = Utils.findRequiredViewAsType(source, R.id.iv_string_cover_picture, "field 'mIvStringCoverPicture'", ImageView.class);
    target.mIvStringPlay = Utils.findRequiredViewAsType(source, R.id.iv_string_play, "field 'mIvStringPlay'", ImageView.class);
    target.mTvStringPlay = Utils.findRequiredViewAsType(source, R.id.tv_string_play, "field 'mTvStringPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_string_go_buy, "field 'mTvStringGoBuy' and method 'onViewClicked'");
    target.mTvStringGoBuy = Utils.castView(view, R.id.tv_string_go_buy, "field 'mTvStringGoBuy'", TextView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStringLastWatched = Utils.findRequiredViewAsType(source, R.id.tv_string_last_watched, "field 'mTvStringLastWatched'", TextView.class);
    target.mTvStringPrice = Utils.findRequiredViewAsType(source, R.id.tv_string_price, "field 'mTvStringPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_string_video, "field 'mLlStringVideo' and method 'onViewClicked'");
    target.mLlStringVideo = Utils.castView(view, R.id.ll_string_video, "field 'mLlStringVideo'", LinearLayout.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable view. Like the others, it is kept in view7f0901e2 only so that unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.ll_more_live, "field 'mLlMoreLive' and method 'onViewClicked'");
    target.mLlMoreLive = Utils.castView(view, R.id.ll_more_live, "field 'mLlMoreLive'", LinearLayout.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If either of these final ids is missing, the constructor throws after the earlier fields and
    // listeners have already been set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once; the local copy is used for the rest of the method.
    this.target = null;

    target.mLlPurchaseCourse = null;
    target.mLlExaminationTime = null;
    target.mLlVideo = null;
    target.mLlLive = null;
    target.mLlChooseCourse = null;
    target.mIvLogo = null;
    target.mTvChooseCourse = null;
    target.mIvCheckIn = null;
    target.mBanner = null;
    target.mViewPager = null;
    target.mViewLeft = null;
    target.mViewRight = null;
    target.mTvPurchaseCourse = null;
    target.mTvExaminationTime = null;
    target.mIvSpeakingCoverPicture = null;
    target.mIvSpeakingPlay = null;
    target.mTvSpeakingPlay = null;
    target.mTvSpeakingGoBuy = null;
    target.mTvSpeakingLastWatched = null;
    target.mTvSpeakingPrice = null;
    target.mLlSpeakVideo = null;
    target.mIvStringCoverPicture = null;
    target.mIvStringPlay = null;
    target.mTvStringPlay = null;
    target.mTvStringGoBuy = null;
    target.mTvStringLastWatched = null;
    target.mTvStringPrice = null;
    target.mLlStringVideo = null;
    target.mLlMoreLive = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed through the stored views, not through the fragment fields, because
    // those fields were just set to null. Removing a listener also drops the anonymous listener's
    // captured reference to the fragment.
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
