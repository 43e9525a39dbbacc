/*
 * Shows the full details of one saved question, read-only, from a bean passed in the launching
 * Intent. initView stores the bean and decides field by field how to render it: text containing
 * "<span" or "<img" goes into a WebView as HTML, and plain text goes into a TextView. It then
 * fills the question number, type, correct answer, answer status and correct-rate percentage. The
 * question type picks the page: "单选" and "多选" show option rows, filled by initOption and
 * highlighted by setSelectedAnswer or setSelectedAnswers, while any other type shows the user's
 * written answer and a star verdict from setStar. The helpers read the bean that initView stores,
 * and onViewClicked closes the screen or toggles the collapsed stem and analysis text.
 */
package com.brarovo.bg.ui.wrong_book;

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
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

public class TitleDetailsActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    /**
     * Page 1 holds the choice options and page 2 the subjective answer; initView shows exactly one
     * of them by question type, while page 3 is made visible for every type.
     */
    @BindView(R.id.ll_page_1)
    LinearLayout mLlPage1;
    @BindView(R.id.ll_page_2)
    LinearLayout mLlPage2;
    @BindView(R.id.ll_page_3)
    LinearLayout mLlPage3;
    /**
     * Score row, shown only in the subjective branch of initView.
     */
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_look_star)
    TextView mTvLookStar;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    /**
     * Filled with the question type in parentheses and the question number.
     */
    @BindView(R.id.tv_key_type)
    TextView mTvKeyType;
    @BindView(R.id.tv_txt_no)
    TextView mTvTxtNo;
    /**
     * Shows the stem as HTML when the title, or failing that the econtent, contains markup.
     */
    @BindView(R.id.web_view_title)
    WebView mWebViewTitle;
    /**
     * Plain-text stem; hidden when the title is empty or contains markup.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Read-more label, icon and row for the plain-text stem; the label text also records whether
     * the stem is currently expanded.
     */
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView mIvTitleMore;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    /**
     * Whole option rows A to H; initOption hides a row when its option text is empty.
     */
    @BindView(R.id.ll_a)
    RelativeLayout mLlA;
    @BindView(R.id.ll_b)
    RelativeLayout mLlB;
    @BindView(R.id.ll_c)
    RelativeLayout mLlC;
    @BindView(R.id.ll_d)
    RelativeLayout mLlD;
    @BindView(R.id.ll_e)
    RelativeLayout mLlE;
    @BindView(R.id.ll_f)
    RelativeLayout mLlF;
    @BindView(R.id.ll_g)
    RelativeLayout mLlG;
    @BindView(R.id.ll_h)
    RelativeLayout mLlH;
    @BindView(R.id.a)
    View mA;
    /**
     * The view_x views are hidden together with their option row when that option is empty; the
     * single-letter views are not touched by this class.
     */
    @BindView(R.id.view_a)
    View mViewA;
    @BindView(R.id.b)
    View mB;
    @BindView(R.id.view_b)
    View mViewB;
    @BindView(R.id.c)
    View mC;
    @BindView(R.id.view_c)
    View mViewC;
    @BindView(R.id.d)
    View mD;
    @BindView(R.id.view_d)
    View mViewD;
    @BindView(R.id.e)
    View mE;
    @BindView(R.id.view_e)
    View mViewE;
    @BindView(R.id.f)
    View mF;
    @BindView(R.id.view_f)
    View mViewF;
    @BindView(R.id.g)
    View mG;
    @BindView(R.id.view_g)
    View mViewG;
    @BindView(R.id.h)
    View mH;
    /**
     * btn_x shows the option letter and tv_x its plain text; both are restyled when the user
     * picked that letter.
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
    /**
     * Per-option WebViews, made visible only when that option's text contains markup.
     */
    @BindView(R.id.web_view_a)
    WebView mWebViewA;
    @BindView(R.id.web_view_b)
    WebView mWebViewB;
    @BindView(R.id.web_view_c)
    WebView mWebViewC;
    @BindView(R.id.web_view_d)
    WebView mWebViewD;
    @BindView(R.id.web_view_e)
    WebView mWebViewE;
    @BindView(R.id.web_view_f)
    WebView mWebViewF;
    @BindView(R.id.web_view_g)
    WebView mWebViewG;
    @BindView(R.id.web_view_h)
    WebView mWebViewH;
    /**
     * Correct-rate percentage and answer status; both are filled in initView whatever the question
     * type.
     */
    @BindView(R.id.tv_do_right)
    TextView mTvDoRight;
    @BindView(R.id.tv_is_right)
    TextView mTvIsRight;
    @BindView(R.id.tv_correct_answer)
    TextView mTvCorrectAnswer;
    /**
     * Shows the analysis as HTML when analyze, or failing that jcontent, contains markup.
     */
    @BindView(R.id.web_view_analyze)
    WebView mWebViewAnalyze;
    @BindView(R.id.tv_analyze)
    TextView mTvAnalyze;
    @BindView(R.id.tv_reference_answer)
    TextView mTvReferenceAnswer;
    /**
     * Plain-text analysis, which can be collapsed like the stem.
     */
    @BindView(R.id.tv_analyze_3)
    TextView mTvAnalyze3;
    @BindView(R.id.tv_title_more_3)
    TextView mTvTitleMore3;
    @BindView(R.id.iv_title_more_3)
    ImageView mIvTitleMore3;
    @BindView(R.id.ll_title_more_3)
    LinearLayout mLlTitleMore3;
    /**
     * Holds the user's subjective answer, made unfocusable so it can be read but not edited.
     */
    @BindView(R.id.et_content_zg)
    EditText mEtContentZg;
    @BindView(R.id.tv_zgt_answer)
    TextView mTvZgtAnswer;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    /**
     * Star label and five star images set by setStar.
     */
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
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;

    /**
     * The question being shown, taken from the "wrongBookBean" extra in initView; every helper
     * reads it, so they only work once initView has set it.
     */
    private WrongBookBean.ResultsBean mWrongBookBean;
    /**
     * Read by initView to choose the stem's read-more state; onViewClicked writes it, but it picks
     * its own branch from the label text.
     */
    private boolean more = true;
    /**
     * Same role as more, for the plain-text analysis.
     */
    private boolean more3 = true;

    @Override
    protected BaseContract.IPresenter initPresenter() {
        // A plain BasePresenter; this activity makes no presenter calls of its own and only
        // renders the bean passed in.
        return new BasePresenter(this);
    }

    @Override
    protected void initView() {

        // initView renders everything in one pass, in this order: stem, analysis, header texts,
        // correct rate, answer status, read-more rows, then the page for the question type.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("题目详情");

        mLlPage3.setVisibility(View.VISIBLE);

        // getSerializableExtra returns null when the extra is missing, and the bean is
        // dereferenced right after, so callers must pass a ResultsBean under "wrongBookBean". Its
        // title, econtent, analyze, jcontent, keyType and rightKey must be non-null too, because
        // contains, length or equals is called on them with no check.
        mWrongBookBean = (WrongBookBean.ResultsBean) getIntent().getSerializableExtra("wrongBookBean");

//        题目加载
        mWebViewTitle.setVisibility(View.GONE);
        // Both stem views start hidden; the branches below then turn on the WebView, the TextView,
        // or in one case both.
        mTvTitle.setVisibility(View.GONE);

        // A title containing "<span" or "<img" is rendered as HTML; otherwise econtent is tried,
        // and only if neither has markup does the WebView stay hidden. Example: a plain title
        // "1+1=?" with an econtent holding "<img" shows the image in the WebView and the title
        // text in the TextView.
        if (mWrongBookBean.getTitle().contains("<span") || mWrongBookBean.getTitle().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            // The HTML is passed inline as UTF-8 text/html; with a null base URL, WebView loads
            // the page as about:blank.
            mWebViewTitle.loadDataWithBaseURL(null, mWrongBookBean.getTitle(), "text/html", "UTF-8", null);
            // This second setWebViewClient replaces MyWebViewClient; returning true from
            // shouldOverrideUrlLoading tells WebView not to follow a link tapped in the stem.
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return true;
                }
            });
        } else if (mWrongBookBean.getEcontent().contains("<span") || mWrongBookBean.getEcontent().contains("<img")) {
            // Same rendering as the title branch, applied to econtent when the title itself has no
            // markup.
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mWrongBookBean.getEcontent(), "text/html", "UTF-8", null);
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return true;
                }
            });
        } else {
            mWebViewTitle.setVisibility(View.GONE);
        }
        // Text-view branch for the stem: an empty title stays hidden, a markup title stays hidden
        // because the WebView shows it, and only a plain, non-empty title is displayed through
        // BaseUtils.setCharSequence.
        if (StringUtils.isEmpty(mWrongBookBean.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(mTvTitle, mWrongBookBean.getTitle());
        } else if (mWrongBookBean.getTitle().contains("<span") || mWrongBookBean.getTitle().contains("<img")) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvTitle, mWrongBookBean.getTitle());
        }

