/*
 * Shows the outcome of a finished chapter exercise: the correct rate, a rating band and a list of
 * every answered question. From here the user can submit, save or redo the exercise. The
 * ChapterExerciseBean arrives in the intent, and two seconds after initView its results are folded
 * into pipe-joined strings and a correct count. Those strings feed both request maps: the confirm
 * button sends them through newpostexerrecbychapter, and the save choice in the back dialog sends
 * them through newsavechapterpracrec. Each matching view callback closes ChapterExerciseActivity
 * and then this page.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.ChapterExerciseResultAdapter;
import com.brarovo.bg.widget.BaseDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 章节练习结果页面
 */
public class ChapterExerciseResultActivity extends BaseActivity<ChapterExerciseResultContract.Presenter>
        implements ChapterExerciseResultContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_correct_rate)
    TextView mTvCorrectRate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_repeat)
    Button mBtnRepeat;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_rating)
    TextView mTvRating;
    /**
     * Deserialized from the intent extra. Every later step reads getResults() from it, so it must
     * be present when initView runs.
     */
    private ChapterExerciseBean mChapterExerciseBean;
    private String mCatId;
    private String mCatName;
    /**
     * Only passed back to ChapterExerciseActivity on redo, and defaults to 0 when the extra is
     * absent.
     */
    private int mLastPosition;
    private String mLastPracDatetime;
    //获取做提交答案的参数
    private float resultQuantity = 0;
    /**
     * Together with the three strings after it, holds one entry per result joined with '|'. All
     * four stay empty until the delayed task has run, and the confirm and save maps read them as
     * they are at click time.
     */
    private String ueidset = "";
    private String userkeyset = "";
    private String resultset = "";
    private String starcounts = "";

    @Override
    protected ChapterExerciseResultContract.Presenter initPresenter() {
        return new ChapterExerciseResultPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        showLoading();
        mCatId = getIntent().getStringExtra("catId");
        mCatName = getIntent().getStringExtra("catName");
        mLastPosition = getIntent().getIntExtra("lastPosition", 0);
        mLastPracDatetime = getIntent().getStringExtra("lastPracDatetime");
        mTvCenterTitle.setText("答题结果");
        // Read before initRecyclerView, which hands the results list to the adapter.
        mChapterExerciseBean = (ChapterExerciseBean) getIntent().getSerializableExtra("chapterExerciseBean");
        initRecyclerView();
        // The result strings, rate and rating are computed two seconds later on the main thread
        // while the loading indicator stays up. The hideLoading call at the end of the task ends
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取提交答案的参数
                for (int i = 0; i < mChapterExerciseBean.getResults().size(); i++) {
                    ueidset = ueidset + "|" + mChapterExerciseBean.getResults().get(i).getUeId();
                    starcounts = starcounts + "|" + mChapterExerciseBean.getResults().get(i).getStarCount();
                    // A missing answer still adds a separator with nothing after it, so userkeyset
                    // keeps one slot per question; for example, answers A, none, C give A||C.
                    if (mChapterExerciseBean.getResults().get(i).getUserKey() == null) {
                        userkeyset = userkeyset + "|";
                    } else {
                        userkeyset = userkeyset + "|" + mChapterExerciseBean.getResults().get(i).getUserKey();
                    }
                    //判断当前题目是答对还是答错
                    if ((mChapterExerciseBean.getResults().get(i).getUserKey() == null
                            || !mChapterExerciseBean.getResults().get(i).getUserKey().equals(mChapterExerciseBean.getResults().get(i).getRightKey())) &&
                            mChapterExerciseBean.getResults().get(i).getStarCount() <= 3) {
                        resultset = resultset + "|0";
                    } else {
                        resultQuantity++;
                        resultset = resultset + "|1";
                    }
                }
                //以|线分开，并且去掉第一个|号
                if (mChapterExerciseBean.getResults().size() != 0) {
                    ueidset = ueidset.substring(1);
                    userkeyset = userkeyset.substring(1);
                    resultset = resultset.substring(1);
                    starcounts = starcounts.substring(1);
                }
                //正确率
                DecimalFormat df = new DecimalFormat("0.0");
                float data;
                // Fraction correct. For example, 2 of 3 gives 0.6667, which the 0.0 pattern shows
                // as 66.7% and which falls in the 60-to-80 band.
                data = Float.valueOf(resultQuantity) / Float.valueOf(mChapterExerciseBean.getResults().size());
                LogUtils.e("做题结果：" + resultQuantity + " " + (float) mChapterExerciseBean.getResults().size());
                mTvCorrectRate.setText(df.format(data * 100) + "%");
                float percent = data * 100;
                // The bands are half-open steps of 20 points. Only a full 100 reaches the last
                // branch, since anything from 80 up to just under 100 takes the branch before it.
                if (percent >= 0 && percent < 20) {
                    mTvRating.setText("学渣");
                } else if (percent >= 20 && percent < 40) {
                    mTvRating.setText("了解");
                } else if (percent >= 40 && percent < 60) {
                    mTvRating.setText("熟悉");
                } else if (percent >= 60 && percent < 80) {
                    mTvRating.setText("掌握");
                } else if (percent >= 80 && percent < 100) {
                    mTvRating.setText("学霸");
                } else if (percent >= 100) {
                    mTvRating.setText("恭喜您全对，学神归来！");
                }
                hideLoading();
            }
        }, 2000);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A click on an item or on its child view opens TitleDetailsActivity with the result at
        // that position. The result goes into the extra as a Serializable.
        ChapterExerciseResultAdapter adapter = new ChapterExerciseResultAdapter(R.layout.item_chapter_exercise_result,
                mChapterExerciseBean.getResults());
        mRecyclerView.setAdapter(adapter);
        // Both listeners pass the clicked position straight into getResults(), so adapter
        // positions must match the order of the list given to the adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到查看当前选项解析详情页面
                Intent intent = new Intent(ChapterExerciseResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("doTheTopicBean", mChapterExerciseBean.getResults().get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到查看当前选项解析详情页面
                Intent intent = new Intent(ChapterExerciseResultActivity.this, TitleDetailsActivity.class);
                intent.putExtra("doTheTopicBean", mChapterExerciseBean.getResults().get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the unfinished-exercise prompt anew on each call, and nothing keeps a reference to it
     * between calls.
     */
    private void initDialog() {
        final BaseDialog.Builder builder = new BaseDialog.Builder(this);
        //自定义Dialog的背景
        builder.setBg(R.drawable.pop_exercises_unfinished);
        //自定义Dialog的提示信息
        builder.setMessage("本次练习没有完成，是否保存本次练习?");
        //添加回退按钮
        builder.setBackButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                ActivityUtils.finishActivity(ChapterExerciseActivity.class);
            }
        });
        //添加确认按钮
        builder.setConfirmButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The save map carries time 0 and a lastposition equal to the number of results.
                // With no results the map goes out empty.
                Map<String, String> map = new HashMap<String, String>();
                if (mChapterExerciseBean.getResults().size() != 0) {
                    map.put("prid", mChapterExerciseBean.getResults().get(0).getPrId());
                    map.put("time", "0");
                    map.put("ueidset", ueidset);
                    map.put("userkeyset", userkeyset);
                    map.put("lastposition", mChapterExerciseBean.getResults().size()+"");
                    map.put("starcounts", starcounts);
                }
                // The dialog is dismissed right after the request starts, and this page stays open
                // until newsavechapterpracrec is called on the view.
                mPresenter.newsavechapterpracrec(map);
                dialog.dismiss();
            }
        });
        //创建Dialog
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog is shown, and the key is consumed so the page stays open behind it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.btn_repeat, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                initDialog();
                break;
            case R.id.btn_repeat:
                //重做本次试卷
                finish();
                // Both this page and the current exercise page are closed before a new exercise
                // page starts with type TestingOnce and the same category extras.
                ActivityUtils.finishActivity(ChapterExerciseActivity.class);
                Intent intent = new Intent(ChapterExerciseResultActivity.this, ChapterExerciseActivity.class);
                intent.putExtra("type", "TestingOnce");
                intent.putExtra("catId", mCatId);
                intent.putExtra("catName", mCatName);
                intent.putExtra("lastPosition", mLastPosition);
                intent.putExtra("lastPracDatetime", mLastPracDatetime);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                //确认
                Map<String, String> map = new HashMap<String, String>();
                // Unlike the save map, this one adds catid, umcid from stored preferences and
                // resultset, and leaves out time and lastposition. An empty results list still
                // sends an empty map.
                if (mChapterExerciseBean.getResults().size() != 0) {
                    map.put("prid", mChapterExerciseBean.getResults().get(0).getPrId());
                    map.put("catid", mCatId);
                    map.put("umcid", SPStaticUtils.getString("umcId"));
                    map.put("ueidset", ueidset);
                    map.put("userkeyset", userkeyset);
                    map.put("resultset", resultset);
                    map.put("starcounts", starcounts);
                }
                mPresenter.newpostexerrecbychapter(map);
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_result;
    }

    /**
     * Submit callback: closes the exercise page, then this page, without reading the bean.
     */
    @Override
    public void newpostexerrecbychapter(BaseBean bean) {
        //关闭答题页面
        ActivityUtils.finishActivity(ChapterExerciseActivity.class);
        finish();
    }

    /**
     * Save callback with the same closing order; the bean is not read.
     */
    @Override
    public void newsavechapterpracrec(BaseBean bean) {
        //关闭答题页面
        ActivityUtils.finishActivity(ChapterExerciseActivity.class);
        finish();
    }

}
