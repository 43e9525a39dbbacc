/*
 * Runs a practice session over a list of review questions. On start it reads the list item passed
 * in the intent and asks the presenter for the questions. When they arrive in genreviewprac, it
 * numbers them, may clear earlier answers and hands them to a ViewPager2 adapter. The page
 * callback keeps mPosition, the progress subtitle and the collect, next and answer controls in
 * step with the visible page, and click handlers act on the question at mPosition. Back opens a
 * dialog whose save path joins per-question fields with "|" and passes them to the presenter,
 * whose callback then finishes the activity.
 */
package com.brarovo.bg.ui.string_yati;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.ui.adapter.StringYaTiAdapter;
import com.brarovo.bg.ui.report_error.ReportErrorActivity;
import com.brarovo.bg.ui.string_yati_answer.StringYaTiAnswerActivity;
import com.brarovo.bg.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * View side of StringYaTiContract: the presenter built in initPresenter reports back through
 * genreviewprac, newsavereviewpracrec, newpostexerrecbyreview and editmycollectionexer.
 */
public class StringYaTiActivity extends BaseActivity<StringYaTiContract.Presenter> implements StringYaTiContract.View {

    /**
     * 标题栏返回按钮
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * 作业名称
     */
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    /**
     * 题目进度
     */
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    /**
     * 箭头
     */
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    /**
     * 标题部分
     */
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    /**
     * 练习展示界面
     */
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    /**
     * 下一题、完成
     */
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * 点击前往下一题、完成
     */
    @BindView(R.id.rl_next)
    RelativeLayout mRlNext;
    /**
     * 查看答案背景
     */
    @BindView(R.id.iv_look_answer)
    ImageView mIvLookAnswer;
    /**
     * 查看答案部分
     */
    @BindView(R.id.ll_look_answer)
    LinearLayout mLlLookAnswer;
    /**
     * 收藏背景
     */
    @BindView(R.id.iv_collection_exercise)
    ImageView mIvCollectionExercise;
    /**
     * 收藏文字
     */
    @BindView(R.id.tv_collection_exercise)
    TextView mTvCollectionExercise;
    /**
     * 收藏部分
     */
    @BindView(R.id.ll_collection_exercise)
    LinearLayout mLlCollectionExercise;
    /**
     * 答疑部分
     */
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    /**
     * 学生答疑
     */
    @BindView(R.id.tv_stu_question)
    TextView mTvStuQuestion;

