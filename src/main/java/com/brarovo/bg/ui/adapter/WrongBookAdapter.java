/*
 * Binds one question row per call to convert from a ResultsBean. The item's key type picks a
 * choice layout (letter options A to H with a correctness label) or a subjective layout (a
 * free-text box plus a five-star rating). Title, options and analysis go into a WebView when their
 * text holds "<span" or "<img", and into a TextView otherwise. Taps on letters, stars and edits in
 * the text box write the answer or star count back into the bean, so a later bind shows them
 * again. The option flags, expand flags and answer string are fields shared by every row: convert
 * resets them, and each multi-choice tap rebuilds the flags from the tapped item.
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
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over ResultsBean rows. A single instance serves every visible row, so its instance
 * fields are scratch state that each bind and each tap overwrites. They are not per-row memory;
 * per-row state lives in the bean or in the position-keyed map.
 */
public class WrongBookAdapter extends BaseQuickAdapter<WrongBookBean.ResultsBean, BaseViewHolder> {

    /**
     * Expand state for the long-title toggle (more) and the long-analysis toggle (more3). convert
     * sets both to true. The toggle listeners flip them. Being shared, a tap on one row's toggle
     * changes the value the next bind of any row reads.
     */
    private boolean more, more3;

    /**
     * One flag per option letter, with inverted sense: true means the letter is not chosen and
     * false means it is chosen. loadOptions derives them from a user key, setSelectedAnswers
     * clears them for letters in the key, and setAnswer reads them back in A to H order to build
     * the multi-choice key.
     */
    private boolean aOption, bOption, cOption, dOption, eOption,
            fOption, gOption, hOption;

    /**
     * Subjective answers keyed by the item's position value. Entries are never removed, so the map
     * lasts as long as the adapter. convert refreshes a row's entry from the bean on each bind,
     * and the text watcher updates it as the user types.
     */
    private Map<Integer, String> map = new HashMap<>();

    /**
     * Scratch buffer that setAnswer rebuilds from empty on every call. convert also clears it. The
     * subjective branch of convert declares a local of the same name, which shadows this field
     * there.
     */
    private String answer;

