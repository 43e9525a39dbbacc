/*
 * Shows the questions and answers for one favourited exercise that arrives in the Intent, and lets
 * the user switch to all questions of the stored course, like an answer, preview question pictures
 * and open the publish screen. initView reads the exercise and asks the presenter for its
 * questions. The presenter replies through the View callbacks, which fill the adapter and install
 * click handlers tied to that reply. mType records which list is shown, and pull-to-refresh,
 * onRestart and a finished like all re-query by it. User id, course id, sex, avatar and teacher
 * flag are read from SPStaticUtils storage.
 */
package com.brarovo.bg.ui.favorites_answer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.ChapterExerciseAnswerAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习-答疑
 */

public class FavoritesAnswerActivity extends BaseActivity<FavoritesAnswerContract.Presenter> implements FavoritesAnswerContract.View {
  @BindView(R.id.iv_back) ImageView mIvBack;
  @BindView(R.id.tv_center_title) TextView mTvCenterTitle;
  @BindView(R.id.tv_subtitle) TextView mTvSubtitle;
  @BindView(R.id.iv_subtitle) ImageView mIvSubtitle;
  @BindView(R.id.ll_title_bar) LinearLayout mLlTitleBar;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.civ_head) CircleImageView mCivHead;
  @BindView(R.id.ll_go_publish) LinearLayout mLlGoPublish;
 
  private RequestOptions mOptions;
  private ChapterExerciseAnswerAdapter mChapterExerciseAnswerAdapter;
  private FavoritesExerciseBean.ResultsBean mFavoritesExerciseBean;//收藏习题
  private List<ExerciseQuestionsBean.ResultsBean> mExerciseQuestionsList = new ArrayList<>();
  /**
   * Footer label whose text also serves as state, because its click handler only acts while the
   * text is still the initial one.
   */
  private TextView mTvLookAllAnswer;
  
  /**
   * Which list is shown: "0" for this exercise's questions, "1" for all course questions. Only the
   * footer click sets "1", and nothing here sets it back, so later reloads keep fetching the
   * course list.
   */
  private String mType = "0";

  /**
   * Created on the first picture preview and reused after that, while mPopupWindowView is inflated
   * again for every preview.
   */
  public PopupWindow mPopupWindow;
  public View mPopupWindowView;

  @Override
  protected FavoritesAnswerContract.Presenter initPresenter() {
    return new FavoritesAnswerPresenter(this);
  }

  @Override
  protected int getActivityLayoutID() {
    return R.layout.activity_chapter_exercise_answer;
  }

  @Override
  protected void initView() {
    mTvCenterTitle.setText("答疑");

    // Null when the extra is absent; then no first request is made, and refresh and publish do
    // nothing.
    mFavoritesExerciseBean = (FavoritesExerciseBean.ResultsBean) getIntent().getSerializableExtra("favoritesExerciseBean");
    if (mFavoritesExerciseBean != null) {
      // Every list request in this class passes "0" as the row number.
      mPresenter.getexerquestions(SPStaticUtils.getString("userId"),
          mFavoritesExerciseBean.getExerId(), "0");
    }

    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        if (mFavoritesExerciseBean != null) {
          // Refresh runs only when an exercise was passed, even in mode "1", whose request does
          // not use it.
          switch (mType) {
            case "0":
              mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mFavoritesExerciseBean.getExerId() + "", "0");
              break;
            case "1":
              mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),
                  SPStaticUtils.getString("courseId"), "0");
              break;
          }
        }
      }
    });
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // No further page is requested; the load-more footer just closes after 800 ms.
        mSmartRefreshLayout.finishLoadMore(800);
      }
    });

    initRecyclerView();
    
    // The stored userSex picks which icon shows if the avatar fails to load.
    // DiskCacheStrategy.NONE means the avatar is never read from Glide's disk cache.
    if (SPStaticUtils.getString("userSex").equals("男")) {
      mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(
          DiskCacheStrategy.NONE);
    } else {
      mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(
          DiskCacheStrategy.NONE);
    }
    Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with no data; the lists arrive later through getexerquestions and getcoursequestions.
    mChapterExerciseAnswerAdapter = new ChapterExerciseAnswerAdapter(
        R.layout.item_chapter_exercise_answer, null);
    mRecyclerView.setAdapter(mChapterExerciseAnswerAdapter);

    LayoutInflater inflater = LayoutInflater.from(this);
    View mEmptyView = inflater.inflate(R.layout.item_empty_view, null);
    View view = inflater.inflate(R.layout.item_course_footer, null);
    mTvLookAllAnswer = view.findViewById(R.id.tv_look_all_answer);
    mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // After getcoursequestions replaces this label, its text no longer matches, so later taps
        // send no request.
        if (mTvLookAllAnswer.getText().equals("查看全部答疑")) {
          mType = "1";
          mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
        }
      }
    });

    // The adapter shows this view whenever its list is empty.
    mChapterExerciseAnswerAdapter.setEmptyView(mEmptyView);
  }

  @Override
  protected void onRestart() {
    super.onRestart();

    // On returning from a screen opened here, such as details or publish, the shown list is
    // reloaded so new answers and likes appear.
    switch (mType) {
      case "0":
        if (mFavoritesExerciseBean != null) {
          mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mFavoritesExerciseBean.getExerId() + "", "0");
        }
        break;
      case "1":
        mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),
            SPStaticUtils.getString("courseId"), "0");
        break;
    }
  }

  @OnClick({R.id.iv_back, R.id.ll_go_publish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_go_publish:
        // Only users whose isTeacher value is not 1, and only when an exercise was passed in, can
        // open publish. The exercise is forwarded under the same extra key.
        if (SPStaticUtils.getInt("isTeacher") != 1) {
          if (mFavoritesExerciseBean != null) {
            Intent intent = new Intent(FavoritesAnswerActivity.this, FavoritesPublishActivity.class);
            intent.putExtra("favoritesExerciseBean", mFavoritesExerciseBean);
            startActivity(intent);
          }
        }
        break;
    }
  }

  /**
   * 显示大图
   */
  private void showPopupWindow(String pic) {
    // The window fills the screen with a fully transparent background. initPopupWindow runs after
    // showAtLocation and loads the picture into the newly inflated view.
    mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
    if (mPopupWindow == null) {
      mPopupWindow = new PopupWindow();
    }
    mPopupWindow.setContentView(mPopupWindowView);
    mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    mPopupWindow.setFocusable(true);
    mPopupWindow.setOutsideTouchable(false);
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
    mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
    initPopupWindow(pic);
  }

  private void initPopupWindow(String pic) {
    ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);
    // The picture name is appended to a fixed upload path. Tapping the image closes the preview.
    Glide.with(FavoritesAnswerActivity.this)
        .load("http://files.example/Upload/APPIMG/" + pic)
        .into(ivImg);
    ivImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPopupWindow.dismiss();
      }
    });
  }

  @Override
  public void getexerquestions(final ExerciseQuestionsBean bean) {
    mSmartRefreshLayout.finishRefresh();
    // Replaces the whole list. The handlers below are rebuilt on each reply and read this bean, so
    // a tap at position 2 uses results.get(2) of the latest reply.
    mChapterExerciseAnswerAdapter.setNewData(bean.getResults());
    mChapterExerciseAnswerAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, FavoritesAnswerDetailsActivity.class);
            intent.putExtra("exerciseQuestionsBean", bean.getResults().get(position));
            mContext.startActivity(intent);
          }
        });
    mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
          case R.id.ll_answer_good:
            // Sends the question id and the author's user id. The reply arrives in
            // saveusergoodnum, which reloads the list.
            mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
            break;
          case R.id.iv_qpic1:
            // An empty picture slot opens no preview; the same check applies to slots 2 and 3.
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1())) {
              showPopupWindow(bean.getResults().get(position).getQpic1());
            }
            break;
          case R.id.iv_qpic2:
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2())) {
              showPopupWindow(bean.getResults().get(position).getQpic2());
            }
            break;
          case R.id.iv_qpic3:
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3())) {
              showPopupWindow(bean.getResults().get(position).getQpic3());
            }
            break;
        }
      }
    });
  }

  @Override
  public void getcoursequestions(final PptQuestionsBean bean) {
    // Changing the label stops the footer from requesting the course list again. The handlers
    // below read this reply, and the details screen gets the item under the pptQuestionsBean key
    // instead of exerciseQuestionsBean.
    mTvLookAllAnswer.setText("我也是有底线的");
    mExerciseQuestionsList.clear();
    mChapterExerciseAnswerAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, FavoritesAnswerDetailsActivity.class);
            intent.putExtra("pptQuestionsBean", bean.getResults().get(position));
            mContext.startActivity(intent);
          }
        });
    
    mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
          case R.id.ll_answer_good:
            mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
            break;
          case R.id.iv_qpic1:
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1())) {
              showPopupWindow(bean.getResults().get(position).getQpic1());
            }
            break;
          case R.id.iv_qpic2:
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2())) {
              showPopupWindow(bean.getResults().get(position).getQpic2());
            }
            break;
          case R.id.iv_qpic3:
            if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3())) {
              showPopupWindow(bean.getResults().get(position).getQpic3());
            }
            break;
        }
      }
    });
  }

  @Override
  public void saveusergoodnum(BaseBean bean) {
    // After a like, reloads whichever list mType names so the new count shows.
    switch (mType) {
      case "0":
        mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mFavoritesExerciseBean.getExerId() + "", "0");
        break;
      case "1":
        mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),
            SPStaticUtils.getString("courseId"), "0");
        break;
    }
  }

  @Override
  public void getpptfilepath(PPTFilePathBean bean) {
    // A missing result and an empty video id both show the same toast. Only a non-empty id opens
    // the player with playType "exercise" and the result attached.
    if (bean.getResults() == null) {
      ToastUtils.showShort("没有对应的视频课件");
      return;
    }
    if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
      ToastUtils.showShort("没有对应的视频课件");
    } else {
      Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
      intent.putExtra("playType", "exercise");
      intent.putExtra("PPTFilePathBean", bean.getResults());
      startActivity(intent);
    }
  }

  /**
   * These View callbacks belong to the shared contract and need no action on this screen.
   */
  @Override
  public void getquestiondetail(QuestionDetailBean bean) {
  }

  @Override
  public void saveusercomment(BaseBean bean) {
  }

  @Override
  public void delmycomment(BaseBean bean) {
  }

  @Override
  public void delmyquestion(BaseBean bean) {
  }
}
