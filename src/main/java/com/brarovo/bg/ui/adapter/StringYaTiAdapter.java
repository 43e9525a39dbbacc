/*
 * Binds each practice question into one item layout through BaseQuickAdapter's convert. Questions
 * whose keyType is exactly 单选 or 多选 get a panel of up to eight lettered options. Any other keyType
 * gets a free-text answer field and a five-star self-grading row. Question text, options and
 * analysis go to a WebView when they contain "<span" or "<img", and to a TextView otherwise. Taps
 * on options and stars, and typing in the text field, write straight into the bound ResultsBean
 * (userKey, starCount) and refresh the 正确/错误 or 您答对了/您答错了 labels. The option flags, the answer
 * string, the two expand flags and the position-to-text map are single fields shared by every
 * bound row, so convert resets them on each bind and each multi-select tap first reloads the flags
 * from the tapped item.
 */
package com.brarovo.bg.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The item layout passed in must hold every view id looked up below, because each helper.getView
 * result is used without a null check. This includes the eight option rows with their WebViews and
 * TextViews, the five star images and both expand rows. mContext, used for every colour lookup, is
 * inherited from BaseQuickAdapter.
 */
public class StringYaTiAdapter extends BaseQuickAdapter<StringYaTiBean.ResultsBean, BaseViewHolder> {
    /**
     * layoutResId is inflated once for each row. data is the list of questions handed to
     * BaseQuickAdapter; the click listeners and the text watcher below change those ResultsBean
     * objects in place, so the caller sees every answer and star count through the same list.
     */
    public StringYaTiAdapter(int layoutResId, List<StringYaTiBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Per-letter multi-select flags for A to H. true means the letter is not chosen and false
     * means chosen, matching loadOptions, where each flag is the negation of "userKey contains
     * this letter". There is one set for the whole adapter, so at any moment it holds whatever the
     * last bind or tap wrote.
     */
    private boolean aOption;
    private boolean bOption;
    private boolean cOption;
    private boolean dOption;
    private boolean eOption;
    private boolean fOption;
    private boolean gOption;
    private boolean hOption;
    /**
     * Scratch string that setAnswer rebuilds from the eight flags on each call; convert also
     * clears it on every bind.
     */
    private String answer;
    /**
     * Expand state of the question TextView. Inside convert, true selects the collapsed four-line
     * look with the 点击阅读更多 label. The title toggle listener writes it on every tap.
     */
    private boolean more;
    /**
     * Same role as more, for the analysis TextView and its own expand row; it is written by the
     * analysis toggle listener.
     */
    private boolean more3;
    /**
     * Keys come from item.getPosition(). On each bind of a subjective item, convert reseeds the
     * entry from the bean's userKey, which may be null. While the field has focus, the watcher
     * overwrites the entry with the trimmed input.
     */
    private Map<Integer, String> map = new HashMap<>();//按题号保存主观题答案。
    /**
     * Runs for every row that becomes visible, including when a recycled view is reused for
     * another question. For that reason each visibility, enabled state, text and listener is set
     * explicitly on both sides of every branch. Order: reset the shared fields, choose the title
     * and analysis views, lock or unlock the options from isAnalyze, build the choice or
     * subjective panel, and only then apply the 200-character expand rules, which read
     * visibilities set earlier.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final StringYaTiBean.ResultsBean item) {
        // All eight letters start as not chosen. For a 多选 item, setSelectedAnswers later clears
        // the flags of the letters found in userKey.
        aOption = true;
        bOption = true;
        cOption = true;
        dOption = true;
        eOption = true;
        fOption = true;
        gOption = true;
        hOption = true;
        // Nothing between here and the expand checks near the end of convert changes these two
        // fields, so every bind starts with both texts collapsed.
        more = true;
        more3 = true;
        answer = "";
        LinearLayout llPage1 = helper.getView(R.id.ll_page_1);//选择题答案layout
        LinearLayout llPage2 = helper.getView(R.id.ll_page_2);//主观题答案layout
        LinearLayout llPage3 = helper.getView(R.id.ll_page_3);//答案解析；
        // These are the clickable containers of the eight options. They receive listeners from
        // initRadioSelector or initMultiSelector, and they are disabled while the analysis page is
        // shown.
        View a = helper.getView(R.id.a);
        View b = helper.getView(R.id.b);
        View c = helper.getView(R.id.c);
        View d = helper.getView(R.id.d);
        View e = helper.getView(R.id.e);
        View f = helper.getView(R.id.f);
        View g = helper.getView(R.id.g);
        View h = helper.getView(R.id.h);
        final TextView tvTitle = helper.getView(R.id.tv_title);//题目内容
        final LinearLayout llTitleMore = helper.getView(R.id.ll_title_more);//“点击阅读更多”层；
        final TextView tvTitleMore = helper.getView(R.id.tv_title_more);//“点击阅读更多”文字；
        final ImageView ivTitleMore = helper.getView(R.id.iv_title_more);//“阅读更多”图标
        final EditText etContent = helper.getView(R.id.et_content_zg);//主观题答案EditText
        final TextView tvAnalyze3 = helper.getView(R.id.tv_analyze_3);//解析内容
        final LinearLayout llTitleMore3 = helper.getView(R.id.ll_title_more_3);//解析“点击阅读更多”层；
        final TextView tvTitleMore3 = helper.getView(R.id.tv_title_more_3);//解析“点击阅读更多”文字；
        final ImageView ivTitleMore3 = helper.getView(R.id.iv_title_more_3);//解析“阅读更多”图标

        LinearLayout llAnswer = helper.getView(R.id.ll_answer);//“正确答案”
        LinearLayout llScore = helper.getView(R.id.ll_score);//“参考答案”和“给分”
        TextView tvZGTAnswer = helper.getView(R.id.tv_zgt_answer);//主观题对错
        // These WebViews are used instead of tvTitle and tvAnalyze3 whenever the chosen text
        // contains "<span" or "<img".
        final WebView webViewTitle = helper.getView(R.id.web_view_title);
        final WebView webViewAnalyze = helper.getView(R.id.web_view_analyze);

        // Example: keyType 单选 and position 3 give "(单选)" and "第3题". rightKey goes unchanged into
        // both the 正确答案 view of the choice panel and the 参考答案 view of the subjective panel; only
        // one of the two panels is shown later.
        helper.setText(R.id.tv_key_type, "(" + item.getKeyType() + ")")
                .setText(R.id.tv_txt_no, "第" + item.getPosition() + "题")
                .setText(R.id.tv_correct_answer, item.getRightKey())//正确答案
                .setText(R.id.tv_reference_answer, item.getRightKey());//参考答案,及得分填写
        // Both title views are hidden first, and the checks below turn back on only those that
        // apply. This clears what a reused row showed for its previous question.
        webViewTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);

        // Markup is detected only by the substrings "<span" and "<img". A title whose only tag is,
        // for example, "<p>" goes to the TextView as plain text.
        if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {//判断题干webview还是textview显示
            webViewTitle.setVisibility(View.VISIBLE);
            // JavaScript is enabled and the page is set to open at 150 percent zoom before the
            // load call is made.
            webViewTitle.getSettings().setJavaScriptEnabled(true);
            webViewTitle.setInitialScale(150);
            // MyWebViewClient is installed before loadDataWithBaseURL and is then replaced by the
            // anonymous client two statements later. The anonymous client is the one left on the
            // view.
            webViewTitle.setWebViewClient(new MyWebViewClient());
            // The HTML string itself is the page content. With a null base URL, relative links or
            // image paths inside it have no page address to resolve against.
            webViewTitle.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
            webViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true tells the WebView that the host handled the navigation, and
                    // nothing else is done, so links tapped in the question text are not followed.
                    return true;
                }
            });
        } else {
            // Fallback when the title is plain or empty: Econtent is rendered in the same WebView,
            // with the same settings, if it has markup. When the title is plain and non-empty,
            // this leaves both the TextView title and the Econtent WebView visible.
            if (item.getEcontent().contains("<span") || item.getEcontent().contains("<img")) {
                webViewTitle.setVisibility(View.VISIBLE);
                webViewTitle.getSettings().setJavaScriptEnabled(true);
                webViewTitle.setInitialScale(150);
                webViewTitle.setWebViewClient(new MyWebViewClient());
                webViewTitle.loadDataWithBaseURL(null, item.getEcontent(), "text/html", "UTF-8", null);
                webViewTitle.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
            } else {
                // Neither Title nor Econtent has markup, so the WebView stays hidden and the
                // TextView checks below decide what is shown.
                webViewTitle.setVisibility(View.GONE);
            }
        }

        /*判断是否显示主观题题干。*/
        if (StringUtils.isEmpty(item.getTitle())) {
            // Example: title "" hides tvTitle. A title holding "<img ...>" also hides it, because
            // the WebView above already shows that title. A plain title such as "3 + 5 = ?" is
            // shown through BaseUtils.setCharSequence.
            tvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(tvTitle, item.getTitle());

        } else {
            if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
                // A marked-up title is already shown by the WebView, so hiding the TextView keeps
                // the same title from appearing twice.
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }
        // Same two-step choice as for the title, this time between Analyze and Jcontent for the
        // analysis WebView. Both analysis views are hidden first so that a reused row starts
        // clean.
        webViewAnalyze.setVisibility(View.GONE);
        tvAnalyze3.setVisibility(View.GONE);
        // Analyze has priority. Jcontent is loaded only when Analyze has no markup.
        if (item.getAnalyze().contains("<span") || item.getAnalyze().contains("<img")) {//判断解析用webview还是textview显示
            webViewAnalyze.setVisibility(View.VISIBLE);
            webViewAnalyze.getSettings().setJavaScriptEnabled(true);
            webViewAnalyze.setInitialScale(150);
            // As with the title, this MyWebViewClient is replaced two statements later by the
            // anonymous client that blocks link navigation.
            webViewAnalyze.setWebViewClient(new MyWebViewClient());
            webViewAnalyze.loadDataWithBaseURL(null, item.getAnalyze(), "text/html", "UTF-8", null);
            webViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            // Jcontent with markup is shown in the analysis WebView, even though tvAnalyze3 may
            // still show a plain Analyze string below it.
            if (item.getJcontent().contains("<span") || item.getJcontent().contains("<img")) {
                webViewAnalyze.setVisibility(View.VISIBLE);
                webViewAnalyze.getSettings().setJavaScriptEnabled(true);
                webViewAnalyze.setInitialScale(150);
                webViewAnalyze.setWebViewClient(new MyWebViewClient());
                webViewAnalyze.loadDataWithBaseURL(null, item.getJcontent(), "text/html", "UTF-8", null);
                webViewAnalyze.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
            } else {
                // Neither Analyze nor Jcontent has markup, so only tvAnalyze3 can show an
                // analysis.
                webViewAnalyze.setVisibility(View.GONE);
            }
        }

        /*判断答案解析展开内容为空时不显示答案解析板块。*/
        if (StringUtils.isEmpty(item.getAnalyze())||item.getAnalyze().equals("点击查看解析")
                ||item.getAnalyze().contains("<span")||item.getAnalyze().contains("<img")){
            // The placeholder text 点击查看解析 counts as no analysis, and marked-up Analyze is left to
            // the WebView. The TextView is therefore used only for real, plain analysis text.
            tvAnalyze3.setVisibility(View.GONE);
        }else {
            // Example: a plain Analyze together with a Jcontent containing "<img" shows this
            // TextView and, above it, the Jcontent WebView.
            tvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tvAnalyze3, item.getAnalyze());
        }
        // isAnalyze switches the row into review mode. The analysis page appears and all eight
        // option containers are disabled, so taps no longer reach the selector listeners and the
        // stored answer stays as it is. In the other branch the containers are enabled again,
        // which a reused row needs after it showed an analysed question.
        if (item.isAnalyze()) {
            llPage3.setVisibility(View.VISIBLE);
            a.setEnabled(false);
            b.setEnabled(false);
            c.setEnabled(false);
            d.setEnabled(false);
            e.setEnabled(false);
            f.setEnabled(false);
            g.setEnabled(false);
            h.setEnabled(false);
        } else {
            // The answering mode hides page 3 and enables every container. Rows that initOption
            // hides because their text is empty stay hidden.
            llPage3.setVisibility(View.GONE);
            a.setEnabled(true);
            b.setEnabled(true);
            c.setEnabled(true);
            d.setEnabled(true);
            e.setEnabled(true);
            f.setEnabled(true);
            g.setEnabled(true);
            h.setEnabled(true);
        }
        /*对类型判断；单选多选是一个页面，另外的主观题共用一个页面。*/
        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            // Choice layout: the option list and the 正确答案 row are shown, and the score row and
            // subjective verdict are hidden. Any keyType string other than exactly 单选 or 多选 falls
            // to the subjective branch below.
            llPage1.setVisibility(View.VISIBLE);
            llPage2.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
            tvZGTAnswer.setVisibility(View.GONE);