    /**
     * The layout resource must contain every view id that convert and its helpers look up,
     * including all eight option groups, the three pages and both WebViews. The data list goes
     * straight to the base adapter.
     */
    public WrongBookAdapter(int layoutResId, List<WrongBookBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs once each time a row is bound, often on a recycled holder. Every view whose state
     * depends on the item is therefore set on both branches of each test; a branch that left a
     * view alone would keep the previous item's state. Order: reset shared fields, fill title and
     * analysis, set page 3 and option enablement, fill the type-specific page, then wire the
     * expand toggles.
     */
    @Override
    protected void convert(BaseViewHolder helper, final WrongBookBean.ResultsBean item) {

        // Start every letter as not chosen. The multi-choice path then marks chosen letters
        // through setSelectedAnswers, so a flag left false by another row does not carry into this
        // one.
        aOption = true;
        bOption = true;
        cOption = true;
        dOption = true;
        eOption = true;
        fOption = true;
        gOption = true;
        hOption = true;

        // Both toggles start collapsed for a fresh bind. Further down, this makes any title or
        // analysis over the length limit open at four lines.
        more = true;
        more3 = true;

        // Clear the multi-choice scratch string. setAnswer clears it again before each use.
        answer = "";

        // Page 1 holds the choice options and page 2 the subjective text box and stars. Page 3 is
        // shown only when the item's isAnalyzes flag is set. Views a to h are the tappable option
        // rows that the selector methods attach listeners to.
        LinearLayout llPage1 = helper.getView(R.id.ll_page_1);
        LinearLayout llPage2 = helper.getView(R.id.ll_page_2);
        LinearLayout llPage3 = helper.getView(R.id.ll_page_3);
        View a = helper.getView(R.id.a);
        View b = helper.getView(R.id.b);
        View c = helper.getView(R.id.c);
        View d = helper.getView(R.id.d);
        View e = helper.getView(R.id.e);
        View f = helper.getView(R.id.f);
        View g = helper.getView(R.id.g);
        View h = helper.getView(R.id.h);
        final TextView tvTitle = helper.getView(R.id.tv_title);
        final LinearLayout llTitleMore = helper.getView(R.id.ll_title_more);
        final TextView tvTitleMore = helper.getView(R.id.tv_title_more);
        final ImageView ivTitleMore = helper.getView(R.id.iv_title_more);
        final EditText etContentZG = helper.getView(R.id.et_content_zg);
        final TextView tvAnalyze3 = helper.getView(R.id.tv_analyze_3);
        final LinearLayout llTitleMoreAnalyze = helper.getView(R.id.ll_title_more_3);
        final TextView tvTitleMore3 = helper.getView(R.id.tv_title_more_3);
        final ImageView ivTitleMoreAnalyze = helper.getView(R.id.iv_title_more_3);
        LinearLayout llAnswer = helper.getView(R.id.ll_answer);
        LinearLayout llScore = helper.getView(R.id.ll_score);
        TextView tvZgtAnswer = helper.getView(R.id.tv_zgt_answer);

        // The title WebView shows either the title or the econtent markup. The analysis WebView
        // shows either the analysis or the jcontent markup. Each is used only when its text holds
        // "<span" or "<img".
        final WebView titleWebView = helper.getView(R.id.web_view_title);
        WebView analyzeWebView = helper.getView(R.id.web_view_analyze);

        // Header line for the row. A key type of 单选 at position 5 gives "(单选)" and "第5题". The
        // correct-answer and reference-answer views both show the right key; the type-specific
        // branches below reveal one of their containers.
        helper.setText(R.id.tv_key_type, "(" + item.getKeyType() + ")")
                .setText(R.id.tv_txt_no, "第" + item.getPosition() + "题")
                .setText(R.id.tv_correct_answer, item.getRightKey())
                .setText(R.id.tv_reference_answer, item.getRightKey());


        /*
        * 题目
        * */
        titleWebView.setVisibility(View.GONE);
        // Both title views start hidden so the branches below only have to turn on what this item
        // needs.
        tvTitle.setVisibility(View.GONE);
        // The title is tested before econtent, so econtent markup is used only when the title
        // itself has no markup. getTitle and getEcontent must be non-null because contains is
        // called on them here, before the empty check further down.
        if (item.getTitle().contains("<span")
                || item.getTitle().contains("<img")) {
            titleWebView.setVisibility(View.VISIBLE);
            titleWebView.getSettings().setJavaScriptEnabled(true);//启用js
            titleWebView.setInitialScale(150);//在Java代码中设定WebView的显示比例
            // setWebViewClient replaces any earlier client, so the anonymous client set after the
            // load call is the one left on this WebView.
            titleWebView.setWebViewClient(new MyWebViewClient());
            // A null base URL loads the markup as inline data. Relative image paths in it
            // therefore have no page address to resolve against.
            titleWebView.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
            // Returning true tells the WebView the host handled the URL. Since nothing else is
            // done, links tapped inside the title do not navigate away from the loaded markup.
            titleWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (item.getEcontent().contains("<span")
                || item.getEcontent().contains("<img")) {
            // Same setup as the title branch, but the content shown is econtent. The title
            // TextView is still decided separately below, so a plain title and econtent markup can
            // both be visible at once.
            titleWebView.setVisibility(View.VISIBLE);
            titleWebView.getSettings().setJavaScriptEnabled(true);//启用js
            titleWebView.setInitialScale(150);//在Java代码中设定WebView的显示比例
            titleWebView.setWebViewClient(new MyWebViewClient());
            titleWebView.loadDataWithBaseURL(null, item.getEcontent(), "text/html", "UTF-8", null);
            titleWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            // Neither text has markup, so the plain TextView below carries the title.
            titleWebView.setVisibility(View.GONE);
        }

        // The title TextView is shown only for a non-empty title without markup. This mirrors the
        // WebView test above, so the same title is never shown in both views.
        if (StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setVisibility(View.GONE);
            // The text is set even though the view stays hidden. For an empty title this just
            // clears whatever a recycled row showed before.
            BaseUtils.setCharSequence(tvTitle, item.getTitle());
        } else {
            if (item.getTitle().contains("<span")
                    || item.getTitle().contains("<img")) {
                // A markup title was already loaded into the WebView above, so the TextView stays
                // hidden.
                tvTitle.setVisibility(View.GONE);
            } else {
                // Plain titles go through BaseUtils.setCharSequence rather than setText. The
                // length check for the expand toggle later reads the raw title string, not the
                // text this call produces.
                tvTitle.setVisibility(View.VISIBLE);
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }

        /*
        * 解析
        * */
        analyzeWebView.setVisibility(View.GONE);
        // Reset both analysis views before choosing, for the same recycling reason as the title.
        tvAnalyze3.setVisibility(View.GONE);
        // The analysis is tested before jcontent, in the same order as title then econtent.
        // getAnalyze and getJcontent must be non-null here.
        if (item.getAnalyze().contains("<span")
                || item.getAnalyze().contains("<img")) {
            analyzeWebView.setVisibility(View.VISIBLE);
            analyzeWebView.getSettings().setJavaScriptEnabled(true);//启用js
            analyzeWebView.setInitialScale(150);//在Java代码中设定WebView的显示比例
            analyzeWebView.setWebViewClient(new MyWebViewClient());
            analyzeWebView.loadDataWithBaseURL(null, item.getAnalyze(), "text/html", "UTF-8", null);
            analyzeWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (item.getJcontent().contains("<span")
                || item.getJcontent().contains("<img")) {
            // Fallback to jcontent markup when the analysis has none. The plain analysis TextView
            // may still appear alongside it if the analysis passes the check below.
            analyzeWebView.setVisibility(View.VISIBLE);
            analyzeWebView.getSettings().setJavaScriptEnabled(true);//启用js
            analyzeWebView.setInitialScale(150);//在Java代码中设定WebView的显示比例
            analyzeWebView.setWebViewClient(new MyWebViewClient());
            analyzeWebView.loadDataWithBaseURL(null, item.getJcontent(), "text/html", "UTF-8", null);
            analyzeWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            // No markup in either text; only the TextView can show the analysis.
            analyzeWebView.setVisibility(View.GONE);
        }

        // The plain analysis is shown only when it is non-empty, differs from the literal
        // "点击查看解析", and has no markup. Any of those failing keeps tvAnalyze3 hidden, which also
        // hides its expand toggle further down.
        if ((!StringUtils.isEmpty(item.getAnalyze())) && !item.getAnalyze().equals("点击查看解析")
                && !item.getAnalyze().contains("<span") && !item.getAnalyze().contains("<img")) {
            tvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tvAnalyze3, item.getAnalyze());
        } else {
            tvAnalyze3.setVisibility(View.GONE);
        }

        // When isAnalyzes is true, page 3 is shown and all eight option rows are disabled. A
        // disabled view takes no taps, so the selector listeners attached later cannot change the
        // answer.
        if (item.isAnalyzes()) {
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
            // The re-enable is needed because a recycled holder may come from an item that had
            // isAnalyzes set.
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

        // Only the exact strings 单选 and 多选 select the choice layout; any other key type, including
        // an empty one, gets the subjective layout. getKeyType must be non-null for equals to be
        // called on it.
        if (item.getKeyType().equals("单选")
                || item.getKeyType().equals("多选")) {
            // Choice layout: options and the answer line are shown; the star score and the
            // subjective verdict text are hidden.
            llPage1.setVisibility(View.VISIBLE);
            llPage2.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
            tvZgtAnswer.setVisibility(View.GONE);

            // initOption fills the option texts first. Each selector pair then attaches listeners
            // before painting the saved answer. setSelectedAnswers also clears the shared flags
            // for chosen letters, which the multi-choice listeners rebuild anyway through
            // loadOptions.
            initOption(helper, item);
            if (item.getKeyType().equals("单选")) {
                // Single choice: each tap replaces the key with one letter. The saved key is then
                // highlighted if it is exactly one of A to H.
                initRadioSelector(helper, item);
                setSelectedAnswer(helper, item);
            }
            if (item.getKeyType().equals("多选")) {
                // Multi choice: each tap toggles one letter. Every letter found in the saved key
                // is highlighted.
                initMultiSelector(helper, item);
                setSelectedAnswers(helper, item);
            }

            // Either count being zero shows "0%". This also keeps a zero divisor out of the integer
            // division below.
            if (item.getPracTimesAmount() == 0
                    || item.getCorrectTimesAmount() == 0) {
                helper.setText(R.id.tv_do_right, "0%");
            } else {
                // Multiplying before dividing keeps integer precision. For example, 3 correct out
                // of 7 practices gives 300 / 7 = 42, shown as "42%". Integer.valueOf only boxes
                // and unboxes the ints here.
                helper.setText(R.id.tv_do_right, Integer.valueOf(item.getCorrectTimesAmount()) * 100
                        / Integer.valueOf(item.getPracTimesAmount()) + "%");
            }

            // An empty or null user key shows "您未作答" in black. Otherwise the key is compared with
            // the right key.
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "您未作答")
                        .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.black));
            } else {
                // The comparison is an exact string match. For multi choice, setAnswer writes
                // letters in A to H order, so a right key stored as "AC" matches a selection of A
                // and C, while one stored as "CA" never matches. getRightKey must be non-null.
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }

        } else {
            // The bean is copied into the map on every bind. The watcher then writes each edit to
            // both the map and the bean, so the two stay equal for this position.
            map.put(item.getPosition(), item.getUserKey());
            // Star listeners are attached before the saved star count is painted, matching the
            // order used for the option selectors.
            initSetStar(helper, item);
            setSelectedStar(helper, item);
            // Subjective layout: page 2 with the text box and stars replaces the options page, and
            // the verdict text set by the star methods becomes visible.
            llPage1.setVisibility(View.GONE);
            llPage2.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.GONE);
            llScore.setVisibility(View.VISIBLE);
            tvZgtAnswer.setVisibility(View.VISIBLE);

            // This local shadows the field of the same name. It is final so the code below can use
            // it, and it holds the text restored into the box.
            final String answer = map.get(item.getPosition());

            // The watcher added by the previous bind is removed first, so this setText runs no
            // watcher.
            TextWatcher oldWatcher = (TextWatcher) etContentZG.getTag(R.id.et_content_zg);
            if (oldWatcher != null) {
                etContentZG.removeTextChangedListener(oldWatcher);
            }
            // A null answer from the map is passed as-is; EditText.setText treats null as empty.
            etContentZG.setText(answer);
            // The untyped tag holds the bound position, read by the watcher as an int. The watcher
            // itself is kept under the keyed tag R.id.et_content_zg, so the two tags never
            // overwrite each other.
            etContentZG.setTag(item.getPosition());

            // place the cursor after the saved answer
            if (!StringUtils.isEmpty(map.get(item.getPosition()))) {
                etContentZG.setSelection((map.get(item.getPosition())).length());
            }

            // Only afterTextChanged does work. The other two callbacks are required by the
            // interface and left empty.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The cast to int is always valid: the untyped tag is set to an Integer
                    // position before any watcher is attached to this box.
                    int tag = (int) etContentZG.getTag();
                    // Each bind removes the previous watcher before adding its own, so only the
                    // watcher created for the item bound last is attached, and the tag names it.
                    if (tag == item.getPosition()) {
                        // The focus check means only edits the user types are written back, not
                        // text the adapter fills in.
                        if (etContentZG.hasFocus()) {
                            // Saved text is trimmed, so typing "  abc " stores "abc" while the box
                            // itself still shows the spaces. The next bind restores the trimmed
                            // value.
                            map.put(item.getPosition(), etContentZG.getText().toString().trim());
                            item.setUserKey(etContentZG.getText().toString().trim());
                        }
                    }
                }
            };
            // The new watcher is attached only after setText and setSelection, so filling the box
            // does not trigger a write-back.
            etContentZG.addTextChangedListener(watcher);
            // Store the watcher under the keyed tag so the next bind of this holder can find and
            // remove it before reusing the box.
            etContentZG.setTag(R.id.et_content_zg, watcher);
        }

        // More than 200 characters enables the expand control when the title TextView is shown.
        // The count is taken on the raw title, markup included. Because convert resets more to
        // true, a freshly bound long title always starts at four lines.
        if (item.getTitle().length() > 200 && tvTitle.getVisibility() == View.VISIBLE) {
            // The toggle row is visible only for long, visible titles. Markup or empty titles hide
            // tvTitle earlier and so never get the toggle.
            llTitleMore.setVisibility(View.VISIBLE);
            // convert has just set more to true, so a bind always takes this branch and starts
            // collapsed. The else branch runs only if more is false at this point.
            if (more) {
                // setLines fixes both the minimum and the maximum line count. That is why the
                // short-title branch below has to reset both limits separately.
                tvTitle.setLines(4);
                tvTitleMore.setText("点击阅读更多");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore.setText("点击收起阅读");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            llTitleMore.setVisibility(View.GONE);
            // Clearing the minimum and maximum undoes a four-line clamp left on a recycled
            // TextView by a previous long title.
            tvTitle.setMinLines(0);
            tvTitle.setMaxLines(Integer.MAX_VALUE);
        }

        // Same rule for the plain analysis: over 200 raw characters and visible. The check reads
        // getAnalyze, which must be non-null.
        if (item.getAnalyze().length() > 200 && tvAnalyze3.getVisibility() == View.VISIBLE) {
            llTitleMoreAnalyze.setVisibility(View.VISIBLE);
            if (more3) {
                // Four-line clamp for the collapsed analysis. The label invites the user to
                // expand.
                tvAnalyze3.setLines(4);
                tvTitleMore3.setText("点击阅读更多");
                ivTitleMoreAnalyze.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore3.setText("点击收起阅读");
                ivTitleMoreAnalyze.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // Short or hidden analysis: remove the toggle and any clamp inherited from a recycled
            // row.
            llTitleMoreAnalyze.setVisibility(View.GONE);
            tvAnalyze3.setMinLines(0);
            tvAnalyze3.setMaxLines(Integer.MAX_VALUE);
        }

        // A new listener is attached on every bind, replacing the old one. It captures this row's
        // tvTitle, label and arrow, so it only ever resizes the row it was bound with.
        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text, not the more field, decides which way to toggle. 点击收起阅读 is the
                // label shown while expanded, so a tap collapses; any other label text expands.
                if (tvTitleMore.getText().equals("点击收起阅读")) {
                    //设置展开，收起的TextView和ImageView的值
                    if (tvTitle.getLineCount() > 4) {
                        tvTitle.setLines(4);
                    } else {
                        if (tvTitle.getLineCount() < 4) {
                            tvTitle.setLines(tvTitle.getLineCount());
                        }
                    }
                    tvTitleMore.setText("点击阅读更多");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // Collapsing stores false and expanding stores true. This is the opposite
                    // sense to convert, which pairs true with the collapsed look.
                    more = false;
                } else {
                    //设置TextView展开显示全部，ImageView的值
                    tvTitle.setLines(tvTitle.getLineCount());
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    tvTitleMore.setText("点击收起阅读");
                    // The expand branch sized the view to getLineCount() and switched the label to
                    // the collapse text, so the next tap takes the collapse path.
                    more = true;
                }
            }
        });

        // Same toggle for the plain analysis view, using more3 and the analysis label and arrow.
        // Because it is rebuilt every bind, it always targets this row's views.
        tvTitleMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Again the label text chooses the direction: the collapse label means the
                // analysis is currently expanded.
                if (tvTitleMore3.getText().equals("点击收起阅读")) {
                    //设置展开，收起的TextView和ImageView的值
                    if (tvAnalyze3.getLineCount() > 4) {
                        tvAnalyze3.setLines(4);
                    } else {
                        if (tvAnalyze3.getLineCount() < 4) {
                            tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                        }
                    }
                    tvTitleMore3.setText("点击阅读更多");
                    ivTitleMoreAnalyze.setImageResource(R.drawable.icon_chapter_pressed);
                    more3 = false;
                } else {
                    //设置TextView展开显示全部，ImageView的值
                    tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                    ivTitleMoreAnalyze.setImageResource(R.drawable.icon_chapter_pressed_up);
                    tvTitleMore3.setText("点击收起阅读");
                    // Mirrors the title toggle: true after expanding, false after collapsing.
                    more3 = true;
                }
            }
        });
    }

    /*
    * 设置选项
    * */
    private void initOption(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        // Fills the eight option rows A to H from the item. An empty or null option hides its row.
        // A non-empty one is shown as markup in a WebView or as plain text in a TextView, chosen
        // by the "<span" / "<img" test.
        RelativeLayout llA = helper.getView(R.id.ll_a);
        RelativeLayout llB = helper.getView(R.id.ll_b);
        RelativeLayout llC = helper.getView(R.id.ll_c);
        RelativeLayout llD = helper.getView(R.id.ll_d);
        RelativeLayout llE = helper.getView(R.id.ll_e);
        RelativeLayout llF = helper.getView(R.id.ll_f);
        RelativeLayout llG = helper.getView(R.id.ll_g);
        RelativeLayout llH = helper.getView(R.id.ll_h);
        // Dividers exist only for A to G. Row H has no divider view, so its branch below changes
        // only llH.
        View viewA = helper.getView(R.id.view_a);
        View viewB = helper.getView(R.id.view_b);
        View viewC = helper.getView(R.id.view_c);
        View viewD = helper.getView(R.id.view_d);
        View viewE = helper.getView(R.id.view_e);
        View viewF = helper.getView(R.id.view_f);
        View viewG = helper.getView(R.id.view_g);

        // A recycled row may still show the previous item's option content in either view.
        helper.setText(R.id.tv_a, "").setText(R.id.tv_b, "").setText(R.id.tv_c, "").setText(R.id.tv_d, "")
                .setText(R.id.tv_e, "").setText(R.id.tv_f, "").setText(R.id.tv_g, "").setText(R.id.tv_h, "");
        // Hiding every option WebView first means only the options that hold markup in this item
        // end up showing one.
        helper.getView(R.id.web_view_a).setVisibility(View.GONE);
        helper.getView(R.id.web_view_b).setVisibility(View.GONE);
        helper.getView(R.id.web_view_c).setVisibility(View.GONE);
        helper.getView(R.id.web_view_d).setVisibility(View.GONE);
        helper.getView(R.id.web_view_e).setVisibility(View.GONE);
        helper.getView(R.id.web_view_f).setVisibility(View.GONE);
        helper.getView(R.id.web_view_g).setVisibility(View.GONE);
        helper.getView(R.id.web_view_h).setVisibility(View.GONE);

        // StringUtils.isEmpty is true for null or "", so a missing option hides both its row and
        // its divider before any contains call is reached.
        if (StringUtils.isEmpty(item.getA())) {
            llA.setVisibility(View.GONE);
            viewA.setVisibility(View.GONE);
        } else {
            llA.setVisibility(View.VISIBLE);
            viewA.setVisibility(View.VISIBLE);

            // Same markup test as for the title. Option HTML is loaded with no base URL.
            if (item.getA().contains("<span")
                    || item.getA().contains("<img")) {
                // Unlike the title, no initial scale is set and no link-blocking client is added
                // after the load, so MyWebViewClient stays installed on option WebViews.
                WebView aWebView = helper.getView(R.id.web_view_a);
                aWebView.setVisibility(View.VISIBLE);
                aWebView.getSettings().setJavaScriptEnabled(true);
                aWebView.setWebViewClient(new MyWebViewClient());
                aWebView.loadDataWithBaseURL(null, item.getA(), "text/html", "UTF-8", null);
            } else {
                // Plain option text; the TextView was cleared above, so recycled text never
                // lingers.
                TextView tvA = helper.getView(R.id.tv_a);
                BaseUtils.setCharSequence(tvA, item.getA());
            }
        }

        // B to G follow the A pattern exactly, each with its own row, divider, WebView and
        // TextView ids.
        if (StringUtils.isEmpty(item.getB())) {
            llB.setVisibility(View.GONE);
            viewB.setVisibility(View.GONE);
        } else {
            llB.setVisibility(View.VISIBLE);
            viewB.setVisibility(View.VISIBLE);

            if (item.getB().contains("<span")
                    || item.getB().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_b);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getB(), "text/html", "UTF-8", null);
            } else {
                TextView tvB = helper.getView(R.id.tv_b);
                BaseUtils.setCharSequence(tvB, item.getB());
            }
        }

        // Option C reuses the local name bWebView, but looks up web_view_c, so it targets C's own
        // WebView.
        if (StringUtils.isEmpty(item.getC())) {
            llC.setVisibility(View.GONE);
            viewC.setVisibility(View.GONE);
        } else {
            llC.setVisibility(View.VISIBLE);
            viewC.setVisibility(View.VISIBLE);

            if (item.getC().contains("<span")
                    || item.getC().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_c);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getC(), "text/html", "UTF-8", null);
            } else {
                TextView tvC = helper.getView(R.id.tv_c);
                BaseUtils.setCharSequence(tvC, item.getC());
            }
        }

        if (StringUtils.isEmpty(item.getD())) {
            llD.setVisibility(View.GONE);
            viewD.setVisibility(View.GONE);
        } else {
            llD.setVisibility(View.VISIBLE);
            viewD.setVisibility(View.VISIBLE);

            if (item.getD().contains("<span")
                    || item.getD().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_d);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getD(), "text/html", "UTF-8", null);
            } else {
                TextView tvD = helper.getView(R.id.tv_d);
                BaseUtils.setCharSequence(tvD, item.getD());
            }
        }

        // Option E: hidden with its divider when empty, otherwise markup or plain text as for A.
        if (StringUtils.isEmpty(item.getE())) {
            llE.setVisibility(View.GONE);
            viewE.setVisibility(View.GONE);
        } else {
            llE.setVisibility(View.VISIBLE);
            viewE.setVisibility(View.VISIBLE);

            if (item.getE().contains("<span")
                    || item.getE().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_e);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getE(), "text/html", "UTF-8", null);
            } else {
                TextView tvE = helper.getView(R.id.tv_e);
                BaseUtils.setCharSequence(tvE, item.getE());
            }
        }

        if (StringUtils.isEmpty(item.getF())) {
            llF.setVisibility(View.GONE);
            viewF.setVisibility(View.GONE);
        } else {
            llF.setVisibility(View.VISIBLE);
            viewF.setVisibility(View.VISIBLE);

            if (item.getF().contains("<span")
                    || item.getF().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_f);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getF(), "text/html", "UTF-8", null);
            } else {
                TextView tvF = helper.getView(R.id.tv_f);
                BaseUtils.setCharSequence(tvF, item.getF());
            }
        }

        // Option G is the last one with a divider view.
        if (StringUtils.isEmpty(item.getG())) {
            llG.setVisibility(View.GONE);
            viewG.setVisibility(View.GONE);
        } else {
            llG.setVisibility(View.VISIBLE);
            viewG.setVisibility(View.VISIBLE);

            if (item.getG().contains("<span")
                    || item.getG().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_g);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getG(), "text/html", "UTF-8", null);
            } else {
                TextView tvG = helper.getView(R.id.tv_g);
                BaseUtils.setCharSequence(tvG, item.getG());
            }
        }

        // Option H toggles only its row, since it has no divider view.
        if (StringUtils.isEmpty(item.getH())) {
            llH.setVisibility(View.GONE);
        } else {
            llH.setVisibility(View.VISIBLE);

            if (item.getH().contains("<span")
                    || item.getH().contains("<img")) {
                WebView bWebView = helper.getView(R.id.web_view_h);
                bWebView.setVisibility(View.VISIBLE);
                bWebView.getSettings().setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getH(), "text/html", "UTF-8", null);
            } else {
                TextView tvH = helper.getView(R.id.tv_h);
                BaseUtils.setCharSequence(tvH, item.getH());
            }
        }
    }

    /*
    * 设置选中答案
    * */
    private void setSelectedAnswer(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        // Paints the saved single-choice answer. All eight letters are first reset to the normal
        // background with black text, then at most one letter is highlighted with the selected
        // background, a white letter and blue option text.
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // No answer yet, so every letter stays in its normal look.
        if (StringUtils.isEmpty(item.getUserKey())) {
            return;
        }

        // The switch matches the whole key. A key of two or more letters, or anything outside A to
        // H, matches no case and leaves every letter unhighlighted.
        switch (item.getUserKey()) {
            case "A":
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                break;
            case "B":
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                break;
            case "C":
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                break;
            case "D":
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                break;
            case "E":
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                break;
            case "F":
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                break;
            case "G":
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                break;
            case "H":
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected);
                helper.setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                break;
        }
    }

    /**
     * Paints a saved multi-choice answer. After the same full reset as the single-choice painter,
     * each letter in the key is highlighted. The matching shared flag is also set to false.
     */
    private void setSelectedAnswers(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));

        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal);
        helper.setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // An empty or null key leaves all letters normal and all flags at the true value convert
        // gave them.
        if (StringUtils.isEmpty(item.getUserKey())) {
            return;
        }

        // Walks the key one character at a time. For "ACD", the letters A, C and D are highlighted
        // and aOption, cOption and dOption become false. Characters outside A to H match no case
        // and are skipped. A repeated letter is simply painted twice.
        for (int i = 0; i < item.getUserKey().length(); i++) {
            char c = item.getUserKey().charAt(i);
            String s = String.valueOf(c);
            switch (s) {
                case "A":
                    // A false flag means chosen, the same sense loadOptions and setAnswer use.
                    aOption = false;
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                    break;
                case "B":
                    bOption = false;
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                    break;
                case "C":
                    cOption = false;
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                    break;
                case "D":
                    dOption = false;
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                    break;
                case "E":
                    eOption = false;
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                    break;
                case "F":
                    fOption = false;
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                    break;
                case "G":
                    gOption = false;
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                    break;
                case "H":
                    hOption = false;
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected);
                    helper.setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                    break;
            }
        }
    }

    /*
    * 设置星级
    * */
    private void setSelectedStar(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        // Baseline for the subjective row: every star gets the _pressed drawable, the label is 了解
        // and the verdict is 您答错了 in red. A star count of 0 or outside 1 to 5 matches no case
        // below and keeps this baseline.
        helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setText(R.id.tv_star, "了解")
                .setText(R.id.tv_zgt_answer, "您答错了")
                .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));

        // For a count N from 1 to 5, the first N stars get the _default drawable and the rest
        // _pressed. For example, 3 gives stars 1 to 3 default, stars 4 and 5 pressed, and the
        // label 掌握.
        switch (item.getStarCount()) {
            case 1:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 2:
                // Counts 1 to 3 keep the red 您答错了 verdict; only the star images and the level
                // label change.
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 3:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 4:
                // From 4 stars up the verdict turns to 您答对了 in green. So the verdict depends only
                // on the star count, not on the typed text.
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
            case 5:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
        }
    }

    /**
     * Attaches one tap listener per option row for single choice. Each tap highlights its own
     * letter, resets the other seven, stores that one letter as the user key, and refreshes the
     * correctness label. The shared option flags are not used on this path.
     */
    private void initRadioSelector(final BaseViewHolder helper, final WrongBookBean.ResultsBean item) {
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping A: A takes the selected look; B to H go back to the normal look so only
                // one letter ever appears chosen.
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
                // The key is stored on the bean before the comparison below, so a rebind of this
                // item repaints A as chosen.
                item.setUserKey("A");

                // Exact match against the right key: for example, a right key of "A" shows 正确 in
                // green, and any other value shows 错误 in red.
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // B to H repeat the A listener, differing only in which letter gets the selected look and
        // which key is stored.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                item.setUserKey("B");

                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // D's listener stores "D" and compares it the same way as the others.
                item.setUserKey("D");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // The H listener closes the set; row H is tappable only if its option was non-empty, since
        // initOption hides llH otherwise.
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
    }

    /**
     * Attaches toggle listeners for multi choice. Every tap first rebuilds all eight flags from
     * this item's key through loadOptions, flips the tapped letter's flag, calls setAnswer to
     * write the new key and correctness label, then repaints only the tapped letter.
     */
    private void initMultiSelector(final BaseViewHolder helper, final WrongBookBean.ResultsBean item) {
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are shared by every row and were last set by whichever row was bound
                // or tapped most recently. Rebuilding them from this item's key keeps another
                // row's choices out of this answer.
                loadOptions(item);
                // true means A was not chosen, so this tap chooses it. For example, key "BD" plus
                // a tap on A gives "ABD". setAnswer runs after the flip so it sees the new state.
                if (aOption) {
                    aOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                } else {
                    // A was chosen; this tap removes it. For example, "AC" minus A leaves "C".
                    aOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // B to H follow the A toggle exactly, each with its own flag and button ids.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // F's toggle flips fOption after the rebuild and repaints btn_f and tv_f to match.
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // H's toggle completes the set; like the others it relies on loadOptions instead of
        // whatever the shared flag held before the tap.
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /*
    * 设置星级显示
    * */
    private void initSetStar(BaseViewHolder helper, final WrongBookBean.ResultsBean item) {
        // Wires the five stars for the subjective row. Tapping star N repaints all five stars, the
        // level label and the verdict exactly as setSelectedStar does for count N, then stores N
        // on the bean.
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
                // The count is stored on the bean, so the next bind repaints the same stars
                // through setSelectedStar.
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
                // Star 2: two stars default, label 熟悉, and the verdict still red.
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
                // Star 3: three stars default, label 掌握; this is the highest count that keeps the
                // red verdict.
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
                // From star 4 on, the verdict shown switches to the green 您答对了.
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
                // Star 5: all five stars take the _default drawable, and the label is 学霸.
                item.setStarCount(5);
            }
        });
    }

    /**
     * Rebuilds all eight shared flags from one item's key, so each is set, none are toggled. A
     * null key is treated as "", which leaves every flag true (nothing chosen).
     */
    private void loadOptions(WrongBookBean.ResultsBean item) {
        String key = item.getUserKey() == null ? "" : item.getUserKey();
        // Uses a contains test rather than position. For key "BD", bOption and dOption become
        // false and the other six become true; letter order in the key does not matter.
        aOption = !key.contains("A");
        bOption = !key.contains("B");
        cOption = !key.contains("C");
        dOption = !key.contains("D");
        eOption = !key.contains("E");
        fOption = !key.contains("F");
        gOption = !key.contains("G");
        hOption = !key.contains("H");
    }

    /*
    * 多选答案获取
    * */
    private void setAnswer(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        // Builds the multi-choice key from the flags, then stores it and refreshes the correctness
        // label. The buffer is cleared first, so the result depends only on the current flags.
        answer = "";
        // Letters are appended in the fixed order A to H whatever order they were tapped in. For
        // example, tapping C then A gives "AC".
        if (!aOption) {
            answer += "A";
        } else {
            answer.replace("A", "");
        }
        if (!bOption) {
            answer += "B";
        } else {
            answer.replace("B", "");
        }
        if (!cOption) {
            answer += "C";
        } else {
            answer.replace("C", "");
        }
        if (!dOption) {
            answer += "D";
        } else {
            answer.replace("D", "");
        }
        if (!eOption) {
            answer += "E";
        } else {
            answer.replace("E", "");
        }
        if (!fOption) {
            answer += "F";
        } else {
            answer.replace("F", "");
        }
        if (!gOption) {
            answer += "G";
        } else {
            answer.replace("G", "");
        }
        if (!hOption) {
            answer += "H";
        } else {
            answer.replace("H", "");
        }

        // The built string goes through BaseUtils.removerepeatedchar before being stored as the
        // user key. The next tap's loadOptions reads this stored key back.
        item.setUserKey(BaseUtils.removerepeatedchar(answer));

        // Same exact-match rule as single choice, so the right key must list its letters in A to H
        // order to show 正确.
        if (item.getRightKey().equals(item.getUserKey())) {
            helper.setText(R.id.tv_is_right, "正确")
                    .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.tv_is_right, "错误")
                    .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
        }
    }
}
