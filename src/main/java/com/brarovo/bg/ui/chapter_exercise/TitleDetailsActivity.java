/*
 * Shows a finished exercise question read-only, taken from the Serializable "doTheTopicBean"
 * Intent extra: stem, analysis, options, stats and the user's answer. initView fills every view in
 * one pass. Any text holding "<span" or "<img" goes to a WebView; other text goes to a TextView
 * through BaseUtils.setCharSequence. Single- and multiple-choice questions use the option page,
 * which highlights the picked letters. Every other type uses the subjective page, which shows a
 * star rating and the user's typed answer. onViewClicked closes the screen and toggles the
 * four-line collapse of long stem and analysis text.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

public class TitleDetailsActivity extends BaseActivity {

    /**
     * Butter Knife binds these fields to ids in activity_title_details, so each id must exist in
     * that layout.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_key_type)
    TextView mTvKeyType;
    @BindView(R.id.tv_txt_no)
    TextView mTvTxtNo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view_title)
    WebView mWebViewTitle;
    @BindView(R.id.iv_title_more)
    ImageView mIvTitleMore;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.web_view_a)
    WebView mWebViewA;
    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.web_view_b)
    WebView mWebViewB;
    @BindView(R.id.tv_b)
    TextView mTvB;
    @BindView(R.id.web_view_c)
    WebView mWebViewC;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.web_view_d)
    WebView mWebViewD;
    @BindView(R.id.tv_d)
    TextView mTvD;
    @BindView(R.id.web_view_e)
    WebView mWebViewE;
    @BindView(R.id.tv_e)
    TextView mTvE;
    @BindView(R.id.web_view_f)
    WebView mWebViewF;
    @BindView(R.id.tv_f)
    TextView mTvF;
    @BindView(R.id.web_view_g)
    WebView mWebViewG;
    @BindView(R.id.tv_g)
    TextView mTvG;
    @BindView(R.id.web_view_h)
    WebView mWebViewH;
    @BindView(R.id.tv_h)
    TextView mTvH;
    @BindView(R.id.tv_correct_answer)
    TextView mTvCorrectAnswer;
    @BindView(R.id.tv_do_right)
    TextView mTvDoRight;
    @BindView(R.id.tv_is_right)
    TextView mTvIsRight;
    @BindView(R.id.tv_reference_answer)
    TextView mTvReferenceAnswer;
    /**
     * Letter badges for options A to H; setSelectedAnswer and setSelectedAnswers restyle them as
     * selected.
     */
    @BindView(R.id.btn_a)
    TextView mBtnA;
    @BindView(R.id.ll_a)
    RelativeLayout mLlA;
    @BindView(R.id.btn_b)
    TextView mBtnB;
    @BindView(R.id.ll_b)
    RelativeLayout mLlB;
    @BindView(R.id.btn_c)
    TextView mBtnC;
    @BindView(R.id.ll_c)
    RelativeLayout mLlC;
    @BindView(R.id.btn_d)
    TextView mBtnD;
    @BindView(R.id.ll_d)
    RelativeLayout mLlD;
    @BindView(R.id.btn_e)
    TextView mBtnE;
    @BindView(R.id.ll_e)
    RelativeLayout mLlE;
    @BindView(R.id.btn_f)
    TextView mBtnF;
    @BindView(R.id.ll_f)
    RelativeLayout mLlF;
    @BindView(R.id.btn_g)
    TextView mBtnG;
    @BindView(R.id.ll_g)
    RelativeLayout mLlG;
    @BindView(R.id.btn_h)
    TextView mBtnH;
    @BindView(R.id.ll_h)
    RelativeLayout mLlH;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.web_view_analyze)
    WebView mWebViewAnalyze;
    @BindView(R.id.tv_analyze)
    TextView mTvAnalyze;
    @BindView(R.id.tv_zgt_answer)
    TextView mTvZgtAnswer;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.iv_star_1)
    ImageView mIvStar1;
    @BindView(R.id.iv_star_2)
    ImageView mIvStar2;
    @BindView(R.id.iv_star_3)
    ImageView mIvStar3;
    @BindView(R.id.iv_star_4)
    ImageView mIvStar4;
    @BindView(R.id.iv_star_5)
    ImageView mIvStar5;
    @BindView(R.id.tv_zgtmemo)
    TextView mTvZgtmemo;
    @BindView(R.id.et_content_zg)
    EditText mEtContentZg;
    @BindView(R.id.tv_look_star)
    TextView mTvLookStar;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    /**
     * Row separators for options A to G; initOption hides each one together with its row when that
     * option is empty.
     */
    @BindView(R.id.view_a)
    View mViewA;
    @BindView(R.id.view_b)
    View mViewB;
    @BindView(R.id.view_c)
    View mViewC;
    @BindView(R.id.view_d)
    View mViewD;
    @BindView(R.id.view_e)
    View mViewE;
    @BindView(R.id.view_f)
    View mViewF;
    @BindView(R.id.view_g)
    View mViewG;
    @BindView(R.id.a)
    View mA;
    @BindView(R.id.b)
    View mB;
    @BindView(R.id.c)
    View mC;
    @BindView(R.id.d)
    View mD;
    @BindView(R.id.e)
    View mE;
    @BindView(R.id.f)
    View mF;
    @BindView(R.id.g)
    View mG;
    @BindView(R.id.h)
    View mH;
    /**
     * Page 1 holds the choice-question views and page 2 the subjective-answer views; initView
     * shows exactly one of them, while page 3 is always shown.
     */
    @BindView(R.id.ll_page_1)
    LinearLayout mLlPage1;
    @BindView(R.id.ll_page_2)
    LinearLayout mLlPage2;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.tv_analyze_3)
    TextView mTvAnalyze3;
    @BindView(R.id.tv_title_more_3)
    TextView mTvTitleMore3;
    @BindView(R.id.iv_title_more_3)
    ImageView mIvTitleMore3;
    @BindView(R.id.ll_title_more_3)
    LinearLayout mLlTitleMore3;
    @BindView(R.id.ll_page_3)
    LinearLayout mLlPage3;
    /**
     * The question being shown, read from the Intent in initView and read again by every helper;
     * those helpers must run after it is set.
     */
    private ChapterExerciseBean.ResultsBean mDoTheTopicBean;
    /**
     * Only initView reads this flag, to choose the first label and icon of the stem toggle;
     * onViewClicked writes it but never reads it back.
     */
    private boolean more = true;
    /**
     * Same role as more, for the analysis toggle.
     */
    private boolean more3=true;


    /**
     * Supplies a plain BasePresenter; nothing in this class calls the presenter, since all data
     * comes from the Intent.
     */
    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }



    /**
     * Fills the whole screen from the Intent extra. The extra must be a
     * ChapterExerciseBean.ResultsBean. Title, econtent, analyze, jcontent, keyType and rightKey
     * must be non-null, because contains and equals are called on them directly. The step order
     * matters: initOption must run before the highlight helpers, which only recolor views it has
     * already filled.
     */
    @Override
    protected void initView() {
        // Switches the status bar out of BarUtils light mode.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("题目详情");
        // The analysis page is shown for every question type, unlike pages 1 and 2.
        mLlPage3.setVisibility(View.VISIBLE);
        //获取数据
        mDoTheTopicBean = (ChapterExerciseBean.ResultsBean) getIntent().getSerializableExtra("doTheTopicBean");
        //题干
        mWebViewTitle.setVisibility(View.GONE);
        // Both stem views start hidden; the branches below make at most one WebView source and the
        // text view visible.
        mTvTitle.setVisibility(View.GONE);
        // Markup is detected only by the substrings "<span" and "<img"; any other HTML counts as
        // plain text and goes to the TextView.
        if (mDoTheTopicBean.getTitle().contains("<span") || mDoTheTopicBean.getTitle().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            //设置初始时大小
            mWebViewTitle.setInitialScale(150);
            // This MyWebViewClient is replaced two statements later, so the anonymous client below
            // is the one the WebView keeps.
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mDoTheTopicBean.getTitle(), "text/html", "UTF-8", null);
            mWebViewTitle.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true means the WebView doesn't follow the link and nothing else
                    // handles it, so tapping a link in the stem does nothing.
                    return true;
                }
            });

        } else if (mDoTheTopicBean.getEcontent().contains("<span") || mDoTheTopicBean.getEcontent().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            //设置初始时大小
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mDoTheTopicBean.getEcontent(), "text/html", "UTF-8", null);
            mWebViewTitle.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            mWebViewTitle.setVisibility(View.GONE);
        }
        // The TextView shows the title only when it is non-empty and has no markup. The empty case
        // still writes the empty title to the hidden view.
        if (StringUtils.isEmpty(mDoTheTopicBean.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(mTvTitle, mDoTheTopicBean.getTitle());
        } else if (mDoTheTopicBean.getTitle().contains("<span") || mDoTheTopicBean.getTitle().contains("<img")) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvTitle, mDoTheTopicBean.getTitle());
        }
        //解析
        mWebViewAnalyze.setVisibility(View.GONE);
        mTvAnalyze3.setVisibility(View.GONE);
        // Same markup choice as for the stem: the analyze field comes first, and jcontent is used
        // only when analyze has no markup.
        if (mDoTheTopicBean.getAnalyze().contains("<span") || mDoTheTopicBean.getAnalyze().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            //设置初始时大小
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mDoTheTopicBean.getAnalyze(), "text/html", "UTF-8", null);
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });

        } else if (mDoTheTopicBean.getJcontent().contains("<span") || mDoTheTopicBean.getJcontent().contains("<img")) {
            // jcontent HTML is loaded only in the WebView; the TextView branch below never looks
            // at jcontent.
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            //设置初始时大小
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mDoTheTopicBean.getJcontent(), "text/html", "UTF-8", null);
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            mWebViewAnalyze.setVisibility(View.GONE);
        }
        // The literal "点击查看解析" is treated like an empty analysis, so the plain-text analysis view
        // stays hidden for it.
        if (StringUtils.isEmpty(mDoTheTopicBean.getAnalyze()) || mDoTheTopicBean.getAnalyze().equals("点击查看解析")) {
            mTvAnalyze3.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getAnalyze().contains("<span") || mDoTheTopicBean.getAnalyze().contains("<img")) {
            mTvAnalyze3.setVisibility(View.GONE);
        } else {
            mTvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvAnalyze3, mDoTheTopicBean.getAnalyze());
        }
        //题型
        mTvKeyType.setText("(" + mDoTheTopicBean.getKeyType() + ")");
        //题号
        mTvTxtNo.setText("第" + mDoTheTopicBean.getPosition() + "题");
        //正确答案
        mTvCorrectAnswer.setText(mDoTheTopicBean.getRightKey());
        // The same rightKey fills both the correct-answer and the reference-answer labels.
        mTvReferenceAnswer.setText(mDoTheTopicBean.getRightKey());
        //正确率
        if (mDoTheTopicBean.getPracTimesAmount() == 0 || mDoTheTopicBean.getCorrectTimesAmount() == 0) {
            mTvDoRight.setText("0%");
        } else {
            // Integer arithmetic that truncates: 3 correct out of 7 attempts gives 300 / 7 = 42,
            // shown as "42%". The zero check above avoids dividing by zero when there have been no
            // attempts.
            mTvDoRight.setText(Integer.valueOf(mDoTheTopicBean.getCorrectTimesAmount()) * 100 / Integer.valueOf(mDoTheTopicBean.getPracTimesAmount()) + "%");
        }
        //你的答案
        if (StringUtils.isEmpty(mDoTheTopicBean.getUserKey())) {
            // There are three outcomes: no user key means unanswered (black), an exact string
            // match with rightKey means right (green), and anything else means wrong (red). For
            // multiple choice the order of letters counts, so "BA" does not match "AB".
            mTvIsRight.setText("您未作答");
            mTvIsRight.setTextColor(getResources().getColor(R.color.black));
        } else if (mDoTheTopicBean.getRightKey().equals(mDoTheTopicBean.getUserKey())) {
            // The match is case-sensitive and compares the whole string.
            mTvIsRight.setText("正确");
            mTvIsRight.setTextColor(getResources().getColor(R.color.green));
        } else {
            mTvIsRight.setText("错误");
            mTvIsRight.setTextColor(getResources().getColor(R.color.red));
        }
        // The toggle appears only when the title has more than 200 characters and is shown as
        // plain text; a stem shown in the WebView never gets the toggle.
        if (mDoTheTopicBean.getTitle().length() > 200 && mTvTitle.getVisibility() == View.VISIBLE) {
            mLlTitleMore.setVisibility(View.VISIBLE);
            if (more) {
                // Only when more is true is the text clipped to four lines; otherwise it keeps the
                // full height from the layout, with the "collapse" label.
                mTvTitle.setLines(4);
                mTvTitleMore.setText("点击阅读更多");
                mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                mTvTitleMore.setText("点击收起阅读");
                mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            mLlTitleMore.setVisibility(View.GONE);
        }
        // Same 200-character rule and four-line clip for the plain-text analysis, driven by more3.
        if (mDoTheTopicBean.getAnalyze().length() > 200 && mTvAnalyze3.getVisibility() == View.VISIBLE) {
            mLlTitleMore3.setVisibility(View.VISIBLE);
            if (more3) {
                mTvAnalyze3.setLines(4);
                mTvTitleMore3.setText("点击阅读更多");
                mIvTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                mTvTitleMore3.setText("点击收起阅读");
                mIvTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            mLlTitleMore3.setVisibility(View.GONE);
        }
        // Only the exact keyType strings "单选" and "多选" select the option page; any other value,
        // including an unknown one, is treated as subjective.
        if (mDoTheTopicBean.getKeyType().equals("单选") || mDoTheTopicBean.getKeyType().equals("多选")) {
            mLlPage1.setVisibility(View.VISIBLE);
            mLlPage2.setVisibility(View.GONE);
            //单选或多选
            mLlAnswer.setVisibility(View.VISIBLE);
            mLlScore.setVisibility(View.GONE);
            mTvZgtAnswer.setVisibility(View.GONE);
            initOption();
            //设置选中的答案
            if (mDoTheTopicBean.getKeyType().equals("单选")) {
                // Single choice matches the whole user key against one letter, while multiple
                // choice scans it letter by letter.
                setSelectedAnswer();
            }
            if (mDoTheTopicBean.getKeyType().equals("多选")) {
                setSelectedAnswers();
            }

        } else {
            // Subjective branch: options and their highlights are not filled at all, and the star
            // rating replaces them.
            mLlPage1.setVisibility(View.GONE);
            mLlPage2.setVisibility(View.VISIBLE);
            //主观题
            mLlAnswer.setVisibility(View.GONE);
            mLlScore.setVisibility(View.VISIBLE);
            mTvZgtAnswer.setVisibility(View.VISIBLE);
            setStar();
            // With focus turned off, the EditText only displays the saved answer and can't be
            // edited.
            mEtContentZg.setFocusable(false);
            mEtContentZg.setText(mDoTheTopicBean.getUserKey());
        }
    }

    /**
     * Fills options A to H the same way as the stem: an empty option hides its row, markup goes to
     * that option's WebView, and plain text goes to its TextView. These option WebViews keep
     * MyWebViewClient and get no initial scale, unlike the stem and analysis ones.
     */
    private void initOption() {
       //选项
        if (StringUtils.isEmpty(mDoTheTopicBean.getA())) {
            // Option A uses INVISIBLE, so an empty A still takes up its space, while empty B to G
            // use GONE and collapse.
            mLlA.setVisibility(View.INVISIBLE);
            mViewA.setVisibility(View.INVISIBLE);
        } else if (mDoTheTopicBean.getA().contains("<span") || mDoTheTopicBean.getA().contains("<img")) {
            mWebViewA.setVisibility(View.VISIBLE);
            mWebViewA.getSettings().setJavaScriptEnabled(true);
            mWebViewA.setWebViewClient(new MyWebViewClient());
            //设置资源
            mWebViewA.loadDataWithBaseURL(null, mDoTheTopicBean.getA(), "text/html", "UTF-8", null);
        } else {
            // For plain-text options the option's WebView keeps whatever visibility the layout
            // gives it.
            BaseUtils.setCharSequence(mTvA, mDoTheTopicBean.getA());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getB())) {
            mLlB.setVisibility(View.GONE);
            mViewB.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getB().contains("<span") || mDoTheTopicBean.getB().contains("<img")) {
            mWebViewB.setVisibility(View.VISIBLE);
            mWebViewB.getSettings().setJavaScriptEnabled(true);
            mWebViewB.setWebViewClient(new MyWebViewClient());
            mWebViewB.loadDataWithBaseURL(null, mDoTheTopicBean.getB(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvB, mDoTheTopicBean.getB());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getC())) {
            mLlC.setVisibility(View.GONE);
            mViewC.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getC().contains("<span") || mDoTheTopicBean.getC().contains("<img")) {
            mWebViewC.setVisibility(View.VISIBLE);
            mWebViewC.getSettings().setJavaScriptEnabled(true);
            mWebViewC.setWebViewClient(new MyWebViewClient());
            mWebViewC.loadDataWithBaseURL(null, mDoTheTopicBean.getC(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvC, mDoTheTopicBean.getC());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getD())) {
            mLlD.setVisibility(View.GONE);
            mViewD.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getD().contains("<span") || mDoTheTopicBean.getD().contains("<img")) {
            mWebViewD.setVisibility(View.VISIBLE);
            mWebViewD.getSettings().setJavaScriptEnabled(true);
            mWebViewD.setWebViewClient(new MyWebViewClient());
            mWebViewD.loadDataWithBaseURL(null, mDoTheTopicBean.getD(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvD, mDoTheTopicBean.getD());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getE())) {
            mLlE.setVisibility(View.GONE);
            mViewE.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getE().contains("<span") || mDoTheTopicBean.getE().contains("<img")) {
            mWebViewE.setVisibility(View.VISIBLE);
            mWebViewE.getSettings().setJavaScriptEnabled(true);
            mWebViewE.setWebViewClient(new MyWebViewClient());
            mWebViewE.loadDataWithBaseURL(null, mDoTheTopicBean.getE(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvE, mDoTheTopicBean.getE());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getF())) {
            mLlF.setVisibility(View.GONE);
            mViewF.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getF().contains("<span") || mDoTheTopicBean.getF().contains("<img")) {
            mWebViewF.setVisibility(View.VISIBLE);
            mWebViewF.getSettings().setJavaScriptEnabled(true);
            mWebViewF.setWebViewClient(new MyWebViewClient());
            mWebViewF.loadDataWithBaseURL(null, mDoTheTopicBean.getF(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvF, mDoTheTopicBean.getF());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getG())) {
            mLlG.setVisibility(View.GONE);
            mViewG.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getG().contains("<span") || mDoTheTopicBean.getG().contains("<img")) {
            mWebViewG.setVisibility(View.VISIBLE);
            mWebViewG.getSettings().setJavaScriptEnabled(true);
            mWebViewG.setWebViewClient(new MyWebViewClient());
            mWebViewG.loadDataWithBaseURL(null, mDoTheTopicBean.getG(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvG, mDoTheTopicBean.getG());
        }
        if (StringUtils.isEmpty(mDoTheTopicBean.getH())) {
            // Option H hides only its row, because there is no separator view bound for H.
            mLlH.setVisibility(View.GONE);
        } else if (mDoTheTopicBean.getH().contains("<span") || mDoTheTopicBean.getH().contains("<img")) {
            mWebViewH.setVisibility(View.VISIBLE);
            mWebViewH.getSettings().setJavaScriptEnabled(true);
            mWebViewH.setWebViewClient(new MyWebViewClient());
            mWebViewH.loadDataWithBaseURL(null, mDoTheTopicBean.getH(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvH, mDoTheTopicBean.getH());
        }
    }

    /**
     * Highlights the one chosen option for a single-choice question: white text on the
     * char_selected badge, plus blue option text. An empty key leaves every option unstyled.
     */
    private void setSelectedAnswer() {
        if (StringUtils.isEmpty(mDoTheTopicBean.getUserKey())) {
        } else {
            // The switch uses the whole string, so only exactly "A" through "H" match. A key such
            // as "AB" or "a" matches no case, and nothing is highlighted.
            switch (mDoTheTopicBean.getUserKey()) {
                case "A":
                    mBtnA.setBackgroundResource(R.drawable.char_selected);
                    mBtnA.setTextColor(getResources().getColor(R.color.white));
                    mTvA.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "B":
                    mBtnB.setBackgroundResource(R.drawable.char_selected);
                    mBtnB.setTextColor(getResources().getColor(R.color.white));
                    mTvB.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "C":
                    mBtnC.setBackgroundResource(R.drawable.char_selected);
                    mBtnC.setTextColor(getResources().getColor(R.color.white));
                    mTvC.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "D":
                    mBtnD.setBackgroundResource(R.drawable.char_selected);
                    mBtnD.setTextColor(getResources().getColor(R.color.white));
                    mTvD.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "E":
                    mBtnE.setBackgroundResource(R.drawable.char_selected);
                    mBtnE.setTextColor(getResources().getColor(R.color.white));
                    mTvE.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "F":
                    mBtnF.setBackgroundResource(R.drawable.char_selected);
                    mBtnF.setTextColor(getResources().getColor(R.color.white));
                    mTvF.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "G":
                    mBtnG.setBackgroundResource(R.drawable.char_selected);
                    mBtnG.setTextColor(getResources().getColor(R.color.white));
                    mTvG.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case "H":
                    mBtnH.setBackgroundResource(R.drawable.char_selected);
                    mBtnH.setTextColor(getResources().getColor(R.color.white));
                    mTvH.setTextColor(getResources().getColor(R.color.blue));
                    break;
            }
        }
    }

    /**
     * Highlights every chosen option for a multiple-choice question by treating the user key as a
     * string of letters. For example, "ACD" restyles A, C and D.
     */
    private void setSelectedAnswers() {
        if (StringUtils.isEmpty(mDoTheTopicBean.getUserKey())) {
        } else {
            for (int i = 0; i < mDoTheTopicBean.getUserKey().length(); i++) {
                // Each character is matched on its own. Characters outside A to H are skipped, and
                // a repeated letter just applies the same style again.
                switch (String.valueOf(mDoTheTopicBean.getUserKey().charAt(i))) {
                    case "A":
                        mBtnA.setBackgroundResource(R.drawable.char_selected);
                        mBtnA.setTextColor(getResources().getColor(R.color.white));
                        mTvA.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "B":
                        mBtnB.setBackgroundResource(R.drawable.char_selected);
                        mBtnB.setTextColor(getResources().getColor(R.color.white));
                        mTvB.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "C":
                        mBtnC.setBackgroundResource(R.drawable.char_selected);
                        mBtnC.setTextColor(getResources().getColor(R.color.white));
                        mTvC.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "D":
                        mBtnD.setBackgroundResource(R.drawable.char_selected);
                        mBtnD.setTextColor(getResources().getColor(R.color.white));
                        mTvD.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "E":
                        mBtnE.setBackgroundResource(R.drawable.char_selected);
                        mBtnE.setTextColor(getResources().getColor(R.color.white));
                        mTvE.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "F":
                        mBtnF.setBackgroundResource(R.drawable.char_selected);
                        mBtnF.setTextColor(getResources().getColor(R.color.white));
                        mTvF.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "G":
                        mBtnG.setBackgroundResource(R.drawable.char_selected);
                        mBtnG.setTextColor(getResources().getColor(R.color.white));
                        mTvG.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case "H":
                        mBtnH.setBackgroundResource(R.drawable.char_selected);
                        mBtnH.setTextColor(getResources().getColor(R.color.white));
                        mTvH.setTextColor(getResources().getColor(R.color.blue));
                        break;
                }
            }
        }
    }

    /**
     * Maps the saved starCount from 1 to 5 to a verdict, a level label and five star icons. The
     * first N stars get the default drawable and the rest get the pressed one. Any value outside 1
     * to 5 changes nothing, so the views keep their layout defaults.
     */
    private void setStar() {
        // For example, 3 gives "掌握": stars 1 to 3 default, stars 4 and 5 pressed, and the verdict
        // "您答错了" in red.
        switch (mDoTheTopicBean.getStarCount()) {
            case 1:
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("了解");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                break;
            case 2:
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("熟悉");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                break;
            case 3:
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("掌握");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                break;
            case 4:
                // Only counts 4 and 5 give the green "您答对了" verdict; counts 1 to 3 are all
                // reported as wrong.
                mTvZgtAnswer.setText("您答对了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.green));
                mTvStar.setText("精通");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                break;
            case 5:
                mTvZgtAnswer.setText("您答对了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.green));
                mTvStar.setText("学霸");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_title_details;
    }

    /**
     * Back and confirm both close the screen. The two "more" labels expand or collapse their text,
     * using the label's own text to tell which state it is in.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_more,R.id.tv_title_more_3, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Confirm does the same as back, because this screen records nothing.
            case R.id.btn_confirm:
                finish();
                break;
            case R.id.tv_title_more:
                // The visible label is the state. The string "点击收起阅读" means the text is expanded
                // now, so this tap collapses it.
                if (mTvTitleMore.getText().equals("点击收起阅读")) {
                    // A text longer than four lines is clipped to four, a shorter one is fixed at
                    // its current line count, and exactly four lines stays as it is.
                    if (mTvTitle.getLineCount() > 4) {
                        mTvTitle.setLines(4);
                    } else if (mTvTitle.getLineCount() < 4) {
                        mTvTitle.setLines(mTvTitle.getLineCount());
                    }
                    mTvTitleMore.setText("点击阅读更多");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // Only initView reads the flag, so this write does not change the current
                    // display.
                    more = false;
                } else {
                    // Expanding sets the line count to what the TextView reports right now.
                    mTvTitle.setLines(mTvTitle.getLineCount());
                    mTvTitleMore.setText("点击收起阅读");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
                break;
            case R.id.tv_title_more_3:
                // Same collapse and expand logic for the analysis text, using mTvAnalyze3 and the
                // more3 flag.
                if (mTvTitleMore3.getText().equals("点击收起阅读")) {
                    if (mTvAnalyze3.getLineCount() > 4) {
                        mTvAnalyze3.setLines(4);
                    } else if (mTvAnalyze3.getLineCount() < 4) {
                        mTvAnalyze3.setLines(mTvAnalyze3.getLineCount());
                    }
                    mTvTitleMore3.setText("点击阅读更多");
                    mIvTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);
                    more3 = false;
                } else {
                    mTvAnalyze3.setLines(mTvAnalyze3.getLineCount());
                    mTvTitleMore3.setText("点击收起阅读");
                    mIvTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more3 = true;
                }
                break;
        }
    }
}
