/*
 * Binds every view field of CourseIntroductionActivity by id and connects the back icon and the
 * exam-time text to onViewClicked. Each lookup fails when its id is missing from the given root or
 * the view has the wrong type, and the description string names the field in that error. unbind
 * clears every field and removes both listeners, and it may be called only once.
 */
package com.brarovo.bg.ui.course_introduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class CourseIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private CourseIntroductionActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvExaminationTimeView;

  /**
   * Searches from the window's decor view, so any id in the activity's layout can be found.
   */
  public CourseIntroductionActivity_ViewBinding(CourseIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both clickable views are found and stored first, then given listeners. The remaining views are
   * only looked up, cast and assigned to the matching fields.
   */
  public CourseIntroductionActivity_ViewBinding(final CourseIntroductionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeated taps until it re-enables itself, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseNo = Utils.findRequiredViewAsType(source, R.id.tv_course_no, "field 'mTvCourseNo'", TextView.class);
    // Like iv_back, this view is both a bound field and a click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_examination_time, "field 'mTvExaminationTime' and method 'onViewClicked'");
    target.mTvExaminationTime = Utils.castView(view, R.id.tv_examination_time, "field 'mTvExaminationTime'", TextView.class);
    tvExaminationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCoverPic = Utils.findRequiredViewAsType(source, R.id.iv_cover_pic, "field 'mIvCoverPic'", ImageView.class);
    target.mTvMatName = Utils.findRequiredViewAsType(source, R.id.tv_mat_name, "field 'mTvMatName'", TextView.class);
    target.mTvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'mTvWriter'", TextView.class);
    target.mTvPubNo = Utils.findRequiredViewAsType(source, R.id.tv_pub_no, "field 'mTvPubNo'", TextView.class);
    target.mTvPubName = Utils.findRequiredViewAsType(source, R.id.tv_pub_name, "field 'mTvPubName'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTvPptTime = Utils.findRequiredViewAsType(source, R.id.tv_ppt_time, "field 'mTvPptTime'", TextView.class);
    target.mTvPptNum = Utils.findRequiredViewAsType(source, R.id.tv_ppt_num, "field 'mTvPptNum'", TextView.class);
    target.mTvExerNum = Utils.findRequiredViewAsType(source, R.id.tv_exer_num, "field 'mTvExerNum'", TextView.class);
    target.mTvSimExamNum = Utils.findRequiredViewAsType(source, R.id.tv_sim_exam_Num, "field 'mTvSimExamNum'", TextView.class);
    target.mTvPptTimeAmount = Utils.findRequiredViewAsType(source, R.id.tv_ppt_time_amount, "field 'mTvPptTimeAmount'", TextView.class);
    target.mTvChuangjiangNum = Utils.findRequiredViewAsType(source, R.id.tv_chuangjiang_num, "field 'mTvChuangjiangNum'", TextView.class);
    target.mTvSexerNum = Utils.findRequiredViewAsType(source, R.id.tv_sexer_num, "field 'mTvSexerNum'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseIntroductionActivity target = this.target;
    // A second call throws here instead of running on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvCourseName = null;
    target.mTvCourseNo = null;
    target.mTvExaminationTime = null;
    target.mIvCoverPic = null;
    target.mTvMatName = null;
    target.mTvWriter = null;
    target.mTvPubNo = null;
    target.mTvPubName = null;
    target.mTvTotalNum = null;
    target.mTvPptTime = null;
    target.mTvPptNum = null;
    target.mTvExerNum = null;
    target.mTvSimExamNum = null;
    target.mTvPptTimeAmount = null;
    target.mTvChuangjiangNum = null;
    target.mTvSexerNum = null;
    target.mTvIntro = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExaminationTimeView.setOnClickListener(null);
    tvExaminationTimeView = null;
  }
}
