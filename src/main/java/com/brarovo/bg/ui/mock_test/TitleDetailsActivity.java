/*
 * Shows the details of one graded mock-test question passed in through the launching Intent. It
 * displays the question text, the options or the written answer, the correct answer, the user's
 * answer and its result, the analysis, and a star score for non-choice questions. initView reads
 * the bean once and fills every view, sending text that contains "<span" or "<img" to a WebView
 * and other text to a TextView. Choice questions (keyType 单选 single or 多选 multiple) go through
 * initOption and then setSelectedAnswer or setSelectedAnswers, and any other type goes through
 * setStar. The flags more and more3 are read by initView and written by onViewClicked, which also
 * expands or clamps the long title and analysis texts.
 */
package com.brarovo.bg.ui.mock_test;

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
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

public class TitleDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_txt_no)
    TextView mTvTxtNo;
    @BindView(R.id.tv_key_type)
    TextView mTvKeyType;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view_title)
    WebView mWebViewTitle;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView mIvTitleMore;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.ll_page_1)
    LinearLayout mLlPage1;
    @BindView(R.id.ll_page_2)
    LinearLayout mLlPage2;
    @BindView(R.id.ll_page_3)
    LinearLayout mLlPage3;
    /**
     * Each option letter from A to H has a row container and a WebView for marked-up text, and A
     * to G also have a separator view; initOption hides the row and separator of an empty option.
     */
    @BindView(R.id.ll_a)
    RelativeLayout mLlA;
    @BindView(R.id.web_view_a)
    WebView mWebViewA;
    @BindView(R.id.view_a)
    View mViewA;
    @BindView(R.id.ll_b)
    RelativeLayout mLlB;
    @BindView(R.id.web_view_b)
    WebView mWebViewB;
    @BindView(R.id.view_b)
    View mViewB;
    @BindView(R.id.ll_c)
    RelativeLayout mLlC;
    @BindView(R.id.web_view_c)
    WebView mWebViewC;
    @BindView(R.id.view_c)
    View mViewC;
    @BindView(R.id.ll_d)
    RelativeLayout mLlD;
    @BindView(R.id.web_view_d)
    WebView mWebViewD;
    @BindView(R.id.view_d)
    View mViewD;
    @BindView(R.id.ll_e)
    RelativeLayout mLlE;
    @BindView(R.id.web_view_e)
    WebView mWebViewE;
    @BindView(R.id.view_e)
    View mViewE;
    @BindView(R.id.ll_f)
    RelativeLayout mLlF;
    @BindView(R.id.web_view_f)
    WebView mWebViewF;
    @BindView(R.id.view_f)
    View mViewF;
    @BindView(R.id.ll_g)
    RelativeLayout mLlG;
    @BindView(R.id.web_view_g)
    WebView mWebViewG;
    @BindView(R.id.view_g)
    View mViewG;
    @BindView(R.id.ll_h)
    RelativeLayout mLlH;
    @BindView(R.id.web_view_h)
    WebView mWebViewH;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.tv_do_right)
    TextView mTvDoRight;
    @BindView(R.id.tv_correct_answer)
    TextView mTvCorrectAnswer;
    @BindView(R.id.tv_is_right)
    TextView mTvIsRight;
    @BindView(R.id.tv_analyze)
    TextView mTvAnalyze;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.web_view_analyze)
    WebView mWebViewAnalyze;
    @BindView(R.id.ll_title_more_3)
    LinearLayout mLlTitleMore3;
    @BindView(R.id.iv_title_more_3)
    ImageView mIvTitleMore3;
    @BindView(R.id.tv_title_more_3)
    TextView mTvTitleMore3;
    @BindView(R.id.tv_analyze_3)
    TextView mTvAnalyze3;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    /**
     * Letter badges and text labels for options A to H, restyled by setSelectedAnswer and
     * setSelectedAnswers to mark what the user picked.
     */
    @BindView(R.id.btn_a)
    TextView mBtnA;
    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.btn_b)
    TextView mBtnB;
    @BindView(R.id.tv_b)
    TextView mTvB;
    @BindView(R.id.btn_c)
    TextView mBtnC;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.btn_d)
    TextView mBtnD;
    @BindView(R.id.tv_d)
    TextView mTvD;
    @BindView(R.id.btn_e)
    TextView mBtnE;
    @BindView(R.id.tv_e)
    TextView mTvE;
    @BindView(R.id.btn_f)
    TextView mBtnF;
    @BindView(R.id.tv_f)
    TextView mTvF;
    @BindView(R.id.btn_g)
    TextView mBtnG;
    @BindView(R.id.tv_g)
    TextView mTvG;
    @BindView(R.id.btn_h)
    TextView mBtnH;
    @BindView(R.id.tv_h)
    TextView mTvH;
    @BindView(R.id.tv_reference_answer)
    TextView mTvReferenceAnswer;
    @BindView(R.id.tv_zgt_answer)
    TextView mTvZgtAnswer;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.et_content_zg)
    EditText mEtContentZg;
    /**
     * Five star images that setStar fills from the left according to the star count.
     */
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
    @BindView(R.id.tv_look_star)
    TextView mTvLookStar;
    @BindView(R.id.tv_zgtmemo)
    TextView mTvZgtmemo;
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
     * Question being shown, read from the Intent extra "mockTestResultBean"; initView dereferences
     * it with no null check, so the extra must be present.
     */
    private MockTestResultBean.ResultsBean mMockTestResultBean;
    /**
     * Read only in initView, where true clamps a long title to 4 lines and shows the expand label;
     * onViewClicked writes it after each toggle.
     */
    private boolean more = true;//点击阅读更多
    /**
     * Same role as more, but for the plain analysis text mTvAnalyze3.
     */
    private boolean more3 = true;//点击阅读更多

    @Override
    protected void initView() {
        // Passing false turns light status bar mode off for this screen.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("题目详情");
        // Page 3 is shown for every question type; pages 1 and 2 are chosen by keyType further
        // down.
        mLlPage3.setVisibility(View.VISIBLE);
        // The cast needs the sender to have stored a ResultsBean under this key; any other
        // serializable type throws ClassCastException here.
        mMockTestResultBean = (MockTestResultBean.ResultsBean) getIntent().getSerializableExtra("mockTestResultBean");

        // Both title views start hidden, and the branches below turn on only the one that fits the
        // content.
        mWebViewTitle.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        // Markup is detected only by the substrings "<span" and "<img", so a title with just "<b>"
        // tags is treated as plain text. If the title has no markup, econtent is tried instead, so
        // the WebView can show econtent while the TextView below shows the plain title.
        if (mMockTestResultBean.getTitle().contains("<span") || mMockTestResultBean.getTitle().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            //支持javascript
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            // Starts the page at 150 percent zoom.
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            // A null base URL and history URL load the string itself as HTML decoded as UTF-8.
            mWebViewTitle.loadDataWithBaseURL(null, mMockTestResultBean.getTitle(), "text/html", "UTF-8", null);
            // 设置WebViewClient
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 不打开新的链接
                    return true;
                }
            });
        } else if (mMockTestResultBean.getEcontent().contains("<span") || mMockTestResultBean.getEcontent().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            //支持javascript
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mMockTestResultBean.getEcontent(), "text/html", "UTF-8", null);
            // 设置WebViewClient
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 不打开新的链接
                    return true;
                }
            });
        } else {
            mWebViewTitle.setVisibility(View.GONE);
        }
        // An empty title keeps the TextView hidden even though its text is still set; a plain
        // title shows it; a marked-up title leaves it hidden because the WebView holds that text.
        // The title must be non-null, as it was already dereferenced above.
        if (StringUtils.isEmpty(mMockTestResultBean.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(mTvTitle, mMockTestResultBean.getTitle());
        } else if (!mMockTestResultBean.getTitle().contains("<span") && !mMockTestResultBean.getTitle().contains("<img")) {
            mTvTitle.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvTitle, mMockTestResultBean.getTitle());
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        // Both analysis views start hidden; the branches below decide which one appears.
        mWebViewAnalyze.setVisibility(View.GONE);
        mTvAnalyze3.setVisibility(View.GONE);
        // Analysis follows the same rule as the title, with jcontent as the fallback source;
        // analyze must be non-null because contains and length are called on it.
        if (mMockTestResultBean.getAnalyze().contains("<span") || mMockTestResultBean.getAnalyze().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            //支持javascript
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mMockTestResultBean.getAnalyze(), "text/html", "UTF-8", null);
            // 设置WebViewClient
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 不打开新的链接
                    return true;
                }
            });
        } else if (mMockTestResultBean.getJcontent().contains("<span") || mMockTestResultBean.getJcontent().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            //支持javascript
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mMockTestResultBean.getJcontent(), "text/html", "UTF-8", null);
            // 设置WebViewClient
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 不打开新的链接
                    return true;
                }
            });
        } else {
            mWebViewAnalyze.setVisibility(View.GONE);
        }

        // The plain analysis TextView appears only for non-empty text without markup that is not
        // the placeholder 点击查看解析 (click to view the analysis); the placeholder keeps it hidden.
        if (!StringUtils.isEmpty(mMockTestResultBean.getAnalyze()) && !mMockTestResultBean.getAnalyze().equals("点击查看解析")
                && !mMockTestResultBean.getAnalyze().contains("<span") && !mMockTestResultBean.getAnalyze().contains("<img")) {
            mTvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvAnalyze3, mMockTestResultBean.getAnalyze());
        } else {
            mTvAnalyze3.setVisibility(View.GONE);
        }
        // Shows the question type in brackets, for example "(单选)".
        mTvKeyType.setText("(" + mMockTestResultBean.getKeyType() + ")");
        // Builds the heading 第N题 from the position, so position 3 gives 第3题 (question 3).
        mTvTxtNo.setText("第" + mMockTestResultBean.getPosition() + "题");
        // The same rightKey fills both the correct-answer label and the reference-answer label.
        mTvCorrectAnswer.setText(mMockTestResultBean.getRightKey());
        mTvReferenceAnswer.setText(mMockTestResultBean.getRightKey());

        // Correct rate as a whole percent by integer division: 7 correct of 9 attempts gives 700 /
        // 9 = 77, shown as "77%". Zero attempts shows "0%" without dividing, and zero correct also
        // goes straight to "0%".
        if (mMockTestResultBean.getPracTimesAmount() != 0 && mMockTestResultBean.getCorrectTimesAmount() != 0) {
            mTvDoRight.setText(Integer.valueOf(mMockTestResultBean.getCorrectTimesAmount()) * 100 / Integer.valueOf(mMockTestResultBean.getPracTimesAmount()) + "%");
        } else {
            mTvDoRight.setText("0%");
        }

        // An empty userKey means unanswered (black), an exact string match with rightKey means
        // correct (green), and anything else means wrong (red). Multiple-choice keys compare as
        // whole strings, so "AC" against "CA" is shown as wrong.
        if (StringUtils.isEmpty(mMockTestResultBean.getUserKey())) {
            mTvIsRight.setText("您未作答");
            mTvIsRight.setTextColor(getResources().getColor(R.color.black));
        } else if (mMockTestResultBean.getRightKey().equals(mMockTestResultBean.getUserKey())) {
            mTvIsRight.setText("正确");
            mTvIsRight.setTextColor(getResources().getColor(R.color.green));
        } else {
            mTvIsRight.setText("错误");
            mTvIsRight.setTextColor(getResources().getColor(R.color.red));
        }

        // The length counts raw characters, including any markup. For example, a 250-character
        // plain-text title shows the toggle and is clamped to 4 lines while more is true.
        if (mMockTestResultBean.getTitle().length() > 200 && mTvTitle.getVisibility() == View.VISIBLE) {
            // The toggle is shown only when the title is long and the TextView is the view in use,
            // not the WebView.
            mLlTitleMore.setVisibility(View.VISIBLE);

            if (more) {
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

        // The same rule applies to the analysis: more than 200 characters, when mTvAnalyze3 is
        // shown, shows the second toggle and clamps it to 4 lines.
        if (mMockTestResultBean.getAnalyze().length() > 200 && mTvAnalyze3.getVisibility() == View.VISIBLE) {
            // Same decision for the analysis toggle, driven by more3.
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

        // keyType decides the layout: 单选 (single) and 多选 (multiple) show the options page and
        // answer panel, while every other type shows the written-answer page with the star score.
        // keyType must be non-null.
        if (mMockTestResultBean.getKeyType().equals("单选") || mMockTestResultBean.getKeyType().equals("多选")) {
            mLlPage1.setVisibility(View.VISIBLE);
            mLlPage2.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.VISIBLE);

            mLlScore.setVisibility(View.GONE);
            mTvZgtAnswer.setVisibility(View.GONE);

            // Option text is filled for both choice types before the chosen letters are styled.
            initOption();
            // Single choice highlights one letter, and multiple choice highlights each letter
            // found in userKey.
            if (mMockTestResultBean.getKeyType().equals("单选")) {
                setSelectedAnswer();
            }
            if (mMockTestResultBean.getKeyType().equals("多选")) {
                setSelectedAnswers();
            }
        } else {
            mLlPage1.setVisibility(View.GONE);
            mLlPage2.setVisibility(View.VISIBLE);
            mLlAnswer.setVisibility(View.GONE);

            // Written answers get the score row and the result label that setStar fills.
            mLlScore.setVisibility(View.VISIBLE);
            mTvZgtAnswer.setVisibility(View.VISIBLE);
            setStar();
            // Not focusable, so the user's written answer is shown read-only.
            mEtContentZg.setFocusable(false);
            mEtContentZg.setText(mMockTestResultBean.getUserKey());
        }
    }

    /**
     * Fills options A to H the same way: empty text hides the option, text with "<span" or "<img"
     * loads into that option's WebView with JavaScript on, and other text goes to its TextView
     * through BaseUtils.setCharSequence.
     */
    private void initOption() {
        if (StringUtils.isEmpty(mMockTestResultBean.getA())) {
            // Option A uses INVISIBLE, so its row still takes layout space, while B to H use GONE
            // and collapse.
            mLlA.setVisibility(View.INVISIBLE);
            mViewA.setVisibility(View.INVISIBLE);
        } else if (mMockTestResultBean.getA().contains("<span") || mMockTestResultBean.getA().contains("<img")) {
            mWebViewA.setVisibility(View.VISIBLE);
            mWebViewA.getSettings().setJavaScriptEnabled(true);
            mWebViewA.setWebViewClient(new MyWebViewClient());
            // Unlike the title and analysis views, options get no scale or link override.
            mWebViewA.loadDataWithBaseURL(null, mMockTestResultBean.getA(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvA, mMockTestResultBean.getA());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getB())) {
            mLlB.setVisibility(View.GONE);
            mViewB.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getB().contains("<span") || mMockTestResultBean.getB().contains("<img")) {
            mWebViewB.setVisibility(View.VISIBLE);
            mWebViewB.getSettings().setJavaScriptEnabled(true);
            mWebViewB.setWebViewClient(new MyWebViewClient());
            mWebViewB.loadDataWithBaseURL(null, mMockTestResultBean.getB(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvB, mMockTestResultBean.getB());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getC())) {
            mLlC.setVisibility(View.GONE);
            mViewC.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getC().contains("<span") || mMockTestResultBean.getC().contains("<img")) {
            mWebViewC.setVisibility(View.VISIBLE);
            mWebViewC.getSettings().setJavaScriptEnabled(true);
            mWebViewC.setWebViewClient(new MyWebViewClient());
            mWebViewC.loadDataWithBaseURL(null, mMockTestResultBean.getC(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvC, mMockTestResultBean.getC());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getD())) {
            mLlD.setVisibility(View.GONE);
            mViewD.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getD().contains("<span") || mMockTestResultBean.getD().contains("<img")) {
            mWebViewD.setVisibility(View.VISIBLE);
            mWebViewD.getSettings().setJavaScriptEnabled(true);
            mWebViewD.setWebViewClient(new MyWebViewClient());
            mWebViewD.loadDataWithBaseURL(null, mMockTestResultBean.getD(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvD, mMockTestResultBean.getD());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getE())) {
            mLlE.setVisibility(View.GONE);
            mViewE.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getE().contains("<span") || mMockTestResultBean.getE().contains("<img")) {
            mWebViewE.setVisibility(View.VISIBLE);
            mWebViewE.getSettings().setJavaScriptEnabled(true);
            mWebViewE.setWebViewClient(new MyWebViewClient());
            mWebViewE.loadDataWithBaseURL(null, mMockTestResultBean.getE(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvE, mMockTestResultBean.getE());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getF())) {
            mLlF.setVisibility(View.GONE);
            mViewF.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getF().contains("<span") || mMockTestResultBean.getF().contains("<img")) {
            mWebViewF.setVisibility(View.VISIBLE);
            mWebViewF.getSettings().setJavaScriptEnabled(true);
            mWebViewF.setWebViewClient(new MyWebViewClient());
            mWebViewF.loadDataWithBaseURL(null, mMockTestResultBean.getF(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvF, mMockTestResultBean.getF());
        }
        if (StringUtils.isEmpty(mMockTestResultBean.getG())) {
            mLlG.setVisibility(View.GONE);
            mViewG.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getG().contains("<span") || mMockTestResultBean.getG().contains("<img")) {
            mWebViewG.setVisibility(View.VISIBLE);
            mWebViewG.getSettings().setJavaScriptEnabled(true);
            mWebViewG.setWebViewClient(new MyWebViewClient());
            mWebViewG.loadDataWithBaseURL(null, mMockTestResultBean.getG(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvG, mMockTestResultBean.getG());
        }
        // Option H has no separator view, so only its row is hidden.
        if (StringUtils.isEmpty(mMockTestResultBean.getH())) {
            mLlH.setVisibility(View.GONE);
        } else if (mMockTestResultBean.getH().contains("<span") || mMockTestResultBean.getH().contains("<img")) {
            mWebViewH.setVisibility(View.VISIBLE);
            mWebViewH.getSettings().setJavaScriptEnabled(true);
            mWebViewH.setWebViewClient(new MyWebViewClient());
            mWebViewH.loadDataWithBaseURL(null, mMockTestResultBean.getH(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvH, mMockTestResultBean.getH());
        }
    }

    /**
     * Marks the single chosen option: the letter badge gets the char_selected background and white
     * text, and the option text turns blue. userKey must be exactly one of "A" to "H", so a value
     * such as "a" or "AB" falls to default and marks nothing; an empty userKey returns early.
     */
    private void setSelectedAnswer() {
        if (StringUtils.isEmpty(mMockTestResultBean.getUserKey())) {
            return;
        }
        switch (mMockTestResultBean.getUserKey()) {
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
            default:
                break;
        }
    }

    /**
     * Walks userKey one character at a time and applies the single-choice styling to each letter
     * it names, so "ACD" marks A, C and D. A repeated letter restyles the same option again, and
     * characters outside A to H are skipped.
     */
    private void setSelectedAnswers() {
        if (StringUtils.isEmpty(mMockTestResultBean.getUserKey())) {
            return;
        }
        for (int i = 0; i < mMockTestResultBean.getUserKey().length(); i++) {
            // Appending "" turns the char into a one-character String so the String switch can
            // match it.
            switch (mMockTestResultBean.getUserKey().charAt(i) + "") {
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
                default:
                    break;
            }
        }
    }

    /**
     * Grades a written answer from starCount 1 to 5. The first n star images get graded_default
     * and the rest graded_pressed, a level label from 学霸 at 5 down to 了解 at 1 is set, and the
     * earned score is score / 5 times n. Four or five stars say the answer was right (green), and
     * one to three say it was wrong (red). Any other count, including 0, hits default and leaves
     * these views as the layout defines them.
     */
    private void setStar() {
        // Holds the earned points for 1 to 4 stars; the 5-star case prints the total directly.
        double score;
        switch (mMockTestResultBean.getStarCount()) {
            case 5:
                mTvZgtAnswer.setText("您答对了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.green));
                mTvStar.setText("学霸");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                // Five stars earn the full score, printed as getScore returns it, without the
                // one-decimal format.
                mTvScore.setText("本题总分" + mMockTestResultBean.getScore() + "分，该题评分为5星，得" + (mMockTestResultBean.getScore()) + "分");
                break;
            case 4:
                // Dividing by 5.000 forces floating-point math: a total of 7 at 4 stars gives 7 /
                // 5.0 * 4 = 5.6, printed as "5.6".
                score = (mMockTestResultBean.getScore() / 5.000) * 4;
                mTvZgtAnswer.setText("您答对了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.green));
                mTvStar.setText("精通");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                // String.format uses the default locale, so some locales print a comma as the
                // decimal separator.
                mTvScore.setText("本题总分" + mMockTestResultBean.getScore() + "分，该题评分为4星，得" + String.format("%.1f", score) + "分");
                break;
            case 3:
                // A total of 10 at 3 stars gives 10 / 5.0 * 3 = 6.0, shown as "6.0".
                score = (mMockTestResultBean.getScore() / 5.000) * 3;
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("掌握");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mTvScore.setText("本题总分" + mMockTestResultBean.getScore() + "分，该题评分为3星，得" + String.format("%.1f", score) + "分");
                break;
            case 2:
                score = (mMockTestResultBean.getScore() / 5.000) * 2;
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("熟悉");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mTvScore.setText("本题总分" + mMockTestResultBean.getScore() + "分，该题评分为2星，得" + String.format("%.1f", score) + "分");
                break;
            case 1:
                // One star earns a fifth of the total, so a total of 10 gives 2.0.
                score = (mMockTestResultBean.getScore() / 5.000);
                mTvZgtAnswer.setText("您答错了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.red));
                mTvStar.setText("了解");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mIvStar5.setImageResource(R.drawable.ic_zhangjielianxi_graded_pressed);
                mTvScore.setText("本题总分" + mMockTestResultBean.getScore() + "分，该题评分为1星，得" + String.format("%.1f", score) + "分");
                break;

            default:
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_title_details_mock;
    }

    /**
     * Returns a plain BasePresenter for this view; this class calls no presenter method and takes
     * all its data from the Intent extra.
     */
    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * Handles the back arrow, the confirm button and the two expand or collapse labels; back and
     * confirm both just finish the activity.
     */
    @OnClick({R.id.tv_title_more, R.id.tv_title_more_3, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_more:
                // The toggle state is read from the label text, not from more. When the label
                // reads 点击收起阅读 (collapse), the title is clamped to 4 lines, or to its own line
                // count if that is shorter, and exactly 4 lines is left as it is.
                if (mTvTitleMore.getText().equals("点击收起阅读")) {
                    if (mTvTitle.getLineCount() > 4) {
                        mTvTitle.setLines(4);
                    } else if (mTvTitle.getLineCount() < 4) {
                        mTvTitle.setLines(mTvTitle.getLineCount());
                    }
                    mTvTitleMore.setText("点击阅读更多");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // more is written here but read only in initView, so it changes the display
                    // only if initView runs again.
                    more = false;
                } else {
                    // Expanding sets the height to the line count that the TextView reports and
                    // switches the label to the collapse form.
                    mTvTitle.setLines(mTvTitle.getLineCount());
                    mTvTitleMore.setText("点击收起阅读");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
                break;
            case R.id.tv_title_more_3:
                // Same toggle for the plain analysis text, driven by the label of mTvTitleMore3
                // and recorded in more3.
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
            case R.id.btn_confirm:
                finish();
                break;
            default:
                break;
        }
    }
}