//        解析加载
        mWebViewAnalyze.setVisibility(View.GONE);
        // The analysis follows the same pattern as the stem, with analyze in place of title and
        // jcontent in place of econtent.
        mTvAnalyze3.setVisibility(View.GONE);

        if (mWrongBookBean.getAnalyze().contains("<span") || mWrongBookBean.getAnalyze().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mWrongBookBean.getAnalyze(), "text/html", "UTF-8", null);
            // As for the stem, this client replaces MyWebViewClient and keeps links in the
            // analysis from navigating.
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return true;
                }
            });
        } else if (mWrongBookBean.getJcontent().contains("<span") || mWrongBookBean.getJcontent().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mWrongBookBean.getJcontent(), "text/html", "UTF-8", null);
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return true;
                }
            });
        } else {
            mWebViewAnalyze.setVisibility(View.GONE);
        }
        // The text view stays hidden for an empty analysis or one equal to the fixed prompt
        // string, so that prompt never appears as analysis text; markup analyses are left to the
        // WebView.
        if (StringUtils.isEmpty(mWrongBookBean.getAnalyze()) || mWrongBookBean.getAnalyze().equals("点击查看解析")) {
            mTvAnalyze3.setVisibility(View.GONE);
        } else if (mWrongBookBean.getAnalyze().contains("<span") || mWrongBookBean.getAnalyze().contains("<img")) {
            mTvAnalyze3.setVisibility(View.GONE);
        } else {
            mTvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvAnalyze3, mWrongBookBean.getAnalyze());
        }

        // Header texts, e.g. keyType "单选" and position 3 give "(单选)" and "第3题".
        mTvKeyType.setText("(" + mWrongBookBean.getKeyType() + ")");
        mTvTxtNo.setText("第" + mWrongBookBean.getPosition() + "题");
        mTvCorrectAnswer.setText(mWrongBookBean.getRightKey());
        // The right key goes into both the correct-answer and reference-answer views, whichever
        // page is shown.
        mTvReferenceAnswer.setText(mWrongBookBean.getRightKey());

        // Correct rate is correct × 100 / practice count with integer division, so it truncates: 2
        // correct out of 3 gives 200 / 3 = 66, shown as "66%". If either count is zero, "0%" is
        // shown directly, so the division never runs with a zero divisor.
        if (mWrongBookBean.getPracTimesAmount() != 0 && mWrongBookBean.getCorrectTimesAmount() != 0) {
            mTvDoRight.setText(Integer.valueOf(mWrongBookBean.getCorrectTimesAmount()) * 100 / Integer.valueOf(mWrongBookBean.getPracTimesAmount()) + "%");
        } else {
            mTvDoRight.setText("0%");
        }

        // An empty user key means unanswered (black). Otherwise the user key must equal the right
        // key character for character to count as right (green), so for a multiple choice "BA"
        // against "AB" is shown in red.
        if (StringUtils.isEmpty(mWrongBookBean.getUserKey())) {
            mTvIsRight.setText("您未作答");
            mTvIsRight.setTextColor(getResources().getColor(R.color.black));

        } else if (mWrongBookBean.getRightKey().equals(mWrongBookBean.getUserKey())) {
            mTvIsRight.setText("正确");
            mTvIsRight.setTextColor(getResources().getColor(R.color.green));
        } else {
            mTvIsRight.setText("错误");
            mTvIsRight.setTextColor(getResources().getColor(R.color.red));
        }

        // Plain-text stems longer than 200 characters get the read-more row. They start collapsed
        // to 4 lines because more is true when initView runs.
        if (mWrongBookBean.getTitle().length() > 200 && mTvTitle.getVisibility() == View.VISIBLE) {
            // The row can only appear when the TextView branch above made the stem visible, so
            // markup stems never get it; the else pair of label and icon applies only if more is
            // false at this point.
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
        // Same read-more logic for the plain-text analysis, driven by more3; for example, a
        // 201-character analysis shown in mTvAnalyze3 starts at 4 lines with the expand label.
        if (mWrongBookBean.getAnalyze().length() > 200 && mTvAnalyze3.getVisibility() == View.VISIBLE) {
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

        // Only the exact strings "单选" and "多选" count as choice questions; any other keyType,
        // including an unexpected one, gets the subjective page with stars.
        if (mWrongBookBean.getKeyType().equals("单选") || mWrongBookBean.getKeyType().equals("多选")) {

            mLlPage1.setVisibility(View.VISIBLE);
            mLlPage2.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.VISIBLE);
            mLlScore.setVisibility(View.GONE);
            mTvZgtAnswer.setVisibility(View.GONE);

            // initOption runs for both choice types; the highlight step then depends on whether
            // the user key is one letter or a string of letters.
            initOption();
            //单选
            if (mWrongBookBean.getKeyType().equals("单选")) {
                setSelectedAnswer();
            }
            //多选
            if (mWrongBookBean.getKeyType().equals("多选")) {
                setSelectedAnswers();
            }
        } else {
            mLlPage1.setVisibility(View.GONE);
            mLlPage2.setVisibility(View.VISIBLE);
            mLlAnswer.setVisibility(View.GONE);
            mLlScore.setVisibility(View.VISIBLE);
            mTvZgtAnswer.setVisibility(View.VISIBLE);

            // setStar sets the verdict text and star images for the subjective page.
            setStar();
            mEtContentZg.setFocusable(false);
            mEtContentZg.setText(mWrongBookBean.getUserKey());
        }
    }

    //    设置选项
    private void initOption() {
//        选项A
        if (StringUtils.isEmpty(mWrongBookBean.getA())) {
            // Each option A to H goes through the same three-way choice: empty hides the row, text
            // with "<span" or "<img" goes into that option's WebView, and anything else goes into
            // its TextView through BaseUtils.setCharSequence. Option A uses INVISIBLE, so its row
            // keeps its space, while B to H use GONE and free it; for H only the row is hidden.
            mLlA.setVisibility(View.INVISIBLE);
            mViewA.setVisibility(View.INVISIBLE);
        } else if (mWrongBookBean.getA().contains("<span") || mWrongBookBean.getA().contains("<img")) {
            // Option WebViews keep MyWebViewClient and get no initial scale or link override,
            // unlike the stem and analysis WebViews.
            mWebViewA.setVisibility(View.VISIBLE);
            mWebViewA.getSettings().setJavaScriptEnabled(true);
            mWebViewA.setWebViewClient(new MyWebViewClient());
            mWebViewA.loadDataWithBaseURL(null, mWrongBookBean.getA(), "text/html", "UTF-8", null);
        } else {
            BaseUtils.setCharSequence(mTvA, mWrongBookBean.getA());
        }
//        选项B
        if (StringUtils.isEmpty(mWrongBookBean.getB())) {
            mLlB.setVisibility(View.GONE);
            mViewB.setVisibility(View.GONE);

        } else if (mWrongBookBean.getB().contains("<span") || mWrongBookBean.getB().contains("<img")) {

            mWebViewB.setVisibility(View.VISIBLE);
            mWebViewB.getSettings().setJavaScriptEnabled(true);
            mWebViewB.setWebViewClient(new MyWebViewClient());
            mWebViewB.loadDataWithBaseURL(null, mWrongBookBean.getB(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvB, mWrongBookBean.getB());
        }
//        选项C
        if (StringUtils.isEmpty(mWrongBookBean.getC())) {
            mLlC.setVisibility(View.GONE);
            mViewC.setVisibility(View.GONE);
        } else if (mWrongBookBean.getC().contains("<span") || mWrongBookBean.getC().contains("<img")) {

            mWebViewC.setVisibility(View.VISIBLE);
            mWebViewC.getSettings().setJavaScriptEnabled(true);
            mWebViewC.setWebViewClient(new MyWebViewClient());
            mWebViewC.loadDataWithBaseURL(null, mWrongBookBean.getC(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvC, mWrongBookBean.getC());
        }
//        选项D
        if (StringUtils.isEmpty(mWrongBookBean.getD())) {
            mLlD.setVisibility(View.GONE);
            mViewD.setVisibility(View.GONE);
        } else if (mWrongBookBean.getD().contains("<span") || mWrongBookBean.getD().contains("<img")) {

            mWebViewD.setVisibility(View.VISIBLE);
            mWebViewD.getSettings().setJavaScriptEnabled(true);
            mWebViewD.setWebViewClient(new MyWebViewClient());
            mWebViewD.loadDataWithBaseURL(null, mWrongBookBean.getD(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvD, mWrongBookBean.getD());
        }
//        选项E
        if (StringUtils.isEmpty(mWrongBookBean.getE())) {
            mLlE.setVisibility(View.GONE);
            mViewE.setVisibility(View.GONE);
        } else if (mWrongBookBean.getE().contains("<span") || mWrongBookBean.getE().contains("<img")) {
            mWebViewE.setVisibility(View.VISIBLE);
            mWebViewE.getSettings().setJavaScriptEnabled(true);
            mWebViewE.setWebViewClient(new MyWebViewClient());
            mWebViewE.loadDataWithBaseURL(null, mWrongBookBean.getE(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvE, mWrongBookBean.getE());
        }
//        选项F
        if (StringUtils.isEmpty(mWrongBookBean.getF())) {
            mLlF.setVisibility(View.GONE);
            mViewF.setVisibility(View.GONE);
        } else if (mWrongBookBean.getF().contains("<span") || mWrongBookBean.getF().contains("<img")) {

            mWebViewF.setVisibility(View.VISIBLE);
            mWebViewF.getSettings().setJavaScriptEnabled(true);
            mWebViewF.setWebViewClient(new MyWebViewClient());
            mWebViewF.loadDataWithBaseURL(null, mWrongBookBean.getF(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvF, mWrongBookBean.getF());
        }
//        选项G
        if (StringUtils.isEmpty(mWrongBookBean.getG())) {
            mLlG.setVisibility(View.GONE);
            mViewG.setVisibility(View.GONE);
        } else if (mWrongBookBean.getG().contains("<span") || mWrongBookBean.getG().contains("<img")) {

            mWebViewG.setVisibility(View.VISIBLE);
            mWebViewG.getSettings().setJavaScriptEnabled(true);
            mWebViewG.setWebViewClient(new MyWebViewClient());
            mWebViewG.loadDataWithBaseURL(null, mWrongBookBean.getG(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvG, mWrongBookBean.getG());
        }
//        选项H
        if (StringUtils.isEmpty(mWrongBookBean.getH())) {
            mLlH.setVisibility(View.GONE);
        } else if (mWrongBookBean.getH().contains("<span") || mWrongBookBean.getH().contains("<img")) {

            mWebViewH.setVisibility(View.VISIBLE);
            mWebViewH.getSettings().setJavaScriptEnabled(true);
            mWebViewH.setWebViewClient(new MyWebViewClient());
            mWebViewH.loadDataWithBaseURL(null, mWrongBookBean.getH(), "text/html", "UTF-8", null);

        } else {
            BaseUtils.setCharSequence(mTvH, mWrongBookBean.getH());
        }
    }

    //  设置单选
    private void setSelectedAnswer() {

        // Highlights the option the user picked: the letter gets the char_selected background and
        // white text, and the option text turns blue. An unanswered question returns early and
        // keeps the layout's default styles.
        if (StringUtils.isEmpty(mWrongBookBean.getUserKey())) {
            return;
        }

        // The whole user key is matched, so only exactly "A" to "H" highlight anything; a key such
        // as "a" or "AB" matches no case and leaves every option unstyled. Only the user's choice
        // is marked here, not the right key.
        switch (mWrongBookBean.getUserKey()) {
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

    //  设置多选
    private void setSelectedAnswers() {

        // An empty key returns early; otherwise each character of the key is looked up on its own.
        if (StringUtils.isEmpty(mWrongBookBean.getUserKey())) {
            return;
        }

        for (int i = 0; i < mWrongBookBean.getUserKey().length(); i++) {

            // Each char becomes a one-letter String for the switch; e.g. "ACD" highlights A, C and
            // D, while characters outside A to H, such as commas or lowercase letters, are
            // skipped. A repeated letter just restyles the same option again.
            switch (String.valueOf(mWrongBookBean.getUserKey().charAt(i))) {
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

//  设置主观题星级评价

    private void setStar() {
        // The first starCount images get graded_default and the rest graded_pressed; counts 4 and
        // 5 show the green answered-right text, and 1 to 3 the red answered-wrong text. Example: 3
        // gives images 1–3 default, 4–5 pressed, the label "掌握" and red text. Any other count,
        // such as 0, matches no case and leaves these views as the layout defines them.
        switch (mWrongBookBean.getStarCount()) {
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
            case 4:
                mTvZgtAnswer.setText("您答对了");
                mTvZgtAnswer.setTextColor(getResources().getColor(R.color.green));
                mTvStar.setText("精通");
                mIvStar1.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar2.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar3.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
                mIvStar4.setImageResource(R.drawable.ic_zhangjielianxi_graded_default);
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
        }
    }

    /**
     * Confirm and back both just finish the activity; the two read-more labels switch their
     * TextView between 4 lines and its full line count.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.tv_title_more, R.id.tv_title_more_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_more:
                // The branch is chosen from the label text: the collapse label means the stem is
                // expanded now. Collapsing sets 4 lines when the text reports more than 4, sets
                // the reported count when it is fewer, and changes nothing at exactly 4; e.g. a
                // stem reporting 9 lines collapses to 4, and one reporting 3 stays at 3.
                if (mTvTitleMore.getText().equals("点击收起阅读")) {
                    if (mTvTitle.getLineCount() > 4) {
                        mTvTitle.setLines(4);
                    } else if (mTvTitle.getLineCount() < 4) {
                        mTvTitle.setLines(mTvTitle.getLineCount());
                    }
                    mTvTitleMore.setText("点击阅读更多");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // more is written here for initView's branch, but the next click still decides
                    // by the label text.
                    more = false;
                } else {
                    // Expanding sets the line count to what getLineCount reports, then switches to
                    // the collapse label and the up icon.
                    mTvTitle.setLines(mTvTitle.getLineCount());
                    mTvTitleMore.setText("点击收起阅读");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
                break;
            case R.id.tv_title_more_3:
                // Same toggle for the plain-text analysis, recording its state in more3.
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

    @Override
    protected int getActivityLayoutID() {
        // Every @BindView id above must exist in this layout, because ButterKnife treats bound
        // fields as required unless they are marked @Nullable.
        return R.layout.activity_title_details;
    }
}