    /**
     * 记录vp滑动的角标
     */
    private int mPosition = 0;
    /**
     * 适配器
     */
    private StringYaTiAdapter mStringYaTiAdapter;
    /**
     * 练习数据
     */
    private StringYaTiBean mStringYaTiBean;
    /**
     * 列表跳转携带的数据
     */
    private StringYaTiListBean.ResultsBean mStringYaTiListBean;
    /**
     * 答对的题目数量
     */
    private float resultQuantity = 0;
    /**
     * 题目ID,用| 分割
     */
    private String ueidset = "";
    /**
     * 用户答案，用| 分割
     */
    private String userkeyset = "";
    /**
     * 用户答案是否正确，0错误，1正确，用| 分割
     */
    private String resultset = "";
    /**
     * 星星总数，用|分割
     */
    private String starcounts = "";
    /**
     * 记录是否是看解析
     */
    private boolean isLook = false;
    /**
     * 重复点击
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Holds the last accepted click time, keyed by view id. A missing entry reads as -1, so the
     * first tap on rl_next always passes the 1000 ms check.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_string_ya_ti;
    }

    @Override
    protected StringYaTiContract.Presenter initPresenter() {
        return new StringYaTiPresenter(this);
    }

    @Override
    protected void initView() {
        //设置状态栏的字体变色
        BarUtils.setStatusBarLightMode(this, false);

        // Without this extra no request is sent, mStringYaTiBean stays null and onViewClicked
        // ignores every view except the back arrow.
        mStringYaTiListBean = (StringYaTiListBean.ResultsBean) getIntent().getSerializableExtra("stringYaTiListBean");
        if (mStringYaTiListBean != null) {
            //设置作业和题号
            mTvCenterTitle.setText(mStringYaTiListBean.getReviewExerGroupName());
            mTvCenterTitle.setSelected(true);
            //设置(1/15)
            mTvSubtitle.setVisibility(View.VISIBLE);
            mTvSubtitle.setTextSize(12);
            //获取练习数据
            mPresenter.genreviewprac(mStringYaTiListBean.getUmcrId(), mStringYaTiListBean.getReviewExerGroupId(), "-2");
        }

        //老师显示的是我要报错，学生显示的是学生答疑
        if (SPStaticUtils.getInt("isTeacher") == 1) {
            // Teachers get the report-error label, and the ll_answer click then opens
            // ReportErrorActivity; the visibility of the answer bar is left as the layout sets it.
            mTvStuQuestion.setText("我要报错");
        } else {
            mTvStuQuestion.setText("学生答疑");
            // For students, the answer bar is shown only when the stored "isQa" flag is true.
            if (SPStaticUtils.getBoolean("isQa")) {
                mLlAnswer.setVisibility(View.VISIBLE);
            } else {
                mLlAnswer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 初始化vp，用来展示题目
     */
    private void initViewPager() {
        //创建条目适配器,参数1为条目布局id,参数2为数据源
        mStringYaTiAdapter = new StringYaTiAdapter(R.layout.item_string_ya_ti, null);
        //绑定条目适配器
        mViewPager.setAdapter(mStringYaTiAdapter);
        // Fires while a page is dragged or settling as well as once it is at rest, so every
        // control tied to the current question is refreshed here.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //当页面滚动时回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mStringYaTiBean != null) {
                    // With 15 questions at position 2 the subtitle reads "(3/15)".
                    mTvSubtitle.setText("(" + (position + 1) + "/" + mStringYaTiBean.getResults().size() + ")");
                    // Every click handler and editmycollectionexer index the question list with
                    // this value.
                    mPosition = position;
                }
                //收藏的背景展示
                if (mStringYaTiBean.getResults().get(position).getMyCollectionId().equals("0")) {
                    // A collection id of "0" means not collected. editmycollectionexer writes the
                    // server result into this field, so the label stays right after a toggle and a
                    // swipe back.
                    mTvCollectionExercise.setText("收藏");
                    mIvCollectionExercise.setImageResource(R.drawable.icon_chapter_collection_unselected);
                } else {
                    mTvCollectionExercise.setText("取消收藏");
                    mIvCollectionExercise.setImageResource(R.drawable.icon_chapter_collection_selected);
                }
                //滑动到最后一条答题后，点击手势改为完成
                if (position + 1 == mStringYaTiBean.getResults().size()) {
                    // On the last index, for example position 14 of 15, the button reads finish.
                    mTvNext.setText("完成");
                } else {
                    mTvNext.setText("下一题");
                }
                //查看答案的背景展示
                if (mStringYaTiBean.getResults().get(position).isAnalyze()) {
                    // The icon follows the question's analyze flag, which the ll_look_answer click
                    // toggles.
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                } else {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            //当页面选中时回调
            @Override
            public void onPageSelected(int position) {
                //点击解析之后，展示多选中正确的答案
                if (isLook && mStringYaTiBean.getResults().get(position).getKeyType().equals("多选")) {
                    // From the second page selection on, a multiple-choice page is rebound so the
                    // adapter redraws it from the current question data.
                    mStringYaTiAdapter.notifyItemChanged(position);
                }
                // Set after the check, so the very first selection never triggers a rebind.
                isLook = true;
                //将当前切换的页面交给父类处理
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Data is set last, after the callback is registered; the callback reads mStringYaTiBean,
        // so this method is reached only from genreviewprac once the questions are stored.
        mStringYaTiAdapter.setNewData(mStringYaTiBean.getResults());
    }

    /**
     * 初始化提示弹出框
     */
    private void initDialog() {
        //退出确认框
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        //设置对话框背景
        builder.setBg(R.drawable.pop_exercises_unfinished);
        //设置对话框信息
        builder.setMessage(mStringYaTiListBean.getReviewExerGroupName());
        //返回按钮点击
        builder.setBackButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The "don't save" button closes the screen without sending any request.
                dialog.dismiss();
                finish();
            }
        });
        //确认按钮点击
        builder.setConfirmButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fresh map is built on each press; if no questions are loaded it is sent empty.
                Map<String, String> map = new HashMap<>();
                // All accumulators are reset first, so a second press of save does not append to
                // the strings from the first.
                ueidset = "";
                userkeyset = "";
                resultset = "";
                starcounts = "";
                resultQuantity = 0;
                if (mStringYaTiBean != null && mStringYaTiBean.getResults().size() != 0) {
                    //遍历数据，计算练习生成参数
                    for (int i = 0; i < mStringYaTiBean.getResults().size(); i++) {
                        //题目ID,用| 分割
                        ueidset = ueidset + "|" + mStringYaTiBean.getResults().get(i).getUeId();
                        //星星总数 用|分割
                        starcounts = starcounts + "|" + mStringYaTiBean.getResults().get(i).getStarCount();
                        //用户答案，用| 分割
                        if (mStringYaTiBean.getResults().get(i).getUserKey() == null) {
                            // A missing answer still adds a separator, which keeps one slot per
                            // question in step with ueidset. For example, answers "A", null and
                            // "B" give "|A||B", and "A||B" once the leading bar is cut.
                            userkeyset = userkeyset + "|";
                        } else {
                            userkeyset = userkeyset + "|" + mStringYaTiBean.getResults().get(i).getUserKey();
                        }
                        //用户答案是否正确，0错误，1正确，用| 分割
                        if ((mStringYaTiBean.getResults().get(i).getUserKey() == null
                                || !mStringYaTiBean.getResults().get(i).getUserKey().equals(mStringYaTiBean.getResults().get(i).getRightKey()))
                                && mStringYaTiBean.getResults().get(i).getStarCount() <= 3) {
                            // A question counts as wrong only when its answer is null or differs
                            // from the right key and its star count is at most 3. With 4 or more
                            // stars it counts as right whatever the answer.
                            resultset = resultset + "|" + "0";
                        } else {
                            // Tallies right answers in resultQuantity alongside the "1" flag.
                            resultQuantity = resultQuantity + 1;
                            resultset = resultset + "|" + "1";
                        }
                    }
                    //题目ID,用| 分割
                    ueidset = ueidset.substring(1);
                    //用户答案，用| 分割
                    userkeyset = userkeyset.substring(1);
                    //星星总数 用|分割
                    starcounts = starcounts.substring(1);
                    //练习结果的Id
                    map.put("rrid", mStringYaTiBean.getResults().get(0).getReviewExerGroupRecId());
                    //题目ID,用|分割
                    map.put("ueidset", ueidset);
                    //用户答案，用|分割
                    map.put("userkeyset", userkeyset);
                    //最后做题的位置
                    map.put("lastposition", (mPosition + 1) + "");
                    //星星总数 用|分割
                    map.put("starcounts", starcounts);
                }
                // The save result arrives in newsavereviewpracrec, which finishes the activity.
                mPresenter.newsavereviewpracrec(map);
                dialog.dismiss();
            }
        });
        //创建对话框
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed, so back never closes the screen directly. It closes only
            // through a dialog button or the save callback.
            initDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.ll_answer, R.id.ll_collection_exercise, R.id.ll_look_answer, R.id.rl_next})
    public void onViewClicked(View view) {
        // Until the questions load, only the back arrow responds, because every other branch
        // indexes mStringYaTiBean.
        if (view.getId() != R.id.iv_back && mStringYaTiBean == null) {
            return;
        }
        switch (view.getId()) {
            //返回按钮点击事件
            case R.id.iv_back:
                initDialog();
                break;
            //答疑点击事件
            case R.id.ll_answer:
                if (SPStaticUtils.getInt("isTeacher") == 1) {
                    Intent intent = new Intent(this, ReportErrorActivity.class);
                    intent.putExtra("exerId", mStringYaTiBean.getResults().get(mPosition).getExerId());
                    intent.putExtra("pptId", mStringYaTiBean.getResults().get(mPosition).getPptId());
                    // For mPosition 2 this gives the question's prName followed by "第3题".
                    intent.putExtra("fromPosition", mStringYaTiBean.getResults().get(mPosition).getPrName() + "第" + (mPosition + 1) + "题");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, StringYaTiAnswerActivity.class);
                    // Only the current question item is passed, not the whole set.
                    intent.putExtra("stringYaTiBean", mStringYaTiBean.getResults().get(mPosition));
                    startActivity(intent);

                }
                break;
            //收藏按钮点击事件
            case R.id.ll_collection_exercise:
                // Toggles the collection state of the current question for the stored "umcId"; the
                // outcome is applied in editmycollectionexer.
                mPresenter.editmycollectionexer(SPStaticUtils.getString("umcId"), mStringYaTiBean.getResults().get(mPosition).getExerId());
                break;
            //查看答案点击事件，切换答案的展示和隐藏
            case R.id.ll_look_answer:
                // Flips the analyze flag of the current question only, and rebinds just that page
                // so the adapter shows or hides its answer.
                if (mStringYaTiBean.getResults().get(mPosition).isAnalyze()) {
                    mStringYaTiBean.getResults().get(mPosition).setAnalyze(false);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                    mStringYaTiAdapter.notifyItemChanged(mPosition);
                } else {
                    mStringYaTiBean.getResults().get(mPosition).setAnalyze(true);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                    mStringYaTiAdapter.notifyItemChanged(mPosition);
                }
                break;
            //下一题点击事件
            case R.id.rl_next:
                if (mPosition + 1 == mStringYaTiBean.getResults().size()) {
                    mTvNext.setText("完成");
                    long currentTime = System.currentTimeMillis();
                    // Tap throttle. With taps at 5000 ms and 5600 ms the gap is 600, which is not
                    // over 1000, so only the first tap opens the result screen.
                    long lastClickTime = lastClickViewArray.get(R.id.rl_next, -1L);
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickViewArray.put(R.id.rl_next, currentTime);
                        Intent intent = new Intent(this, StringYaTiResultActivity.class);
                        // The whole question set, with its answers and star counts, goes to the
                        // result screen together with the list item.
                        intent.putExtra("stringYaTiBean", mStringYaTiBean);
                        intent.putExtra("stringYaTiListBean", mStringYaTiListBean);
                        startActivity(intent);
                    }
                } else {
                    mTvNext.setText("下一题");
                }
                // The page callback then updates mPosition, the subtitle and the button labels for
                // the new page.
                mViewPager.setCurrentItem(mPosition + 1, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void genreviewprac(StringYaTiBean mStringYaTiBean) {
        //获取到的数据
        this.mStringYaTiBean = mStringYaTiBean;
        //循环设置当前的位置
        for (int i = 0; i < this.mStringYaTiBean.getResults().size(); i++) {
            // Positions are stored 1-based, so the first question gets 1.
            this.mStringYaTiBean.getResults().get(i).setPosition(i + 1);
            mStringYaTiBean.getResults().get(i).setAnalyze(false);
            //重置用户答案和星星数
            if ("TestingOnce".equals(getIntent().getStringExtra("type")) || mStringYaTiListBean.getLastPosition() == -1) {
                // Answers and stars are cleared when the "type" extra is "TestingOnce" or the list
                // item's last position is -1. mStringYaTiListBean is non-null here, because the
                // request is only sent when it is present.
                mStringYaTiBean.getResults().get(i).setUserKey("");
                mStringYaTiBean.getResults().get(i).setStarCount(0);
            }
        }
        //设置(1/15)
        mTvSubtitle.setText("(" + 1 + "/" + mStringYaTiBean.getResults().size() + ")");
        //初始化数据
        initViewPager();
        //跳转到上次做题的位置
        if (StringUtils.isEmpty(getIntent().getStringExtra("type"))) {
            // Without a "type" extra the pager jumps to the stored last position, which is used
            // directly as the page index.
            mViewPager.setCurrentItem(mStringYaTiListBean.getLastPosition(), true);
        }
    }

    @Override
    public void newpostexerrecbyreview(BaseBean baseBean) {
        // The screen closes as soon as this result arrives; the bean is not read.
        finish();
    }

    @Override
    public void newsavereviewpracrec(BaseBean baseBean) {
        // Closes the screen once the save request answers; the response content is not checked.
        finish();
    }

    @Override
    public void editmycollectionexer(BaseBean baseBean) {
        // The result string decides the outcome: "0" means no longer collected, "1" means
        // collected and "-1" means the exercise was not found. Other values change nothing.
        switch (baseBean.getResults()) {
            case "0":
                ToastUtils.showShort("取消收藏");
                mTvCollectionExercise.setText("收藏");
                mIvCollectionExercise.setImageResource(R.drawable.icon_chapter_collection_unselected);
                // The stored "0" makes the page callback show the uncollected state when this page
                // is scrolled again.
                mStringYaTiBean.getResults().get(mPosition).setMyCollectionId(baseBean.getResults());
                break;
            case "1":
                ToastUtils.showShort("收藏成功");
                mTvCollectionExercise.setText("取消收藏");
                mIvCollectionExercise.setImageResource(R.drawable.icon_chapter_collection_selected);
                mStringYaTiBean.getResults().get(mPosition).setMyCollectionId(baseBean.getResults());
                break;
            case "-1":
                // Only a toast is shown; the question's collection id is left unchanged.
                ToastUtils.showShort("找不到该练习");
                break;
            default:
                break;
        }
    }

    /**
     * Empty contract callback: nothing on this screen changes when it is called.
     */
    @Override
    public void getreviewexergrouplist(StringYaTiListBean baseBeans) {

    }

    /**
     * Empty contract callback: nothing on this screen changes when it is called.
     */
    @Override
    public void getreviewstatus(BaseListBean baseListBean) {

    }
}
