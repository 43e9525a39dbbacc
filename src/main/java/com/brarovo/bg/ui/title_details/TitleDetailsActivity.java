/*
 * Shows one exercise question: its options, the user's answer, the correct answer and an analysis,
 * for the exerId, pptId and qid passed in the launching Intent. initView asks the presenter for
 * the data with the stored userId, and getexerpptinfo(TitleDetailsBean) renders the returned
 * results into the bound views. Choice questions go through initOption and one of the two
 * highlight methods, while any other key type shows the star rating from setStar and the user's
 * text answer. Any fragment containing "<span" or "<img" is rendered as HTML in a WebView, and
 * other fragments as plain text. The more and more3 flags and onViewClicked together drive the
 * four-line collapse of long title and analysis text.
 */
package com.brarovo.bg.ui.title_details;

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
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.TitleDetailsBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

/**
 * Serves as the View of TitleDetailsContract; initPresenter hands this activity to the presenter,
 * and getexerpptinfo(TitleDetailsBean) is the View method where the loaded question is drawn.
 */
public class TitleDetailsActivity extends BaseActivity<TitleDetailsContract.Presenter> implements TitleDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.ll_page_1)
    LinearLayout mLlPage1;
    @BindView(R.id.tv_key_type)
    TextView mTvKeyType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view_title)
    WebView mWebViewTitle;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView mIvTitleMore;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    @BindView(R.id.btn_a)
    TextView mBtnA;
    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.web_view_a)
    WebView mWebViewA;
    /**
     * Each option letter A to H has its own group: a letter badge (mBtnX), a text view (mTvX), a
     * WebView for markup (mWebViewX) and a row container (mLlX) that is hidden when the option is
     * empty.
     */
    @BindView(R.id.ll_a)
    RelativeLayout mLlA;
    @BindView(R.id.a)
    View mA;
    /**
     * mViewA to mViewG are hidden together with their option row when that option is empty; option
     * H has no matching view, so only its row is hidden.
     */
    @BindView(R.id.view_a)
    View mViewA;
    @BindView(R.id.btn_b)
    TextView mBtnB;
    @BindView(R.id.tv_b)
    TextView mTvB;
    @BindView(R.id.web_view_b)
    WebView mWebViewB;
    @BindView(R.id.ll_b)
    RelativeLayout mLlB;
    @BindView(R.id.b)
    View mB;
    @BindView(R.id.view_b)
    View mViewB;
    @BindView(R.id.btn_c)
    TextView mBtnC;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.web_view_c)
    WebView mWebViewC;
    @BindView(R.id.ll_c)
    RelativeLayout mLlC;
    @BindView(R.id.c)
    View mC;
    @BindView(R.id.view_c)
    View mViewC;
    @BindView(R.id.btn_d)
    TextView mBtnD;
    @BindView(R.id.tv_d)
    TextView mTvD;
    @BindView(R.id.web_view_d)
    WebView mWebViewD;
    @BindView(R.id.ll_d)
    RelativeLayout mLlD;
    @BindView(R.id.d)
    View mD;
    @BindView(R.id.view_d)
    View mViewD;
    @BindView(R.id.btn_e)
    TextView mBtnE;
    @BindView(R.id.tv_e)
    TextView mTvE;
    @BindView(R.id.web_view_e)
    WebView mWebViewE;
    @BindView(R.id.ll_e)
    RelativeLayout mLlE;
    @BindView(R.id.e)
    View mE;
    @BindView(R.id.view_e)
    View mViewE;
    @BindView(R.id.btn_f)
    TextView mBtnF;
    @BindView(R.id.tv_f)
    TextView mTvF;
    @BindView(R.id.web_view_f)
    WebView mWebViewF;
    @BindView(R.id.ll_f)
    RelativeLayout mLlF;
    @BindView(R.id.f)
    View mF;
    @BindView(R.id.view_f)
    View mViewF;
    @BindView(R.id.btn_g)
    TextView mBtnG;
    @BindView(R.id.tv_g)
    TextView mTvG;
    @BindView(R.id.web_view_g)
    WebView mWebViewG;
    @BindView(R.id.ll_g)
    RelativeLayout mLlG;
    @BindView(R.id.g)
    View mG;
    @BindView(R.id.view_g)
    View mViewG;
    @BindView(R.id.btn_h)
    TextView mBtnH;
    @BindView(R.id.tv_h)
    TextView mTvH;
    @BindView(R.id.web_view_h)
    WebView mWebViewH;
    @BindView(R.id.ll_h)
    RelativeLayout mLlH;
    @BindView(R.id.h)
    View mH;
    /**
     * Shown only for the two choice key types; hidden for every other key type, where mLlScore
     * takes its place.
     */
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.ll_page_2)
    LinearLayout mLlPage2;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.tv_look_star)
    TextView mTvLookStar;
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
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.tv_zgt_answer)
    TextView mTvZgtAnswer;
    /**
     * Made non-focusable in getexerpptinfo, so for non-choice questions it only displays the
     * stored user answer and cannot be edited.
     */
    @BindView(R.id.et_content_zg)
    EditText mEtContentZg;
    @BindView(R.id.ll_page_3)
    LinearLayout mLlPage3;
    @BindView(R.id.tv_txt_no)
    TextView mTvTxtNo;
    @BindView(R.id.tv_correct_answer)
    TextView mTvCorrectAnswer;
    @BindView(R.id.tv_reference_answer)
    TextView mTvReferenceAnswer;
    @BindView(R.id.tv_do_right)
    TextView mTvDoRight;
    @BindView(R.id.tv_is_right)
    TextView mTvIsRight;
    @BindView(R.id.tv_analyze)
    TextView mTvAnalyze;
    @BindView(R.id.web_view_analyze)
    WebView mWebViewAnalyze;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_zgtmemo)
    TextView mTvZgtmemo;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_analyze_3)
    TextView mTvAnalyze3;
    @BindView(R.id.tv_title_more_3)
    TextView mTvTitleMore3;
    @BindView(R.id.iv_title_more_3)
    ImageView mIvTitleMore3;
    @BindView(R.id.ll_title_more_3)
    LinearLayout mLlTitleMore3;

    /**
     * The results part of the loaded bean. It stays null until getexerpptinfo runs, and every
     * private render method dereferences it, so they may only be called after that assignment.
     */
    private TitleDetailsBean.ResultsBean mTitleDetailsBean;
    /**
     * Read only in getexerpptinfo: true (the start value) makes a long title render cut to 4 lines
     * with the read-more label. onViewClicked sets it false on collapse and true on expand.
     */
    private boolean more = true;
    /**
     * Same role as more, but for the analysis text in mTvAnalyze3 and its read-more row.
     */
    private boolean more3 = true;

    @Override
    protected TitleDetailsContract.Presenter initPresenter() {
        return new TitleDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        // Passing false turns off light mode for the status bar.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("题目详情");
        // Page 3 holds the correct answer, the correct rate and the analysis; it is made visible
        // here for every question type, while pages 1 and 2 are chosen later by key type.
        mLlPage3.setVisibility(View.VISIBLE);
        String exerId = getIntent().getStringExtra("exerId");
        String pptId = getIntent().getStringExtra("pptId");
        String qid = getIntent().getStringExtra("qid");
        // The user id comes from static shared preferences. The three Intent extras are passed
        // through as read, so a missing extra arrives as null.
        mPresenter.getexerpptinfo(SPStaticUtils.getString("userId"), exerId, pptId, qid);
    }

    /**
     * Fills options A to H. For each letter: an empty value hides the row; a value containing
     * "<span" or "<img" is loaded as HTML into that option's WebView; anything else goes to the
     * option's TextView through BaseUtils.setCharSequence.
     */
    private void initOption() {
        if (StringUtils.isEmpty(mTitleDetailsBean.getA())) {
            // Option A alone uses INVISIBLE, which keeps its space in the layout; options B to H
            // use GONE, which removes the space.
            mLlA.setVisibility(View.INVISIBLE);
            mViewA.setVisibility(View.INVISIBLE);
        } else {
            if (mTitleDetailsBean.getA().contains("<span") || mTitleDetailsBean.getA().contains("<img")) {
                mWebViewA.setVisibility(View.VISIBLE);
                // Options keep MyWebViewClient, unlike the title and analysis WebViews, whose
                // client is replaced after loading.
                mWebViewA.getSettings().setJavaScriptEnabled(true);
                mWebViewA.setWebViewClient(new MyWebViewClient());
                mWebViewA.loadDataWithBaseURL(null, mTitleDetailsBean.getA(), "text/html", "UTF-8", null);
            } else {
                // Plain text path: the WebView keeps the visibility the layout gave it, and only
                // the TextView receives content.
                BaseUtils.setCharSequence(mTvA,mTitleDetailsBean.getA());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getB())) {
            mLlB.setVisibility(View.GONE);
            mViewB.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getB().contains("<span") || mTitleDetailsBean.getB().contains("<img")) {
                mWebViewB.setVisibility(View.VISIBLE);
                mWebViewB.getSettings().setJavaScriptEnabled(true);
                mWebViewB.setWebViewClient(new MyWebViewClient());
                mWebViewB.loadDataWithBaseURL(null, mTitleDetailsBean.getB(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvB,mTitleDetailsBean.getB());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getC())) {
            mLlC.setVisibility(View.GONE);
            mViewC.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getC().contains("<span") || mTitleDetailsBean.getC().contains("<img")) {
                mWebViewC.setVisibility(View.VISIBLE);
                mWebViewC.getSettings().setJavaScriptEnabled(true);
                mWebViewC.setWebViewClient(new MyWebViewClient());
                mWebViewC.loadDataWithBaseURL(null, mTitleDetailsBean.getC(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvC,mTitleDetailsBean.getC());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getD())) {
            mLlD.setVisibility(View.GONE);
            mViewD.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getD().contains("<span") || mTitleDetailsBean.getD().contains("<img")) {
                mWebViewD.setVisibility(View.VISIBLE);
                mWebViewD.getSettings().setJavaScriptEnabled(true);
                mWebViewD.setWebViewClient(new MyWebViewClient());
                mWebViewD.loadDataWithBaseURL(null, mTitleDetailsBean.getD(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvD,mTitleDetailsBean.getD());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getE())) {
            mLlE.setVisibility(View.GONE);
            mViewE.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getE().contains("<span") || mTitleDetailsBean.getE().contains("<img")) {
                mWebViewE.setVisibility(View.VISIBLE);
                mWebViewE.getSettings().setJavaScriptEnabled(true);
                mWebViewE.setWebViewClient(new MyWebViewClient());
                mWebViewE.loadDataWithBaseURL(null, mTitleDetailsBean.getE(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvE,mTitleDetailsBean.getE());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getF())) {
            mLlF.setVisibility(View.GONE);
            mViewF.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getF().contains("<span") || mTitleDetailsBean.getF().contains("<img")) {
                mWebViewF.setVisibility(View.VISIBLE);
                mWebViewF.getSettings().setJavaScriptEnabled(true);
                mWebViewF.setWebViewClient(new MyWebViewClient());
                mWebViewF.loadDataWithBaseURL(null, mTitleDetailsBean.getF(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvF,mTitleDetailsBean.getF());
            }
        }
        if (StringUtils.isEmpty(mTitleDetailsBean.getG())) {
            mLlG.setVisibility(View.GONE);
            mViewG.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getG().contains("<span") || mTitleDetailsBean.getG().contains("<img")) {
                mWebViewG.setVisibility(View.VISIBLE);
                mWebViewG.getSettings().setJavaScriptEnabled(true);
                mWebViewG.setWebViewClient(new MyWebViewClient());
                mWebViewG.loadDataWithBaseURL(null, mTitleDetailsBean.getG(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvG,mTitleDetailsBean.getG());
            }
        }
        // H differs from the other letters only in having no separator view to hide.
        if (StringUtils.isEmpty(mTitleDetailsBean.getH())) {
            mLlH.setVisibility(View.GONE);
        } else {
            if (mTitleDetailsBean.getH().contains("<span") || mTitleDetailsBean.getH().contains("<img")) {
                mWebViewH.setVisibility(View.VISIBLE);
                mWebViewH.getSettings().setJavaScriptEnabled(true);
                mWebViewH.setWebViewClient(new MyWebViewClient());
                mWebViewH.loadDataWithBaseURL(null, mTitleDetailsBean.getH(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvH,mTitleDetailsBean.getH());
            }
        }
    }

    /**
     * Highlights the single chosen option for single-choice questions. The whole user key must
     * equal one letter "A" to "H"; a key such as "AB" or a lowercase "a" matches no case and
     * nothing is highlighted.
     */
    private void setSelectedAnswer() {
        // Without an answer there is nothing to mark, and returning early also keeps the switch
        // below from running on an empty key.
        if (StringUtils.isEmpty(mTitleDetailsBean.getUserKey())) {
            return;
        }
        // The badge gets the selected background and white text, and the option text turns blue.
        switch (mTitleDetailsBean.getUserKey()) {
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

    /**
     * Highlights every chosen option for multi-choice questions by reading the user key one
     * character at a time. For "ACD" the loop runs three times and marks A, C and D.
     */
    private void setSelectedAnswers() {
        if (StringUtils.isEmpty(mTitleDetailsBean.getUserKey())) {
            return;
        }
        String answer;
        for (int i = 0; i < mTitleDetailsBean.getUserKey().length(); i++) {
            // Characters outside "A" to "H", such as a comma or a lowercase letter, match no case
            // and are skipped, so separators in the key do no harm.
            answer = String.valueOf(mTitleDetailsBean.getUserKey().charAt(i));
            switch (answer) {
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
     * Draws the five-icon rating for non-choice questions from starCount. The first starCount
     * icons get the graded_default image and the rest get graded_pressed; for 3, icons 1 to 3 are
     * default and icons 4 and 5 pressed.
     */
    private void setStar() {
        switch (mTitleDetailsBean.getStarCount()) {
            // Counts 1 to 3 set the red wrong-answer label and counts 4 and 5 the green
            // right-answer label, each with its own level word in mTvStar.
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
            // Any other count, 0 included, changes nothing, so the label and icons keep whatever
            // the layout defines.
            default:
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_title_details;
    }

    /**
     * Handles the back arrow, the confirm button and the two read-more labels; back and confirm
     * both simply close the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_more, R.id.btn_confirm,R.id.tv_title_more_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_more:
                // The label being shown decides the direction: the collapse label means the title
                // is expanded now, so this click collapses it.
                if (mTvTitleMore.getText().equals("点击收起阅读")) {
                    // More than 4 lines is cut to 4; fewer than 4 lines is set to its own count;
                    // exactly 4 lines is left unchanged.
                    if (mTvTitle.getLineCount() > 4) {
                        mTvTitle.setLines(4);
                    } else if (mTvTitle.getLineCount() < 4) {
                        mTvTitle.setLines(mTvTitle.getLineCount());
                    }
                    mTvTitleMore.setText("点击阅读更多");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    more = false;
                } else {
                    // Expanding sets the line count to what the text layout reports, letting the
                    // TextView grow to the full title.
                    mTvTitle.setLines(mTvTitle.getLineCount());
                    mTvTitleMore.setText("点击收起阅读");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
                break;
            case R.id.btn_confirm:
                finish();
                break;
            case R.id.tv_title_more_3:
                // Same toggle as the title one above, applied to the analysis text mTvAnalyze3,
                // its label and arrow, and the more3 flag.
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
            default:
                break;
        }
    }

    /**
     * Renders the loaded question. The steps run in this order: title, analysis, answer and
     * statistics, read-more rows, then the page for the key type. Each step reads
     * mTitleDetailsBean, so it is assigned first.
     */
    @Override
    public void getexerpptinfo(TitleDetailsBean bean) {
        mTitleDetailsBean = bean.getResults();
        // Both title views are hidden first, so the branches below only have to show the one that
        // applies.
        mWebViewTitle.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        // A title containing markup is shown in the WebView. Only when the title is plain text is
        // econtent checked; if econtent holds markup it goes into the same WebView, next to the
        // plain title in mTvTitle.
        if (mTitleDetailsBean.getTitle().contains("<span") || mTitleDetailsBean.getTitle().contains("<img")) {
            mWebViewTitle.setVisibility(View.VISIBLE);
            //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);//页面打开时，整个页面缩放150%
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mTitleDetailsBean.getTitle(), "text/html", "UTF-8", null);
            // 此方法可以处理webView跳转
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (!mTitleDetailsBean.getEcontent().contains("<span") && !mTitleDetailsBean.getEcontent().contains("<img")) {
            mWebViewTitle.setVisibility(View.GONE);
        } else {
            mWebViewTitle.setVisibility(View.VISIBLE);
            //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);//页面打开时，整个页面缩放150%
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            mWebViewTitle.loadDataWithBaseURL(null, mTitleDetailsBean.getEcontent(), "text/html", "UTF-8", null);
            // 此方法可以处理webView跳转
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        }
        // Title text is shown only when it is non-empty and free of markup; the markup case is
        // already covered by the WebView branch above.
        if (StringUtils.isEmpty(mTitleDetailsBean.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(mTvTitle,mTitleDetailsBean.getTitle());
        } else if (mTitleDetailsBean.getTitle().contains("<span") || mTitleDetailsBean.getTitle().contains("<img")) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvTitle,mTitleDetailsBean.getTitle());
        }
        mWebViewAnalyze.setVisibility(View.GONE);
        mTvAnalyze3.setVisibility(View.GONE);
        // Same scheme as the title: markup in analyze goes to mWebViewAnalyze; otherwise jcontent
        // is loaded there, but only if jcontent contains markup.
        if (mTitleDetailsBean.getAnalyze().contains("<span") || mTitleDetailsBean.getAnalyze().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);//页面打开时，整个页面缩放150%
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mTitleDetailsBean.getAnalyze(), "text/html", "UTF-8", null);
            // 此方法可以处理webView跳转
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (!mTitleDetailsBean.getJcontent().contains("<span") && !mTitleDetailsBean.getJcontent().contains("<img")) {
            mWebViewAnalyze.setVisibility(View.GONE);
        } else {
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);//页面打开时，整个页面缩放150%
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mTitleDetailsBean.getJcontent(), "text/html", "UTF-8", null);
            // 此方法可以处理webView跳转
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        }
        // The plain analysis text is shown only when it is non-empty, free of markup and not equal
        // to the fixed prompt string compared here.
        if (!StringUtils.isEmpty(mTitleDetailsBean.getAnalyze()) && !mTitleDetailsBean.getAnalyze().equals("点击查看解析")
                && !mTitleDetailsBean.getAnalyze().contains("<span") && !mTitleDetailsBean.getAnalyze().contains("<img")) {
            mTvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(mTvAnalyze3,mTitleDetailsBean.getAnalyze());
        } else {
            mTvAnalyze3.setVisibility(View.GONE);
        }
        mTvKeyType.setText("(" + mTitleDetailsBean.getKeyType() + ")");
        // The question number label is fixed to 1 no matter which qid was requested.
        mTvTxtNo.setText("第1题");
        // The right key fills both the correct-answer and the reference-answer fields.
        mTvCorrectAnswer.setText(mTitleDetailsBean.getRightKey());
        mTvReferenceAnswer.setText(mTitleDetailsBean.getRightKey());
        // A zero practice count would make the division below throw, so either count being 0 shows
        // 0% instead.
        if (mTitleDetailsBean.getPracTimesAmount() == 0 || mTitleDetailsBean.getCorrectTimesAmount() == 0) {
            mTvDoRight.setText("0%");
        } else {
            // Integer division truncates: 2 correct out of 3 attempts gives 200 / 3 = 66, shown as
            // "66%".
            mTvDoRight.setText(Integer.valueOf(mTitleDetailsBean.getCorrectTimesAmount()) * 100 / Integer.valueOf(mTitleDetailsBean.getPracTimesAmount()) + "%");
        }
        // The check is an exact string match, so for multi-choice the user key must list the same
        // letters in the same order and case as the right key; "BA" against "AB" shows as wrong.
        if (StringUtils.isEmpty(mTitleDetailsBean.getUserKey())) {
            mTvIsRight.setText("您未作答");
            mTvIsRight.setTextColor(getResources().getColor(R.color.black));
        } else if (mTitleDetailsBean.getRightKey().equals(mTitleDetailsBean.getUserKey())) {
            mTvIsRight.setText("正确");
            mTvIsRight.setTextColor(getResources().getColor(R.color.green));
        } else {
            mTvIsRight.setText("错误");
            mTvIsRight.setTextColor(getResources().getColor(R.color.red));
        }
        // The length counts the raw title, markup included. Above 200 characters, when mTvTitle is
        // shown, the read-more row appears, and the text is cut to 4 lines only while more is true.
        if (mTitleDetailsBean.getTitle().length() > 200 && mTvTitle.getVisibility() == View.VISIBLE) {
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
        // Uses the raw analyze length against the same 200-character limit. The row appears only
        // when mTvAnalyze3 was made visible above, that is, when the analysis is plain text.
        if (mTitleDetailsBean.getAnalyze().length() > 200 && mTvAnalyze3.getVisibility() == View.VISIBLE) {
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
        // The two choice key types share the options page; the extra branches below choose
        // whole-key matching for single choice and per-character matching for multi choice.
        if (mTitleDetailsBean.getKeyType().equals("单选") || mTitleDetailsBean.getKeyType().equals("多选")) {
            mLlPage1.setVisibility(View.VISIBLE);
            mLlPage2.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.VISIBLE);
            mLlScore.setVisibility(View.GONE);
            mTvZgtAnswer.setVisibility(View.GONE);
            // Options are filled before highlighting; the highlight methods only change colours
            // and backgrounds, so the text set here is kept.
            initOption();
            if (mTitleDetailsBean.getKeyType().equals("单选")) {
                setSelectedAnswer();
            }
            if (mTitleDetailsBean.getKeyType().equals("多选")) {
                setSelectedAnswers();
            }
        } else {
            mLlPage1.setVisibility(View.GONE);
            mLlPage2.setVisibility(View.VISIBLE);
            mLlAnswer.setVisibility(View.GONE);
            mLlScore.setVisibility(View.VISIBLE);
            mTvZgtAnswer.setVisibility(View.VISIBLE);
            setStar();
            // Setting focusable to false keeps the keyboard from opening on the field, so the
            // user's answer is only displayed.
            mEtContentZg.setFocusable(false);
            mEtContentZg.setText(mTitleDetailsBean.getUserKey());
        }
    }
}
