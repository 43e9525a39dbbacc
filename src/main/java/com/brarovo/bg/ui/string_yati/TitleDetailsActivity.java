/*
 * Shows a read-only review of one practised question, taken from the intent extra
 * "stringYaTiBean": its stem, analysis, type, position, right answer, accuracy rate and whether
 * the user's answer matched. initView builds the whole screen from that bean. Text containing
 * "<span" or "<img" goes to a WebView and plain text to a TextView. Choice questions then fill
 * option rows through initOption and highlight the user's picks; any other type shows a star grade
 * and the user's written answer. Long title and analysis text fold to four lines, and
 * onViewClicked toggles that fold through the more and more3 flags.
 */
package com.brarovo.bg.ui.string_yati;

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
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

public class TitleDetailsActivity extends BaseActivity {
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
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.ll_page_1)
    LinearLayout mLlPage1;
    @BindView(R.id.ll_page_2)
    LinearLayout mLlPage2;
    @BindView(R.id.ll_page_3)
    LinearLayout mLlPage3;
    @BindView(R.id.tv_correct_answer)
    TextView mTvCorrectAnswer;
    @BindView(R.id.tv_reference_answer)
    TextView mTvReferenceAnswer;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.iv_title_more)
    ImageView mIvTitleMore;
    @BindView(R.id.ll_title_more)
    LinearLayout mLlTitleMore;
    @BindView(R.id.tv_title_more_3)
    TextView mTvTitleMore3;
    @BindView(R.id.iv_title_more_3)
    ImageView mIvTitleMore3;
    @BindView(R.id.ll_title_more_3)
    LinearLayout mLlTitleMore3;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.btn_a)
    TextView mBtnA;
    @BindView(R.id.tv_a)
    TextView mTvA;
    @BindView(R.id.web_view_a)
    WebView mWebViewA;
    @BindView(R.id.ll_a)
    RelativeLayout mLlA;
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
    @BindView(R.id.web_view_title)
    WebView mWebViewTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_analyze)
    TextView mTvAnalyze;
    @BindView(R.id.web_view_analyze)
    WebView mWebViewAnalyze;
    @BindView(R.id.tv_analyze_3)
    TextView mTvAnalyze3;
    @BindView(R.id.tv_zgtmemo)
    TextView mTvZgtmemo;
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
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.tv_do_right)
    TextView mTvDoRight;
    @BindView(R.id.tv_is_right)
    TextView mTvIsRight;
    @BindView(R.id.tv_look_star)
    TextView mTvLookStar;
    @BindView(R.id.et_content_zg)
    EditText mEtContentZg;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Fold flags for the title and the analysis. initView reads them to decide whether a long text
     * starts collapsed at four lines, and the toggle in onViewClicked writes them. more is read
     * only in initView.
     */
    private boolean more = true;
    private boolean more3 = true;

    /**
     * The question under review. initView assigns it from the intent, and every other method reads
     * it, so initView must run before any of them.
     */
    private StringYaTiBean.ResultsBean mStringYaTiBean;


    @Override
    protected BaseContract.IPresenter initPresenter() {
        // A generic presenter bound to this activity; no question-specific presenter logic is
        // involved.
        return new BasePresenter<>(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_title_details;
    }


    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("题目详情");
        mLlPage3.setVisibility(View.VISIBLE);
        // getSerializableExtra gives null when the caller did not put a ResultsBean under
        // "stringYaTiBean". The title and analysis are dereferenced below before any empty check,
        // so the bean and those two strings must be non-null.
        mStringYaTiBean = (StringYaTiBean.ResultsBean) getIntent().getSerializableExtra("stringYaTiBean");
        //题目内容
        mWebViewTitle.setVisibility(View.GONE);
        // Both title views start hidden, and each branch below turns on only the view it needs.
        mTvTitle.setVisibility(View.GONE);
        // The full stem text from getEcontent is consulted only when the title itself has no
        // "<span" or "<img" tag.
        if (mStringYaTiBean.getTitle().contains("<span") || mStringYaTiBean.getTitle().contains("<img")) {
            //题目含有<span>或者<img>标签，用webView展示题目
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            // The initial scale is a percentage, so the markup opens at 150%.
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            // With a null base URL, relative paths in the markup have nothing to resolve against,
            // so images need absolute addresses to load.
            mWebViewTitle.loadDataWithBaseURL(null, mStringYaTiBean.getTitle(), "text/html", "UTF-8", null);
            // This client replaces the MyWebViewClient set just above. Returning true from
            // shouldOverrideUrlLoading consumes link taps, so the view never navigates away from
            // the question markup.
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }


            });

        } else if (mStringYaTiBean.getEcontent().contains("<span") || mStringYaTiBean.getEcontent().contains("<img")) {
            //题目不含有<span>或者<img>标签，但题干全文含有，用webView展示题干全文
            mWebViewTitle.setVisibility(View.VISIBLE);
            mWebViewTitle.getSettings().setJavaScriptEnabled(true);
            mWebViewTitle.setInitialScale(150);
            mWebViewTitle.setWebViewClient(new MyWebViewClient());
            // The same WebView setup as the title branch, but loading the full stem text instead
            // of the title.
            mWebViewTitle.loadDataWithBaseURL(null, mStringYaTiBean.getEcontent(), "text/html", "UTF-8", null);
            mWebViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }


            });
        } else {
            //都不含拿它的题目标题Title正常展示
            mWebViewTitle.setVisibility(View.GONE);
        }
        //不含标签的题目用TextView展示
        if (StringUtils.isEmpty(mStringYaTiBean.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
            // An empty title still goes through setCharSequence, so the hidden TextView is left
            // holding empty text.
            BaseUtils.setCharSequence(mTvTitle, mStringYaTiBean.getTitle());
        } else {
            if (!(mStringYaTiBean.getTitle().contains("<span") || mStringYaTiBean.getTitle().contains("<img"))) {
                mTvTitle.setVisibility(View.VISIBLE);
                BaseUtils.setCharSequence(mTvTitle, mStringYaTiBean.getTitle());
            } else {
                mTvTitle.setVisibility(View.GONE);
            }
        }

        //解析
        mWebViewAnalyze.setVisibility(View.GONE);
        // Both analysis views start hidden, and the branches below mirror the title logic, using
        // getJcontent as the fallback source.
        mTvAnalyze3.setVisibility(View.GONE);
        // getJcontent is read only when the analysis has no tag, so it must be non-null in that
        // case.
        if (mStringYaTiBean.getAnalyze().contains("<span") || mStringYaTiBean.getAnalyze().contains("<img")) {
            //解析含有<span>或者<img>标签，用webView展示解析
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mStringYaTiBean.getAnalyze(), "text/html", "UTF-8", null);
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }


            });
        } else if (mStringYaTiBean.getJcontent().contains("<span") || mStringYaTiBean.getJcontent().contains("<img")) {
            //解析不含有<span>或者<img>标签，但解析全文含有，用webView展示解析全文
            mWebViewAnalyze.setVisibility(View.VISIBLE);
            mWebViewAnalyze.getSettings().setJavaScriptEnabled(true);
            mWebViewAnalyze.setInitialScale(150);
            mWebViewAnalyze.setWebViewClient(new MyWebViewClient());
            mWebViewAnalyze.loadDataWithBaseURL(null, mStringYaTiBean.getJcontent(), "text/html", "UTF-8", null);
            mWebViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }


            });
        } else {
            //都不含拿它的解析Analyze正常展示
            mWebViewAnalyze.setVisibility(View.GONE);
        }
        //解析文字用TextView展示
        if (StringUtils.isEmpty(mStringYaTiBean.getAnalyze())) {
            mTvAnalyze3.setVisibility(View.GONE);
        } else {
            // An analysis exactly equal to "点击查看解析" keeps the TextView hidden. The WebView may
            // still show tagged text from getJcontent.
            if (mStringYaTiBean.getAnalyze().equals("点击查看解析")) {
                mTvAnalyze3.setVisibility(View.GONE);
            } else if (!(mStringYaTiBean.getAnalyze().contains("<span") || mStringYaTiBean.getAnalyze().contains("<img"))) {
                // The TextView shows any other non-empty analysis without markup, so a tagged
                // analysis appears only in the WebView.
                mTvAnalyze3.setVisibility(View.VISIBLE);
                BaseUtils.setCharSequence(mTvAnalyze3, mStringYaTiBean.getAnalyze());
            }
        }
        //题目类型
        mTvKeyType.setText("(" + mStringYaTiBean.getKeyType() + ")");
        //题目位置
        mTvTxtNo.setText("第" + mStringYaTiBean.getPosition() + "题");
        //正确答案
        mTvCorrectAnswer.setText(mStringYaTiBean.getRightKey());
        // The correct-answer and reference-answer views both receive the same right key.
        mTvReferenceAnswer.setText(mStringYaTiBean.getRightKey());
        //正确率
        if (mStringYaTiBean.getPracTimesAmount() == 0 || mStringYaTiBean.getCorrectTimesAmount() == 0) {
            mTvDoRight.setText("0%");
        } else {
            // Integer division truncates the result. For example, 7 correct out of 9 gives 700 / 9
            // = 77, which displays as "77%".
            mTvDoRight.setText(Integer.valueOf(mStringYaTiBean.getCorrectTimesAmount()) * 100 / Integer.valueOf(mStringYaTiBean.getPracTimesAmount()) + "%");
        }
        //是否正确
        if (StringUtils.isEmpty(mStringYaTiBean.getUserKey())) {
            mTvIsRight.setText("您未作答");
            mTvIsRight.setTextColor(getResources().getColor(R.color.black));
        } else {
            if (mStringYaTiBean.getRightKey().equals(mStringYaTiBean.getUserKey())) {
                mTvIsRight.setText("正确");
                mTvIsRight.setTextColor(getResources().getColor(R.color.green));
            } else {
                mTvIsRight.setText("错误");
                mTvIsRight.setTextColor(getResources().getColor(R.color.red));
            }
        }

        // The threshold counts characters of the raw title, markup included, not displayed lines.
        // Above 200 characters, when the title TextView is shown, the fold control appears and
        // the title starts at four lines.
        if (mStringYaTiBean.getTitle().length() > 200 && mTvTitle.getVisibility() == View.VISIBLE) {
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

        // The analysis TextView follows the same fold rule, driven by more3 and the
        // tv_title_more_3 control. A tagged analysis keeps the TextView hidden, so its fold
        // control stays hidden as well.
        if (mStringYaTiBean.getAnalyze().length() > 200 && mTvAnalyze3.getVisibility() == View.VISIBLE) {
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
        //题目是否为选择题
        if (mStringYaTiBean.getKeyType().equals("单选") || mStringYaTiBean.getKeyType().equals("多选")) {
            //选择题
            //gone是隐藏且不占布局 invisible是隐藏占布局
            mLlPage1.setVisibility(View.VISIBLE);
            mLlPage2.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.VISIBLE);
            mLlScore.setVisibility(View.GONE);
            mTvZgtAnswer.setVisibility(View.GONE);
            // Options are filled before the highlight methods run. Those methods only recolor the
            // letter badge and the option TextView, so an option shown in its WebView keeps its
            // own colors.
            initOption();
            if (mStringYaTiBean.getKeyType().equals("单选")) {
                setSelectedAnswer();
            }
            if (mStringYaTiBean.getKeyType().equals("多选")) {
                setSelectedAnswers();
            }
        } else {
            //主观题
            mLlPage1.setVisibility(View.GONE);
            mLlPage2.setVisibility(View.VISIBLE);
            mLlAnswer.setVisibility(View.GONE);
            mLlScore.setVisibility(View.VISIBLE);
            mTvZgtAnswer.setVisibility(View.VISIBLE);
            //星星模式
            setStar();
            //主观题答案作答
            mEtContentZg.setFocusable(false);
            mEtContentZg.setText(mStringYaTiBean.getUserKey());

        }


    }

    /**
     * Fills option rows A–H. An empty option A is made INVISIBLE and keeps its space. Empty B–G
     * are GONE and collapse together with their divider. An empty H hides only its row, since it
     * has no divider view. Options containing "<span" or "<img" go to the row's WebView with
     * no initial scale and no link interception; all others go to the row's
     * TextView.
     */
    private void initOption() {

        //A选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getA())) {
            // Option A is INVISIBLE rather than GONE, so its row still takes up space.
            mLlA.setVisibility(View.INVISIBLE);
            mViewA.setVisibility(View.INVISIBLE);
        } else {
            if (mStringYaTiBean.getA().contains("<span") || mStringYaTiBean.getA().contains("<img")) {
                mWebViewA.setVisibility(View.VISIBLE);
                mWebViewA.getSettings().setJavaScriptEnabled(true);
                mWebViewA.setWebViewClient(new MyWebViewClient());
                mWebViewA.loadDataWithBaseURL(null, mStringYaTiBean.getA(), "text/html", "UTF-8", null);
            } else {
                // Plain text goes to the TextView, while a tagged option loads into the WebView
                // with JavaScript on.
                BaseUtils.setCharSequence(mTvA, mStringYaTiBean.getA());
            }
        }

        //B选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getB())) {
            mLlB.setVisibility(View.GONE);
            mViewB.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getB().contains("<span") || mStringYaTiBean.getB().contains("<img")) {
                mWebViewB.setVisibility(View.VISIBLE);
                mWebViewB.getSettings().setJavaScriptEnabled(true);
                mWebViewB.setWebViewClient(new MyWebViewClient());
                mWebViewB.loadDataWithBaseURL(null, mStringYaTiBean.getB(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvB, mStringYaTiBean.getB());
            }
        }
        //C选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getC())) {
            mLlC.setVisibility(View.GONE);
            mViewC.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getC().contains("<span") || mStringYaTiBean.getC().contains("<img")) {
                mWebViewC.setVisibility(View.VISIBLE);
                mWebViewC.getSettings().setJavaScriptEnabled(true);
                mWebViewC.setWebViewClient(new MyWebViewClient());
                mWebViewC.loadDataWithBaseURL(null, mStringYaTiBean.getC(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvC, mStringYaTiBean.getC());
            }
        }
        //D选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getD())) {
            mLlD.setVisibility(View.GONE);
            mViewD.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getD().contains("<span") || mStringYaTiBean.getD().contains("<img")) {
                mWebViewD.setVisibility(View.VISIBLE);
                mWebViewD.getSettings().setJavaScriptEnabled(true);
                mWebViewD.setWebViewClient(new MyWebViewClient());
                mWebViewD.loadDataWithBaseURL(null, mStringYaTiBean.getD(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvD, mStringYaTiBean.getD());
            }
        }
        //E选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getE())) {
            mLlE.setVisibility(View.GONE);
            mViewE.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getE().contains("<span") || mStringYaTiBean.getE().contains("<img")) {
                mWebViewE.setVisibility(View.VISIBLE);
                mWebViewE.getSettings().setJavaScriptEnabled(true);
                mWebViewE.setWebViewClient(new MyWebViewClient());
                mWebViewE.loadDataWithBaseURL(null, mStringYaTiBean.getE(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvE, mStringYaTiBean.getE());
            }
        }
        //F选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getF())) {
            mLlF.setVisibility(View.GONE);
            mViewF.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getF().contains("<span") || mStringYaTiBean.getF().contains("<img")) {
                mWebViewF.setVisibility(View.VISIBLE);
                mWebViewF.getSettings().setJavaScriptEnabled(true);
                mWebViewF.setWebViewClient(new MyWebViewClient());
                mWebViewF.loadDataWithBaseURL(null, mStringYaTiBean.getF(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvF, mStringYaTiBean.getF());
            }
        }
        //G选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getG())) {
            mLlG.setVisibility(View.GONE);
            mViewG.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getG().contains("<span") || mStringYaTiBean.getG().contains("<img")) {
                mWebViewG.setVisibility(View.VISIBLE);
                mWebViewG.getSettings().setJavaScriptEnabled(true);
                mWebViewG.setWebViewClient(new MyWebViewClient());
                mWebViewG.loadDataWithBaseURL(null, mStringYaTiBean.getG(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvG, mStringYaTiBean.getG());
            }
        }
        //H选项内容
        if (StringUtils.isEmpty(mStringYaTiBean.getH())) {
            mLlH.setVisibility(View.GONE);
        } else {
            if (mStringYaTiBean.getH().contains("<span") || mStringYaTiBean.getH().contains("<img")) {
                mWebViewH.setVisibility(View.VISIBLE);
                mWebViewH.getSettings().setJavaScriptEnabled(true);
                mWebViewH.setWebViewClient(new MyWebViewClient());
                mWebViewH.loadDataWithBaseURL(null, mStringYaTiBean.getH(), "text/html", "UTF-8", null);
            } else {
                BaseUtils.setCharSequence(mTvH, mStringYaTiBean.getH());
            }
        }
    }

    /**
     * Single-choice highlight. The whole user key must equal one capital letter from A to H. Any
     * other key, such as "AB" or "a", falls to default and nothing is highlighted.
     */
    private void setSelectedAnswer() {
        if (StringUtils.isEmpty(mStringYaTiBean.getUserKey())) {

        } else {
            switch (mStringYaTiBean.getUserKey()) {
                case "A":

                    // A picked option gets the selected badge background, white badge text and
                    // blue option text. Unpicked rows keep their layout styling.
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
     * Multi-choice highlight. Each character of the user key is matched on its own, so "ACD"
     * highlights A, C and D. A repeated letter applies the same style again, and separators or
     * lowercase letters hit default and are skipped, so "A,C" still highlights A and C.
     */
    private void setSelectedAnswers() {
        if (StringUtils.isEmpty(mStringYaTiBean.getUserKey())) {

        } else {
            for (int i = 0; i < mStringYaTiBean.getUserKey().length(); i++) {
                switch (String.valueOf(mStringYaTiBean.getUserKey().charAt(i))) {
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
    }

    /**
     * The grade from 1 to 5 sets the first n stars to the default drawable and the rest to the
     * pressed drawable, and picks a label. For example, 3 gives stars one to three default, four
     * and five pressed, and the label "掌握". Grades 1 to 3 show the red wrong verdict, and 4 to 5
     * show the green right verdict. Any other value, such as 0, leaves the stars and texts as they
     * are.
     */
    private void setStar() {
        switch (mStringYaTiBean.getStarCount()) {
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
            default:
                break;
        }
    }


    /**
     * Confirm and back both close the screen. The two fold controls toggle their TextView between
     * four lines and full height.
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
                // The control's current label is the fold state. When it reads "点击收起阅读", the text
                // is expanded, and this click collapses it.
                if (mTvTitleMore.getText().equals("点击收起阅读")) {
                    // A nine-line title collapses to four lines and a two-line title keeps two. At
                    // exactly four lines, neither branch runs and the height stays as it is.
                    if (mTvTitle.getLineCount() > 4) {
                        mTvTitle.setLines(4);
                    } else if (mTvTitle.getLineCount() < 4) {
                        mTvTitle.setLines(mTvTitle.getLineCount());
                    }
                    mTvTitleMore.setText("点击阅读更多");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // Collapsing clears the flag, while expanding below sets it.
                    more = false;
                } else {
                    // Expanding sizes the view to the text's own line count and flips the label to
                    // the collapse wording.
                    mTvTitle.setLines(mTvTitle.getLineCount());
                    mTvTitleMore.setText("点击收起阅读");
                    mIvTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
                break;
            case R.id.tv_title_more_3:
                // Mirrors the title toggle for the analysis TextView, using more3 and the
                // tv_title_more_3 label as state.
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
}