            // Runs for both choice types. Rows whose option text is empty are hidden, so a
            // question filled only from A to D shows four rows.
            initOption(helper, item);/*加载选项*/

            // Listeners are installed first, then setSelectedAnswer repaints the row from userKey,
            // so a reused row loses the previous question's highlight.
            if (item.getKeyType().equals("单选")) {//加载单选选择器
                initRadioSelector(helper, item);
                setSelectedAnswer(helper, item);//设置已选状态
            }
            // For 多选, setSelectedAnswers also clears the shared flags of the letters in userKey.
            // Example: userKey "BD" leaves bOption and dOption false and the other six true.
            if (item.getKeyType().equals("多选")) {
                initMultiSelector(helper, item);/*加载多选选择器*/
                setSelectedAnswers(helper, item);//设置已选状态.
            }

            /*数据填充到当前题面*/

            if (item.getPracTimesAmount() == 0 || item.getCorrectTimesAmount() == 0) {
                // A zero in either count shows 0%, so the division below is never by zero.
                helper.setText(R.id.tv_do_right, "0%");
            } else {
                // Integer division truncates. Example: 3 correct out of 8 attempts gives 300 / 8 =
                // 37, shown as "37%".
                helper.setText(R.id.tv_do_right, item.getCorrectTimesAmount() * 100 / item.getPracTimesAmount() + "%");
            }
            // The verdict shown on bind compares whole strings. With rightKey "AC", a userKey of
            // "CA" shows 错误 in red, because letter order counts.
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "您未作答").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.black));
            } else if (item.getRightKey().equals(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
            } else {
                helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        } else {//主观题文字题和填空
            // Seeds the map from the bean on every bind. The text restored into the field below is
            // therefore the item's stored userKey, which the watcher keeps current through
            // setUserKey.
            map.put(item.getPosition(), item.getUserKey());
            // Star listeners are installed first, then setSelectedStar repaints the five stars and
            // the verdict from starCount.
            initSetStar(helper, item);//主观题打分。

            setSelectedStar(helper, item);

            // Subjective layout: the choice page and the 正确答案 row are hidden, and page 2 with the
            // free-text field is shown.
            llPage1.setVisibility(View.GONE);
            llPage2.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.GONE);

            llScore.setVisibility(View.VISIBLE);
            tvZGTAnswer.setVisibility(View.VISIBLE);
            // The previous watcher is kept in a keyed tag under R.id.et_content_zg, which is
            // separate from the plain tag that holds the position. Without removing it, a reused
            // EditText would gain one more watcher on every bind.
            TextWatcher oldWatcher = (TextWatcher) etContent.getTag(R.id.et_content_zg);
            if (oldWatcher != null) {
                etContent.removeTextChangedListener(oldWatcher);
            }
            // setText runs after the old watcher is removed and before the new one is added, so no
            // watcher sees it. A null map value shows an empty field.
            etContent.setText(map.get(item.getPosition()));
            // The plain tag holds the bound position as an Integer. The watcher unboxes it with an
            // int cast to check that the field still belongs to its own question.
            etContent.setTag(item.getPosition());
            if (!StringUtils.isEmpty(map.get(item.getPosition()))) {
                // The cursor goes to the end of the restored text. Example: a 12-character answer
                // puts the selection at index 12.
                etContent.setSelection(map.get(item.getPosition()).length());
            }
            // The watcher from the previous bind is removed above. The watcher writes only
            // while the tag still equals its own position and the field has focus. setText during
            // binding, with no focus, therefore writes nothing.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Example: the field is bound to position 5 and focused, and the user types
                    // "abc ". map entry 5 and userKey both become "abc". The trailing space is
                    // trimmed only in the stored copies, not in the field itself.
                    if ((int)etContent.getTag()==item.getPosition()&&etContent.hasFocus()){
                        // The map and the bean receive the same trimmed text. A later bind reseeds
                        // the map from userKey, so the value is kept either way.
                        map.put(item.getPosition(), etContent.getText().toString().trim());
                        item.setUserKey(etContent.getText().toString().trim());
                    }
                }
            };
            // Stored under the keyed tag so that the next bind of this view can find this watcher
            // and remove it.
            etContent.addTextChangedListener(watcher);
            etContent.setTag(R.id.et_content_zg, watcher);
        }

        /*判断是否展开*/
        if (item.getTitle().length() > 200 && tvTitle.getVisibility() == View.VISIBLE) {
            // Example: a plain 250-character title gets the expand row, four visible lines and
            // 点击阅读更多. A 150-character title, or any title shown in the WebView (tvTitle hidden),
            // gets no expand row.
            llTitleMore.setVisibility(View.VISIBLE);
            if (more) {
                // setLines fixes both the minimum and the maximum line count at four, so the view
                // is exactly four lines tall.
                tvTitle.setLines(4);
                tvTitleMore.setText("点击阅读更多");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore.setText("点击收起阅读");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            llTitleMore.setVisibility(View.GONE);
            // A setLines(4) from an earlier bind would otherwise stay on a reused view. Resetting
            // the minimum to 0 and the maximum to unbounded lets short text size itself to its
            // content.
            tvTitle.setMinLines(0);
            tvTitle.setMaxLines(Integer.MAX_VALUE);
        }
        // Same rule for the analysis text: over 200 characters, when the text view is shown, shows
        // its expand control.
        if (item.getAnalyze().length() > 200 && tvAnalyze3.getVisibility() == View.VISIBLE) {
            llTitleMore3.setVisibility(View.VISIBLE);
            if (more3) {
                tvAnalyze3.setLines(4);
                tvTitleMore3.setText("点击阅读更多");
                ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore3.setText("点击收起阅读");
                ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            llTitleMore3.setVisibility(View.GONE);
            // Same reset for the analysis TextView when no expand row is shown for it.
            tvAnalyze3.setMinLines(0);
            tvAnalyze3.setMaxLines(Integer.MAX_VALUE);
        }

        /***
         * 点击展开阅读更多
         */
        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            // The listener is rebuilt on each bind over this row's views. Only the label text view
            // gets it, not the whole expand row. The label currently displayed, not the more
            // field, decides which branch runs.
            @Override
            public void onClick(View view) {
                // Collapse branch: more than four lines goes back to four, fewer than four is
                // fixed at the current count, and exactly four is left alone. Example: nine lines
                // become four, and three lines stay three.
                if (tvTitleMore.getText().equals("点击收起阅读")) {
                    if (tvTitle.getLineCount() > 4) {
                        tvTitle.setLines(4);
                    } else if (tvTitle.getLineCount() < 4) {
                        // Pinning a short text at its own line count keeps the view from reserving
                        // the height of four lines.
                        tvTitle.setLines(tvTitle.getLineCount());
                    }
                    tvTitleMore.setText("点击阅读更多");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);//收缩
                    // The field is written here, but convert sets it back to true on the next
                    // bind, so a rebound row starts collapsed again.
                    more = false;
                } else {
                    // Expand branch: the line count reported by the TextView is applied as both
                    // its minimum and its maximum line count.
                    tvTitle.setLines(tvTitle.getLineCount());
                    tvTitleMore.setText("点击收起阅读");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);//展开
                    more = true;
                }
            }
        });

        // Mirror of the title toggle for the analysis text. It uses tvAnalyze3 and its own label
        // and icon, and writes more3 instead of more.
        tvTitleMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvTitleMore3.getText().equals("点击收起阅读")) {
                    // Example: an analysis that spans seven lines collapses back to four, while
                    // one spanning two lines is pinned at two.
                    if (tvAnalyze3.getLineCount() > 4) {
                        tvAnalyze3.setLines(4);
                    } else if (tvAnalyze3.getLineCount() < 4) {
                        tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                    }
                    tvTitleMore3.setText("点击阅读更多");
                    ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);//收缩
                    more3 = false;
                } else {
                    tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                    tvTitleMore3.setText("点击收起阅读");
                    ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);//展开
                    more3 = true;
                }
            }
        });

    }

    /**
     * Fills up to eight option rows, A to H, from item.getA() to item.getH(), letter by letter
     * with the same three cases. Empty text hides the row and, for A to G, its divider. Text
     * containing "<span" or "<img" shows the letter's WebView and blanks its TextView. Any other
     * text hides the WebView and writes the TextView through BaseUtils.setCharSequence.
     */
    private void initOption(BaseViewHolder helper, final StringYaTiBean.ResultsBean item) {

        RelativeLayout ll_A = helper.getView(R.id.ll_a);
        RelativeLayout ll_B = helper.getView(R.id.ll_b);
        RelativeLayout ll_C = helper.getView(R.id.ll_c);
        RelativeLayout ll_D = helper.getView(R.id.ll_d);
        RelativeLayout ll_E = helper.getView(R.id.ll_e);
        RelativeLayout ll_F = helper.getView(R.id.ll_f);
        RelativeLayout ll_G = helper.getView(R.id.ll_g);
        RelativeLayout ll_H = helper.getView(R.id.ll_h);
        // view_A to view_G are the divider views hidden together with their rows. No divider is
        // looked up for H.
        View view_A = helper.getView(R.id.view_a);
        View view_B = helper.getView(R.id.view_b);
        View view_C = helper.getView(R.id.view_c);
        View view_D = helper.getView(R.id.view_d);
        View view_E = helper.getView(R.id.view_e);
        View view_F = helper.getView(R.id.view_f);
        View view_G = helper.getView(R.id.view_g);

        // These TextViews carry plain option text. They are set to "" whenever the letter's
        // WebView shows the option instead.
        TextView tvAContent = helper.getView(R.id.tv_a);
        TextView tvBContent = helper.getView(R.id.tv_b);
        TextView tvCContent = helper.getView(R.id.tv_c);
        TextView tvDContent = helper.getView(R.id.tv_d);
        TextView tvEContent = helper.getView(R.id.tv_e);
        TextView tvFContent = helper.getView(R.id.tv_f);
        TextView tvGContent = helper.getView(R.id.tv_g);
        TextView tvHContent = helper.getView(R.id.tv_h);

        // Example: A = "" hides ll_a and view_a, and neither the TextView nor the WebView is
        // written for that letter.
        if (StringUtils.isEmpty(item.getA())) {
            ll_A.setVisibility(View.GONE);
            view_A.setVisibility(View.GONE);
        } else {
            ll_A.setVisibility(View.VISIBLE);
            view_A.setVisibility(View.VISIBLE);
            // An option such as "<img src=...>" is routed to web_view_a with JavaScript on and
            // MyWebViewClient as its client. Unlike the title, no scale is set and the client is
            // not replaced afterwards.
            if (item.getA().contains("<span") || item.getA().contains("<img") ) {//判断选项A有没有公式图片等字段
                WebView webViewA = helper.getView(R.id.web_view_a);
                webViewA.setVisibility(View.VISIBLE);
                webViewA.getSettings().setJavaScriptEnabled(true);
                webViewA.setWebViewClient(new MyWebViewClient());
                // Options load here without zoom, unlike the title and analysis WebViews.
                webViewA.loadDataWithBaseURL(null, item.getA(), "text/html", "UTF-8", null);
                // The TextView is blanked so that a reused row does not show an earlier question's
                // text next to the WebView.
                tvAContent.setText("");
            } else {
                // A plain option hides this letter's WebView, which a reused row may have left
                // visible.
                helper.getView(R.id.web_view_a).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvAContent,item.getA());
            }
        }
        // B follows the same three cases as A. Example: B = "x = 3" sets tv_b to that text and
        // hides web_view_b.
        if (StringUtils.isEmpty(item.getB())) {
            ll_B.setVisibility(View.GONE);
            view_B.setVisibility(View.GONE);
        } else {
            ll_B.setVisibility(View.VISIBLE);
            view_B.setVisibility(View.VISIBLE);
            if (item.getB().contains("<span") || item.getB().contains("<img")) {//判断选项B有没有公式图片等字段
                WebView webViewB = helper.getView(R.id.web_view_b);
                webViewB.setVisibility(View.VISIBLE);
                webViewB.getSettings().setJavaScriptEnabled(true);
                webViewB.setWebViewClient(new MyWebViewClient());
                webViewB.loadDataWithBaseURL(null, item.getB(), "text/html", "UTF-8", null);
                tvBContent.setText("");
            } else {
                helper.getView(R.id.web_view_b).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvBContent,item.getB());
            }
        }

        // C: a marked-up value is loaded into web_view_c, and tv_c is blanked.
        if (StringUtils.isEmpty(item.getC())) {
            ll_C.setVisibility(View.GONE);
            view_C.setVisibility(View.GONE);
        } else {
            ll_C.setVisibility(View.VISIBLE);
            view_C.setVisibility(View.VISIBLE);
            if (item.getC().contains("<span") || item.getC().contains("<img")) {//判断选项C有没有公式图片等字段
                WebView webViewC = helper.getView(R.id.web_view_c);
                webViewC.setVisibility(View.VISIBLE);
                webViewC.getSettings().setJavaScriptEnabled(true);
                webViewC.setWebViewClient(new MyWebViewClient());
                webViewC.loadDataWithBaseURL(null, item.getC(), "text/html", "UTF-8", null);
                tvCContent.setText("");
            } else {
                helper.getView(R.id.web_view_c).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvCContent,item.getC());
            }
        }

        // D: a question whose options stop at D hides every row from E to H in the blocks below.
        if (StringUtils.isEmpty(item.getD())) {
            ll_D.setVisibility(View.GONE);
            view_D.setVisibility(View.GONE);
        } else {
            ll_D.setVisibility(View.VISIBLE);
            view_D.setVisibility(View.VISIBLE);
            if (item.getD().contains("<span") || item.getD().contains("<img")) {//判断选项D有没有公式图片等字段
                WebView webViewD = helper.getView(R.id.web_view_d);
                webViewD.setVisibility(View.VISIBLE);
                webViewD.getSettings().setJavaScriptEnabled(true);
                webViewD.setWebViewClient(new MyWebViewClient());
                webViewD.loadDataWithBaseURL(null, item.getD(), "text/html", "UTF-8", null);
                tvDContent.setText("");
            } else {
                helper.getView(R.id.web_view_d).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvDContent,item.getD());
            }
        }

        // E to G use differently named local WebView variables but the same ids and steps.
        if (StringUtils.isEmpty(item.getE())) {
            ll_E.setVisibility(View.GONE);
            view_E.setVisibility(View.GONE);
        } else {
            ll_E.setVisibility(View.VISIBLE);
            view_E.setVisibility(View.VISIBLE);
            if (item.getE().contains("<span") || item.getE().contains("<img")) {//判断选项E有没有公式图片等字段
                WebView web_view_e = helper.getView(R.id.web_view_e);
                web_view_e.setVisibility(View.VISIBLE);
                web_view_e.getSettings().setJavaScriptEnabled(true);
                web_view_e.setWebViewClient(new MyWebViewClient());
                web_view_e.loadDataWithBaseURL(null, item.getE(), "text/html", "UTF-8", null);
                tvEContent.setText("");
            } else {
                helper.getView(R.id.web_view_e).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvEContent,item.getE());
            }
        }

        // F: the row and its divider view_f are shown or hidden together.
        if (StringUtils.isEmpty(item.getF())) {
            ll_F.setVisibility(View.GONE);
            view_F.setVisibility(View.GONE);
        } else {
            ll_F.setVisibility(View.VISIBLE);
            view_F.setVisibility(View.VISIBLE);
            if (item.getF().contains("<span") || item.getF().contains("<img")) {//判断选项F有没有公式图片等字段
                WebView web_view_f = helper.getView(R.id.web_view_f);
                web_view_f.setVisibility(View.VISIBLE);
                web_view_f.getSettings().setJavaScriptEnabled(true);
                web_view_f.setWebViewClient(new MyWebViewClient());
                web_view_f.loadDataWithBaseURL(null, item.getF(), "text/html", "UTF-8", null);
                tvFContent.setText("");
            } else {
                helper.getView(R.id.web_view_f).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvFContent,item.getF());
            }
        }

        // G is the last letter with a divider view.
        if (StringUtils.isEmpty(item.getG())) {
            ll_G.setVisibility(View.GONE);
            view_G.setVisibility(View.GONE);
        } else {
            ll_G.setVisibility(View.VISIBLE);
            view_G.setVisibility(View.VISIBLE);
            if (item.getG().contains("<span") || item.getG().contains("<img")) {//判断选项G有没有公式图片等字段
                WebView web_view_g = helper.getView(R.id.web_view_g);
                web_view_g.setVisibility(View.VISIBLE);
                web_view_g.getSettings().setJavaScriptEnabled(true);
                web_view_g.setWebViewClient(new MyWebViewClient());
                web_view_g.loadDataWithBaseURL(null, item.getG(), "text/html", "UTF-8", null);
                tvGContent.setText("");
            } else {
                helper.getView(R.id.web_view_g).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvGContent,item.getG());
            }
        }

        // H follows the same cases, except that no divider is hidden or shown with its row.
        if (StringUtils.isEmpty(item.getH())) {
            ll_H.setVisibility(View.GONE);
        } else {
            ll_H.setVisibility(View.VISIBLE);
            if (item.getH().contains("<span") || item.getH().contains("<img")) {//判断选项H有没有公式图片等字段
                WebView web_view_h = helper.getView(R.id.web_view_h);
                web_view_h.setVisibility(View.VISIBLE);
                web_view_h.getSettings().setJavaScriptEnabled(true);
                web_view_h.setWebViewClient(new MyWebViewClient());
                web_view_h.loadDataWithBaseURL(null, item.getH(), "text/html", "UTF-8", null);
                tvHContent.setText("");
            } else {
                helper.getView(R.id.web_view_h).setVisibility(View.GONE);
                BaseUtils.setCharSequence(tvHContent,item.getH());
            }
        }

    }

    /*调整到已做过的状态*/
    private void setSelectedAnswer(BaseViewHolder helper, StringYaTiBean.ResultsBean item) {
        //背景还原
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
        // The reset to the normal look runs before this check, so an unanswered question still
        // ends with all eight letters shown as not chosen.
        if (StringUtils.isEmpty(item.getUserKey())) {  //判断是否作答。 ,因为本身默认是未做过的模式，所以可以直接返回不调整页面，不然会报空指针异常...
            return;
        }
        // userKey is matched as a whole string against single letters. A value such as "AB", or a
        // lowercase "a", matches no case and leaves every letter normal. Example: userKey "C"
        // gives btn_c the char_selected background with white text, and makes tv_c blue.
        switch (item.getUserKey()) {
            case "A":
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                break;
            case "B":
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                break;
            case "C":
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                break;
            case "D":
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                break;
            case "E":
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                break;
            case "F":
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                break;
            case "G":
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                break;
            case "H":
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                break;
        }
    }

    /**
     * Multi-select counterpart of setSelectedAnswer. It resets all eight letters to the normal
     * look, then walks userKey one character at a time. Each letter from A to H is painted as
     * selected and its shared flag is cleared; other characters are skipped. Example: userKey
     * "ACD" selects three rows and leaves aOption, cOption and dOption false, with the rest still
     * true as convert set them.
     */
    private void setSelectedAnswers(BaseViewHolder helper, StringYaTiBean.ResultsBean item) {
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black))
                .setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
        // An empty or null userKey ends here, with every letter normal and every flag still true
        // from convert.
        if (StringUtils.isEmpty(item.getUserKey())) {
            return;
        }
        for (int i = 0; i < item.getUserKey().length(); i++) {
            // Each char is turned into a one-letter String for the switch. A repeated letter
            // simply repaints the same row and sets the same flag again.
            switch (String.valueOf(item.getUserKey().charAt(i))){
                case "A":
                    aOption = false;
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                    break;
                case "B":
                    bOption = false;
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                            .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                    break;
                case "C":
                    cOption = false;
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                            .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                    break;
                case "D":
                    dOption = false;
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                            .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                    break;
                case "E":
                    eOption = false;
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                            .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                    break;
                case "F":
                    fOption = false;
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                            .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                    break;
                case "G":
                    gOption = false;
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                            .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                    break;
                case "H":
                    hOption = false;
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                            .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                    break;
            }
        }
    }
    /*主观题状态设定*/
    private void setSelectedStar(BaseViewHolder helper, StringYaTiBean.ResultsBean item) {
        // Default look, which stays when starCount is outside 1 to 5 (for example 0): all five
        // stars use graded_pressed, the label is 了解 and the verdict is 您答错了 in red.
        helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setText(R.id.tv_star, "了解")//了解
                .setText(R.id.tv_zgt_answer, "您答错了")
                .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
        // A starCount of n gives stars 1 to n the graded_default image and the rest
        // graded_pressed. Counts 1 to 3 (了解, 熟悉, 掌握) show 您答错了 in red. Counts 4 and 5 (精通, 学霸)
        // show 您答对了 in green, the same mapping initSetStar applies when a star is tapped.
        switch (item.getStarCount()) {
            case 1://了解
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")//了解
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 2://熟悉
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 3://掌握
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 4://精通
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
            case 5://学霸
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)//五星
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
        }
    }

    /*单选选择器*/
    private void initRadioSelector(final BaseViewHolder helper, final StringYaTiBean.ResultsBean item) {
        // Each of the eight containers gets a listener that paints its own letter as selected and
        // the other seven as normal, stores that single letter as userKey and compares it with
        // rightKey. As a single choice it needs no flags: the new letter replaces the old one.
        // Example: with rightKey "B", tapping a stores "A" and shows 错误 in red; tapping b then
        // stores "B" and shows 正确 in green.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                //选定当前选项数据，以便与正确答案比对
                item.setUserKey("A");
                // Exact string match, so the verdict depends on rightKey holding exactly one
                // uppercase letter such as "A".
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // B listener: it resets A and C to H, selects B and writes "B". An earlier choice such as
        // "A" is replaced, not combined.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                // userKey is set before the comparison because the comparison reads it back from
                // the bean.
                item.setUserKey("B");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // C: with rightKey "C", this is the only one of the eight listeners that shows 正确.
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("C");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // A second tap on D repaints the same selection and writes "D" again; this listener never
        // clears the answer.
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("D");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // E: every listener repaints all eight letters, so the result does not depend on which
        // letter was selected before.
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("E");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // F: the verdict label changes at once on tap, before any analysis page is opened.
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("F");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // G: the bean is changed in place, so the choice survives scrolling away and is restored
        // on rebind through setSelectedAnswer.
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("G");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // H, the last letter: the other seven are repainted as normal and userKey becomes "H".
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                item.setUserKey("H");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
    }

    /*多选选择器。*/
    private void initMultiSelector(final BaseViewHolder helper, final StringYaTiBean.ResultsBean item) {
        // Each container toggles its own letter. The shared flags may hold another row's state
        // after later binds, so every listener first calls loadOptions to rebuild them from this
        // item's userKey. It then flips its own flag, calls setAnswer to rebuild userKey and the
        // verdict, and last repaints only its own letter.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this reload, a flag last written by another row's bind or tap would
                // decide whether this tap selects or clears A.
                loadOptions(item);
                if (aOption) {
                    // The flag flips before setAnswer, which reads all eight flags to build the
                    // new userKey. Example: with userKey "C", tapping A sets aOption to false and
                    // setAnswer produces "AC".
                    aOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                } else {
                    // Deselect path. Example: with userKey "AC", tapping A sets aOption to true
                    // and the new userKey is built from C alone.
                    aOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                }

            }
        });
        // B: with userKey "A", tapping B builds "AB"; tapping B again rebuilds the answer from A
        // alone.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (bOption) {
                    bOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                            .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                } else {
                    bOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal)
                            .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // C. Example: rightKey "BC" and userKey "B"; tapping C builds "BC" and shows 正确, and
        // tapping C again rebuilds the answer from B and shows 错误.
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (cOption) {
                    cOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                            .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                } else {
                    cOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal)
                            .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // D: tap order does not matter. Tapping D then A yields "AD", because setAnswer appends
        // letters in A-to-H order.
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (dOption) {
                    dOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                            .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                } else {
                    dOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal)
                            .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // E: only btn_e and tv_e are repainted here; the other letters keep the look they already
        // have.
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (eOption) {
                    eOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                            .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                } else {
                    eOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal)
                            .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // F: like every toggle, it updates the 正确/错误 label straight away through setAnswer.
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (fOption) {
                    fOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                            .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                } else {
                    fOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal)
                            .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // G: the new userKey is stored on the bean, so setSelectedAnswers restores the same
        // selection on the next bind.
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (gOption) {
                    gOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                            .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                } else {
                    gOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal)
                            .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // H is the last letter appended, so any selection that includes it ends with H. Example: B
        // and H give "BH".
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (hOption) {
                    hOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                            .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                } else {
                    hOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                            .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                }
            }
        });
    }

    /*主观题打分*/
    private void initSetStar(final BaseViewHolder helper, final StringYaTiBean.ResultsBean item) {
        // Five listeners, one per star image. Tapping star n paints stars 1 to n with
        // graded_default and the rest with graded_pressed, sets the level label and verdict, and
        // stores n in starCount. setSelectedStar reads that value on the next bind. Tapping the
        // same star again repeats the same state.
        helper.setOnClickListener(R.id.iv_star_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                // Stored after the repaint. Counts 1 to 3 show the wrong verdict.
                item.setStarCount(1);
            }
        });
        helper.setOnClickListener(R.id.iv_star_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(2);
            }
        });
        helper.setOnClickListener(R.id.iv_star_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(3);
            }
        });
        helper.setOnClickListener(R.id.iv_star_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                // 4 is the lowest count that shows 您答对了 in green.
                item.setStarCount(4);
            }
        });
        helper.setOnClickListener(R.id.iv_star_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                // 5, the highest count, gives all five stars the graded_default image.
                item.setStarCount(5);
            }
        });
    }

    /**
     * Derives all eight flags from this item's userKey alone, overwriting whatever an earlier bind
     * or tap left in them. null is read as "", so every flag becomes true and nothing counts as
     * chosen. Example: userKey "BE" makes bOption and eOption false and the other six true.
     */
    private void loadOptions(StringYaTiBean.ResultsBean item) {
        String key = item.getUserKey() == null ? "" : item.getUserKey();
        // contains checks for the letter anywhere in the string, so the order of letters inside
        // userKey does not matter here.
        aOption = !key.contains("A");
        bOption = !key.contains("B");
        cOption = !key.contains("C");
        dOption = !key.contains("D");
        eOption = !key.contains("E");
        fOption = !key.contains("F");
        gOption = !key.contains("G");
        hOption = !key.contains("H");
    }

    /*多选答案设定*/
    private void setAnswer(BaseViewHolder helper, StringYaTiBean.ResultsBean item) {
        // Builds the multi-select answer from the shared flags. Each letter whose flag is false is
        // appended in the fixed order A to H, so the string comes out sorted whatever the tap
        // order. The result passes through BaseUtils.removerepeatedchar, is stored as userKey and
        // is compared with rightKey for the 正确/错误 label. The caller must flip its flag before
        // calling. Example: a and c false, the rest true, gives "AC".
        answer = "";
        if (!aOption) {
            answer += "A";
        } else {
            answer = answer.replace("A","");
        }
        if (!bOption) {
            answer += "B";
        }else {
            answer = answer.replace("B","");
        }
        if (!cOption) {
            answer += "C";
        }else {
            answer = answer.replace("C","");
        }
        if (!dOption) {
            answer += "D";
        }else {
            answer = answer.replace("D","");
        }
        if (!eOption) {
            answer += "E";
        }else {
            answer = answer.replace("E","");
        }
        if (!fOption) {
            answer += "F";
        }else {
            answer = answer.replace("F","");
        }
        if (!gOption) {
            answer += "G";
        }else {
            answer = answer.replace("G","");
        }
        if (!hOption) {
            answer += "H";
        }else {
            answer = answer.replace("H","");
        }
        // The stored value is what convert's verdict, setSelectedAnswers and the next loadOptions
        // read back for this question.
        item.setUserKey(BaseUtils.removerepeatedchar(answer));
        // The match is exact and order-sensitive. Example: flags giving "ABD" against rightKey
        // "ABD" show 正确 in green, while rightKey "DBA" would show 错误 in red.
        if (item.getRightKey().equals(item.getUserKey())) {
            helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
        }
    }


}
