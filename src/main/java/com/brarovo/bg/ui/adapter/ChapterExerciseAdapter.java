/*
 * Binds each exercise question to a list row and writes the user's answers back into the question.
 * convert shows an option page for single- and multiple-choice types, a text and star-rating page
 * otherwise, and an analysis page in analysis mode. Text holding "<span" or "<img" is rendered in
 * a WebView, other text in a TextView. Taps and typing update the item's user key or star count,
 * so rebinding restores a row from its item. Selection flags, read-more flags and the answer map
 * are shared by all rows, so convert resets the flags and multiple-choice taps reload them from
 * their item.
 */
package com.brarovo.bg.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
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
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row is bound to one ResultsBean. mContext, used here to look up colors, comes from
 * BaseQuickAdapter, which calls convert for every bind, including when a recycled row is rebound
 * to a different question.
 */
public class ChapterExerciseAdapter extends BaseQuickAdapter<ChapterExerciseBean.ResultsBean, BaseViewHolder> {
    /**
     * Subjective answers keyed by question position and shared by all rows. convert stores the
     * item's user key here on every bind and reads it back to fill the text box, and the text
     * watcher replaces the entry with the trimmed text as the user types. Two items with the same
     * position would share one entry.
     */
    private Map<Integer, String> map = new HashMap<>();
    /**
     * One set of selection flags for the whole adapter. True means the letter is not selected and
     * false means it is selected. setAnswer turns every false flag into a letter of the answer.
     * They are reset at the start of each convert, and the tap handlers reload them from the
     * tapped item's key.
     */
    private boolean aOption, bOption, cOption, dOption, eOption, fOption, gOption, hOption;
    /**
     * Read-more flags for the plain-text title (more) and the plain-text analysis (more3), shared
     * by all rows. convert sets both to true before it reads them, and the two toggle handlers
     * flip them on each tap.
     */
    private boolean more, more3;
    /**
     * Scratch string that setAnswer rebuilds from the eight selection flags before passing it on
     * as the item's user key; convert also clears it on each bind.
     */
    private String answer;


    /**
     * layoutResId is the row layout BaseQuickAdapter inflates for every item, and data is the
     * question list it binds in order.
     */
    public ChapterExerciseAdapter(int layoutResId, List<ChapterExerciseBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    /**
     * convert runs for every bind of a row, including rebinding a recycled row to another
     * question, so each view state it touches is set explicitly on every path rather than left
     * from the previous item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ChapterExerciseBean.ResultsBean item) {
        // This reset must come before setSelectedAnswers, which clears flags for the letters
        // already in the user key. Without it, selections from the previously bound row would leak
        // into this one.
        aOption = true;
        bOption = true;
        cOption = true;
        dOption = true;
        eOption = true;
        fOption = true;
        gOption = true;
        hOption = true;
        // The read-more flags are reset with the selection flags, so every bind starts with long
        // title and analysis text collapsed.
        more = true;
        more3 = true;
        answer = "";

        // The three pages of a row: option choices, the subjective text-and-star page, and the
        // analysis page. Exactly one of the first two is shown per bind, chosen by key type below,
        // while the third depends only on isAnalyze.
        LinearLayout llPage1 = helper.getView(R.id.ll_page_1);
        final LinearLayout llPage2 = helper.getView(R.id.ll_page_2);
        LinearLayout llPage3 = helper.getView(R.id.ll_page_3);

        // Clickable rows for options A to H. The single- and multiple-choice helpers attach their
        // tap handlers to these same ids, and analysis mode disables these views so those handlers
        // stop receiving taps.
        View aView = helper.getView(R.id.a);
        View bView = helper.getView(R.id.b);
        View cView = helper.getView(R.id.c);
        View dView = helper.getView(R.id.d);
        View eView = helper.getView(R.id.e);
        View fView = helper.getView(R.id.f);
        View gView = helper.getView(R.id.g);
        View hView = helper.getView(R.id.h);

        // Plain-text title view. It is shown only when the title holds no markup, and collapsed
        // behind the read-more row when the title is longer than 200 characters.
        final TextView etContentView = helper.getView(R.id.tv_title);

        // Read-more row for the title. Its label text doubles as the collapsed or expanded state
        // that the tap handler checks.
        final LinearLayout llTitleMore = helper.getView(R.id.ll_title_more);
        final TextView tvTitleMore = helper.getView(R.id.tv_title_more);
        final ImageView ivTitleMore = helper.getView(R.id.iv_title_more);

        // Free-text answer box for subjective questions. Its text is restored from map on each
        // bind and written back by the watcher attached further down.
        final EditText etContentZg = helper.getView(R.id.et_content_zg);
        final TextView tvAnalyze3 = helper.getView(R.id.tv_analyze_3);

        // Read-more row for the plain-text analysis, working like the title's row with more3 as
        // its flag.
        final LinearLayout llTitleMore3 = helper.getView(R.id.ll_title_more_3);
        final TextView tvTitleMore3 = helper.getView(R.id.tv_title_more_3);
        final ImageView ivTitleMore3 = helper.getView(R.id.iv_title_more_3);

        // llAnswer with the right/wrong label belongs to choice questions, while llScore and
        // tvZgtAnswer belong to subjective ones. The key-type branch below shows one group and
        // hides the other.
        final LinearLayout llAnswer = helper.getView(R.id.ll_answer);
        final LinearLayout llScore = helper.getView(R.id.ll_score);
        final TextView tvZgtAnswer = helper.getView(R.id.tv_zgt_answer);

        // webViewTitle shows HTML from the title or, when the title has none, from econtent.
        // webViewAnalyze shows HTML from the analysis or, when it has none, from jcontent.
        WebView webViewTitle = helper.getView(R.id.web_view_title);
        WebView webViewAnalyze = helper.getView(R.id.web_view_analyze);

        // Header values: the key type in parentheses, a question number built from the item
        // position (position 3 gives "第3题"), and the right key written into both the
        // correct-answer and reference-answer fields.
        helper.setText(R.id.tv_key_type, "(" + item.getKeyType() + ")")
                .setText(R.id.tv_txt_no, "第" + item.getPosition() + "题")
                .setText(R.id.tv_correct_answer, item.getRightKey())
                .setText(R.id.tv_reference_answer, item.getRightKey());

        // Both title views start hidden so a recycled row never keeps the visibility of the item
        // it showed before; the branches below turn on only what this item needs.
        webViewTitle.setVisibility(View.GONE);
        etContentView.setVisibility(View.GONE);
        // A field counts as HTML when it contains "<span" or "<img". The title is tested first, so
        // when both title and econtent hold markup only the title is rendered. getTitle,
        // getEcontent, getAnalyze, getJcontent and getKeyType are dereferenced with no null check,
        // so the bean must supply non-null strings.
        if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
            webViewTitle.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewTitle.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // An initial scale of 150 opens the content at 150 percent zoom; the option web views
            // in initOption set no initial scale.
            webViewTitle.setInitialScale(150);
            webViewTitle.setWebViewClient(new MyWebViewClient());
            // A null base URL with "text/html" and UTF-8 loads the field itself as an inline HTML
            // document rather than fetching a page.
            webViewTitle.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
            // A WebView keeps a single client, so this anonymous client replaces the
            // MyWebViewClient set just above. Returning true from shouldOverrideUrlLoading tells
            // WebView the app has handled the URL, so tapping a link inside the content does not
            // navigate the view away.
            webViewTitle.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (item.getEcontent().contains("<span") || item.getEcontent().contains("<img")) {
            webViewTitle.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewTitle.getSettings();
            webSettings.setJavaScriptEnabled(true);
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
            // Neither field holds markup, so the web view stays hidden and only the plain TextView
            // can show the title.
            webViewTitle.setVisibility(View.GONE);
        }

        // An empty title keeps the TextView hidden. A title with markup hides it as well, because
        // webViewTitle already renders that title.
        if (StringUtils.isEmpty(item.getTitle())) {
            etContentView.setVisibility(View.GONE);
            BaseUtils.setCharSequence(etContentView, item.getTitle());
        } else if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
            etContentView.setVisibility(View.GONE);
        } else {
            // A plain, non-empty title is shown in the TextView through BaseUtils.setCharSequence,
            // the same helper used for plain analysis and option text.
            etContentView.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(etContentView, item.getTitle());
        }

        // Both analysis views start hidden for the same recycled-row reason as the title views.
        webViewAnalyze.setVisibility(View.GONE);
        tvAnalyze3.setVisibility(View.GONE);
        // Same HTML test and web view setup as the title: the analysis is rendered first, and
        // jcontent only when the analysis holds no markup.
        if (item.getAnalyze().contains("<span") || item.getAnalyze().contains("<img")) {
            webViewAnalyze.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewAnalyze.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webViewAnalyze.setInitialScale(150);
            webViewAnalyze.setWebViewClient(new MyWebViewClient());
            webViewAnalyze.loadDataWithBaseURL(null, item.getAnalyze(), "text/html", "UTF-8", null);
            webViewAnalyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if (item.getJcontent().contains("<span") || item.getJcontent().contains("<img")) {
            webViewAnalyze.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewAnalyze.getSettings();
            webSettings.setJavaScriptEnabled(true);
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
            webViewAnalyze.setVisibility(View.GONE);
        }

        // The plain analysis view is hidden for an empty analysis, for the literal placeholder
        // "点击查看解析", and for markup that webViewAnalyze already shows. Any other analysis text is
        // shown here, so when only jcontent has markup both this view and the web view can be
        // visible.
        if (StringUtils.isEmpty(item.getAnalyze()) || item.getAnalyze().equals("点击查看解析")
                || item.getAnalyze().contains("<span") || item.getAnalyze().contains("<img")) {
            tvAnalyze3.setVisibility(View.GONE);
        } else {
            tvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tvAnalyze3, item.getAnalyze());
        }

        // Analysis mode shows page 3 and disables the eight option rows, so the choice handlers
        // registered later in this bind do not react to taps. Otherwise the rows are enabled
        // again, since the recycled row may last have shown an item in analysis mode.
        if (item.isAnalyze()) {
            llPage3.setVisibility(View.VISIBLE);
            aView.setEnabled(false);
            bView.setEnabled(false);
            cView.setEnabled(false);
            dView.setEnabled(false);
            eView.setEnabled(false);
            fView.setEnabled(false);
            gView.setEnabled(false);
            hView.setEnabled(false);
        } else {
            llPage3.setVisibility(View.GONE);
            aView.setEnabled(true);
            bView.setEnabled(true);
            cView.setEnabled(true);
            dView.setEnabled(true);
            eView.setEnabled(true);
            fView.setEnabled(true);
            gView.setEnabled(true);
            hView.setEnabled(true);
        }

        // The key type picks the page: the exact strings "单选" and "多选" select the single- and
        // multiple-choice option page, and any other value takes the subjective branch.
        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            llPage1.setVisibility(View.VISIBLE);
            llPage2.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
            tvZgtAnswer.setVisibility(View.GONE);

            // initOption only sets row visibility and option content; the selection colors come
            // from the selector helpers after it, and each of those first resets all eight letters
            // to the normal style.
            initOption(helper, item);

            // Single choice: tap handlers are attached that replace the user key with one letter,
            // then the stored key is highlighted.
            if (item.getKeyType().equals("单选")) {
                initRadioSelector(helper, item);
                setSelectedAnswer(helper, item);
            }

            // Multiple choice: handlers are attached first, then setSelectedAnswers highlights the
            // stored letters and clears their flags. The handlers do not rely on those flags,
            // because every tap reloads them from the item's key.
            if (item.getKeyType().equals("多选")) {
                initMultiSelector(helper, item);
                setSelectedAnswers(helper, item);
            }

            // If either count is zero, "0%" is shown without dividing.
            if (item.getPracTimesAmount() == 0 || item.getCorrectTimesAmount() == 0) {
                helper.setText(R.id.tv_do_right, "0%");
            } else {
                // Integer percentage with the multiplication before the division: 3 correct out of
                // 8 practiced gives 300 / 8 = 37, shown as "37%", whereas dividing first would
                // give 0.
                helper.setText(R.id.tv_do_right, Integer.valueOf(item.getCorrectTimesAmount()) * 100 / Integer.valueOf(item.getPracTimesAmount()) + "%");
            }

            // No user key shows the unanswered text in black. Otherwise an exact string match with
            // the right key is correct in green and anything else is wrong in red. Multiple-choice
            // keys are built in A-to-H order, so a right key such as "AC" can match but "CA" never
            // can.
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "您未作答").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.black));
            } else if (item.getRightKey().equals(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
            } else {
                helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        } else {
            // Every bind copies the item's current user key into map before the text box is
            // refilled, so the box always shows what the item holds, including text typed before
            // the row was recycled.
            map.put(item.getPosition(), item.getUserKey());

            // Star taps are wired before the stored rating is drawn; for a given count both write
            // the same star images, rating label and answer label.
            initSetStar(helper, item);
            setSelectedStar(helper, item);

            // Subjective page: the choice options and the right/wrong row are hidden, while the
            // score row and the rating's answer label are shown.
            llPage1.setVisibility(View.GONE);
            llPage2.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.GONE);
            llScore.setVisibility(View.VISIBLE);
            tvZgtAnswer.setVisibility(View.VISIBLE);

            // The previous bind's watcher, kept in a view tag, is removed first.
            TextWatcher oldWatcher = (TextWatcher) etContentZg.getTag(R.id.et_content_zg);
            // On the first bind of this row the keyed tag is still empty, so nothing is removed.
            if (oldWatcher != null)
                etContentZg.removeTextChangedListener(oldWatcher);
            // The position tag is what the watcher below checks, so it has to be set before any
            // typing can happen on this bind and before the text is restored.
            etContentZg.setTag(item.getPosition());
            // setText runs while no watcher from this adapter is attached: the old one was removed
            // above and the new one is added only afterwards, so restoring the text does not write
            // back into map or the item. A null map value leaves the box empty.
            etContentZg.setText(map.get(item.getPosition()));
            if (!StringUtils.isEmpty(map.get(item.getPosition())))//光标默认显示在最后
                etContentZg.setSelection(map.get(item.getPosition()).length());
            // Captures this bind's item and EditText, so its writes always go to the item that was
            // bound when it was created.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each bind replaces the watcher of the previous bind on this EditText.
                    // Comparing the tag with this watcher's
                    // own position means only the watcher for the item bound now writes. The focus
                    // check means only edits the user types are written back.
                    if ((Integer) etContentZg.getTag() == item.getPosition() && etContentZg.hasFocus()) {
                        // The stored text is trimmed, so typing "abc " keeps the trailing space in
                        // the box but saves "abc" to both map and the item's user key.
                        map.put(item.getPosition(), etContentZg.getText().toString().trim());
                        item.setUserKey(etContentZg.getText().toString().trim());
                    }
                }
            };
            // Attached only after the text is restored, so the restore itself produces no
            // callback.
            etContentZg.addTextChangedListener(watcher);
            // The watcher goes into the keyed tag R.id.et_content_zg, a slot separate from the
            // plain tag that holds the position, which lets the next bind of this row find and
            // remove exactly this watcher.
            etContentZg.setTag(R.id.et_content_zg, watcher);
        }

        // A title over 200 characters that is shown in the plain TextView gets the read-more row.
        // A long title rendered as HTML does not, since the TextView is hidden in that case.
        if (item.getTitle().length() > 200 && etContentView.getVisibility() == View.VISIBLE) {
            llTitleMore.setVisibility(View.VISIBLE);
            // more was set to true at the start of convert, so on each bind a long plain title is
            // collapsed to four lines with the read-more label.
            if (more) {
                etContentView.setLines(4);
                tvTitleMore.setText("点击阅读更多");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore.setText("点击收起阅读");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // Short titles and HTML titles hide the read-more row.
            llTitleMore.setVisibility(View.GONE);
            // setLines fixes both the minimum and maximum line count, so a row recycled from a
            // collapsed long title would stay at four lines. Resetting both limits lets a short
            // title use its natural height.
            etContentView.setMinLines(0);
            etContentView.setMaxLines(Integer.MAX_VALUE);
        }

        // Same rule for the analysis: text over 200 characters that is visible as plain text gets
        // its own read-more row, starting collapsed because more3 is true at this point.
        if (item.getAnalyze().length() > 200 && tvAnalyze3.getVisibility() == View.VISIBLE) {
            llTitleMore3.setVisibility(View.VISIBLE);
            if (more3) {
                // Four fixed lines; the else branch below has to undo both limits for a later
                // short analysis on this recycled row.
                tvAnalyze3.setLines(4);
                tvTitleMore3.setText("点击阅读更多");
                ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore3.setText("点击收起阅读");
                ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // Clears any four-line limit left from a previous bind of this row, as for the title.
            llTitleMore3.setVisibility(View.GONE);
            tvAnalyze3.setMinLines(0);
            tvAnalyze3.setMaxLines(Integer.MAX_VALUE);
        }

        // Toggles the title between collapsed and full height. The current label, not the more
        // flag, decides the direction: the collapse label means the title is expanded now.
        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitleMore.getText().equals("点击收起阅读")) {
                    // Collapse to at most four lines: 10 lines become 4, 3 lines are set to
                    // exactly 3, and exactly 4 lines need no change.
                    if (etContentView.getLineCount() > 4) {
                        etContentView.setLines(4);
                    } else if (etContentView.getLineCount() < 4) {
                        etContentView.setLines(etContentView.getLineCount());
                    }
                    // The label and icon swap so that the next tap takes the other branch.
                    tvTitleMore.setText("点击阅读更多");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    // more is shared by all rows and convert sets it to true before reading it, so
                    // the value written here does not carry over to the next bind.
                    more = false;
                } else {
                    // Expands to the line count that the TextView's layout reports for the whole
                    // title.
                    etContentView.setLines(etContentView.getLineCount());
                    tvTitleMore.setText("点击收起阅读");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
            }
        });

        // Same toggle for the plain-text analysis, with more3 as its flag and the same four-line
        // collapse rule.
        tvTitleMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitleMore3.getText().equals("点击收起阅读")) {
                    if (tvAnalyze3.getLineCount() > 4) {
                        tvAnalyze3.setLines(4);
                    } else if (tvAnalyze3.getLineCount() < 4) {
                        tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                    }
                    tvTitleMore3.setText("点击阅读更多");
                    ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed);
                    more3 = false;
                } else {
                    tvAnalyze3.setLines(tvAnalyze3.getLineCount());
                    tvTitleMore3.setText("点击收起阅读");
                    ivTitleMore3.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more3 = true;
                }
            }
        });
    }

    /**
     * Shows or hides the eight option rows and fills each visible one. An empty option hides its
     * row, so a question with options A to D shows four rows. An option with markup goes into that
     * letter's WebView with its TextView emptied; any other option goes into the TextView with the
     * WebView hidden.
     */
    private void initOption(BaseViewHolder holder, ChapterExerciseBean.ResultsBean item) {
        RelativeLayout llA = holder.getView(R.id.ll_a);
        RelativeLayout llB = holder.getView(R.id.ll_b);
        RelativeLayout llC = holder.getView(R.id.ll_c);
        RelativeLayout llD = holder.getView(R.id.ll_d);
        RelativeLayout llE = holder.getView(R.id.ll_e);
        RelativeLayout llF = holder.getView(R.id.ll_f);
        RelativeLayout llG = holder.getView(R.id.ll_g);
        RelativeLayout llH = holder.getView(R.id.ll_h);

        // Divider views exist for A to G only; option H has no divider and hides just its row.
        View aView = holder.getView(R.id.view_a);
        View bView = holder.getView(R.id.view_b);
        View cView = holder.getView(R.id.view_c);
        View dView = holder.getView(R.id.view_d);
        View eView = holder.getView(R.id.view_e);
        View fView = holder.getView(R.id.view_f);
        View gView = holder.getView(R.id.view_g);

        // An empty option hides its row together with its divider.
        if (StringUtils.isEmpty(item.getA())) {
            llA.setVisibility(View.GONE);
            aView.setVisibility(View.GONE);
        } else {
            llA.setVisibility(View.VISIBLE);
            aView.setVisibility(View.VISIBLE);
            // Unlike the title, options are loaded with no initial scale.
            if (item.getA().contains("<span") || item.getA().contains("<img")) {
                WebView aWebView = holder.getView(R.id.web_view_a);
                aWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = aWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                aWebView.setWebViewClient(new MyWebViewClient());
                // After the HTML is loaded, the letter's TextView is emptied so a recycled row
                // does not show an earlier item's plain option text next to the web view.
                aWebView.loadDataWithBaseURL(null, item.getA(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_a)).setText("");
            } else {
                WebView aWebView = holder.getView(R.id.web_view_a);
                // A plain option hides the WebView so HTML left from an earlier bind of this row
                // is not shown alongside the text.
                aWebView.setVisibility(View.GONE);
                TextView aTextView = holder.getView(R.id.tv_a);
                BaseUtils.setCharSequence(aTextView, item.getA());
            }
        }

        if (StringUtils.isEmpty(item.getB())) {
            llB.setVisibility(View.GONE);
            bView.setVisibility(View.GONE);
        } else {
            llB.setVisibility(View.VISIBLE);
            bView.setVisibility(View.VISIBLE);
            // Options B to G repeat A's pattern with their own row, divider, web view and text
            // view.
            if (item.getB().contains("<span") || item.getB().contains("<img")) {
                WebView bWebView = holder.getView(R.id.web_view_b);
                bWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = bWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                bWebView.setWebViewClient(new MyWebViewClient());
                bWebView.loadDataWithBaseURL(null, item.getB(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_b)).setText("");
            } else {
                holder.getView(R.id.web_view_b).setVisibility(View.GONE);
                TextView bTextView = holder.getView(R.id.tv_b);
                BaseUtils.setCharSequence(bTextView, item.getB());
            }
        }

        if (StringUtils.isEmpty(item.getC())) {
            llC.setVisibility(View.GONE);
            cView.setVisibility(View.GONE);
        } else {
            llC.setVisibility(View.VISIBLE);
            cView.setVisibility(View.VISIBLE);
            if (item.getC().contains("<span") || item.getC().contains("<img")) {
                WebView cWebView = holder.getView(R.id.web_view_c);
                cWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = cWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                cWebView.setWebViewClient(new MyWebViewClient());
                cWebView.loadDataWithBaseURL(null, item.getC(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_c)).setText("");
            } else {
                holder.getView(R.id.web_view_c).setVisibility(View.GONE);
                TextView cTextView = holder.getView(R.id.tv_c);
                BaseUtils.setCharSequence(cTextView, item.getC());
            }
        }

        if (StringUtils.isEmpty(item.getD())) {
            llD.setVisibility(View.GONE);
            dView.setVisibility(View.GONE);
        } else {
            llD.setVisibility(View.VISIBLE);
            dView.setVisibility(View.VISIBLE);
            if (item.getD().contains("<span") || item.getD().contains("<img")) {
                WebView dWebView = holder.getView(R.id.web_view_d);
                dWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = dWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                dWebView.setWebViewClient(new MyWebViewClient());
                dWebView.loadDataWithBaseURL(null, item.getD(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_d)).setText("");
            } else {
                holder.getView(R.id.web_view_d).setVisibility(View.GONE);
                TextView dTextView = holder.getView(R.id.tv_d);
                BaseUtils.setCharSequence(dTextView, item.getD());
            }
        }

        if (StringUtils.isEmpty(item.getE())) {
            llE.setVisibility(View.GONE);
            eView.setVisibility(View.GONE);
        } else {
            llE.setVisibility(View.VISIBLE);
            eView.setVisibility(View.VISIBLE);
            if (item.getE().contains("<span") || item.getE().contains("<img")) {
                WebView eWebView = holder.getView(R.id.web_view_e);
                eWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = eWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                eWebView.setWebViewClient(new MyWebViewClient());
                eWebView.loadDataWithBaseURL(null, item.getE(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_e)).setText("");
            } else {
                holder.getView(R.id.web_view_e).setVisibility(View.GONE);
                TextView eTextView = holder.getView(R.id.tv_e);
                BaseUtils.setCharSequence(eTextView, item.getE());
            }
        }

        if (StringUtils.isEmpty(item.getF())) {
            llF.setVisibility(View.GONE);
            fView.setVisibility(View.GONE);
        } else {
            llF.setVisibility(View.VISIBLE);
            fView.setVisibility(View.VISIBLE);
            if (item.getF().contains("<span") || item.getF().contains("<img")) {
                WebView fWebView = holder.getView(R.id.web_view_f);
                fWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = fWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                fWebView.setWebViewClient(new MyWebViewClient());
                fWebView.loadDataWithBaseURL(null, item.getF(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_f)).setText("");
            } else {
                holder.getView(R.id.web_view_f).setVisibility(View.GONE);
                TextView fTextView = holder.getView(R.id.tv_f);
                BaseUtils.setCharSequence(fTextView, item.getF());
            }
        }

        if (StringUtils.isEmpty(item.getG())) {
            llG.setVisibility(View.GONE);
            gView.setVisibility(View.GONE);
        } else {
            llG.setVisibility(View.VISIBLE);
            gView.setVisibility(View.VISIBLE);
            if (item.getG().contains("<span") || item.getG().contains("<img")) {
                WebView gWebView = holder.getView(R.id.web_view_g);
                gWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = gWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                gWebView.setWebViewClient(new MyWebViewClient());
                gWebView.loadDataWithBaseURL(null, item.getG(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_g)).setText("");
            } else {
                holder.getView(R.id.web_view_g).setVisibility(View.GONE);
                TextView gTextView = holder.getView(R.id.tv_g);
                BaseUtils.setCharSequence(gTextView, item.getG());
            }
        }

        // H has no divider, so only its row is toggled.
        if (StringUtils.isEmpty(item.getH())) {
            llH.setVisibility(View.GONE);
        } else {
            llH.setVisibility(View.VISIBLE);
            if (item.getH().contains("<span") || item.getH().contains("<img")) {
                WebView hWebView = holder.getView(R.id.web_view_h);
                hWebView.setVisibility(View.VISIBLE);
                WebSettings webSettings = hWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                hWebView.setWebViewClient(new MyWebViewClient());
                hWebView.loadDataWithBaseURL(null, item.getH(), "text/html", "UTF-8", null);
                ((TextView) holder.getView(R.id.tv_h)).setText("");
            } else {
                holder.getView(R.id.web_view_h).setVisibility(View.GONE);
                TextView hTextView = holder.getView(R.id.tv_h);
                BaseUtils.setCharSequence(hTextView, item.getH());
            }
        }
    }

    /**
     * 已选择的答题记录
     */
    private void setSelectedAnswer(BaseViewHolder holder, ChapterExerciseBean.ResultsBean item) {
        // Single-choice restore: all eight letters are first set to the normal background with
        // black text, then at most one letter is highlighted.
        holder.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // The whole user key is matched, so only a one-letter key from A to H highlights anything;
        // a key such as "AB" matches no case and leaves every letter normal.
        if (!StringUtils.isEmpty(item.getUserKey())) {
            switch (item.getUserKey()) {
                case "A":
                    // The selected style is the selected background, a white letter and blue
                    // option text, the same style the tap handlers apply.
                    holder.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                    break;
                case "B":
                    holder.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                    break;
                case "C":
                    holder.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                    break;
                case "D":
                    holder.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                    break;
                case "E":
                    holder.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                    break;
                case "F":
                    holder.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                    break;
                case "G":
                    holder.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                    break;
                case "H":
                    holder.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                    break;
            }
        }
    }

    /**
     * 已选择的答题记录
     */
    private void setSelectedAnswers(BaseViewHolder holder, ChapterExerciseBean.ResultsBean item) {
        // Multiple-choice restore starts from the same all-normal state as the single-choice one.
        holder.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
        holder.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        if (!StringUtils.isEmpty(item.getUserKey())) {
            // Walks the key one character at a time: for "BD", B and D are highlighted and bOption
            // and dOption become false. Characters outside A to H are skipped, and a repeated
            // letter just repeats the same work.
            for (int i = 0; i < item.getUserKey().length(); i++) {
                // Appending "" turns the char into a one-character String so the switch can match
                // its string cases.
                String s = item.getUserKey().charAt(i) + "";
                switch (s) {
                    case "A":
                        aOption = false;
                        // Clearing the flag here keeps the shared flags in step with the
                        // highlights drawn for this bind.
                        holder.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "B":
                        bOption = false;
                        holder.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "C":
                        cOption = false;
                        holder.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "D":
                        dOption = false;
                        holder.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "E":
                        eOption = false;
                        holder.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "F":
                        fOption = false;
                        holder.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "G":
                        gOption = false;
                        holder.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                        break;
                    case "H":
                        hOption = false;
                        holder.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                        break;
                }
            }
        }
    }

    /**
     * 已选择的答题星级
     */
    private void setSelectedStar(BaseViewHolder holder, ChapterExerciseBean.ResultsBean item) {
        // Defaults for a count with no case below, such as 0: all five stars use the pressed
        // drawable, the rating label shows "了解" and the answer line shows the red wrong text.
        holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setText(R.id.tv_star, "了解")
                .setText(R.id.tv_zgt_answer, "您答错了")
                .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));

        // For a count n from 1 to 5, stars 1 to n use the default drawable and the rest the
        // pressed one. Counts 4 and 5 show the green right text, counts 1 to 3 the red wrong text.
        switch (item.getStarCount()) {
            case 5:
                holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
            case 4:
                holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
            case 3:
                holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 2:
                holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            // Count 1 keeps the fallback's label and colors and differs from it only in star 1.
            case 1:
                holder.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
        }
    }

    /**
     * 单选答题
     */
    private void initRadioSelector(final BaseViewHolder helper, final ChapterExerciseBean.ResultsBean item) {
        // Each single-choice handler highlights its own letter, resets the other seven, replaces
        // the user key with that letter and refreshes the right/wrong label. None of them read or
        // change the multiple-choice flags.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                // The key is set before the comparison so the label reflects this tap; with a
                // right key of "C", tapping A shows the red wrong text.
                item.setUserKey("A");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // Same as A's handler with B as the selected letter.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("B");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // Same pattern for C; the handlers for D to H below differ only in their letter.
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("C");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("D");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("E");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("F");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("G");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                item.setUserKey("H");
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
    }

    /**
     * 多选答题
     */
    private void initMultiSelector(final BaseViewHolder helper, final ChapterExerciseBean.ResultsBean item) {
        // Each handler reloads the flags from this item's user key, flips its letter's flag,
        // rebuilds the answer from all eight flags, and then restyles only the tapped letter.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            // True in a letter's flag means it is not selected, so each tap flips it between
            // selected and unselected.
            @Override
            public void onClick(View view) {
                // Reloading means a stored key of "AC" gives aOption false, bOption true and
                // cOption false, whichever row was bound last. Tapping B then sets bOption false
                // and setAnswer builds "ABC"; tapping A after that rebuilds the key as "BC".
                loadOptions(item);
                if (aOption) {
                    aOption = false;
                    // setAnswer runs before the restyle, so the right/wrong label already reflects
                    // the new key when the letter changes color.
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                } else {
                    // A was selected; setting its flag true leaves A out of the rebuilt key.
                    aOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOptions(item);
                if (bOption) {
                    bOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                } else {
                    bOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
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
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                } else {
                    cOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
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
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                } else {
                    dOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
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
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                } else {
                    eOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOptions(item);
                if (fOption) {
                    fOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                } else {
                    fOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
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
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                } else {
                    gOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOptions(item);
                if (hOption) {
                    hOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                } else {
                    hOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Sets the eight selection flags from the item's user key.
     */
    private void loadOptions(ChapterExerciseBean.ResultsBean item) {
        // A null key is read as empty, which leaves all eight flags true, that is, nothing
        // selected.
        String key = item.getUserKey() == null ? "" : item.getUserKey();
        // Each flag is true when its letter is absent: the key "BD" makes bOption and dOption
        // false and the other six true.
        aOption = !key.contains("A");
        bOption = !key.contains("B");
        cOption = !key.contains("C");
        dOption = !key.contains("D");
        eOption = !key.contains("E");
        fOption = !key.contains("F");
        gOption = !key.contains("G");
        hOption = !key.contains("H");
    }

    /**
     * 主观题星级选择
     */
    private void initSetStar(final BaseViewHolder helper, final ChapterExerciseBean.ResultsBean item) {
        // Each star tap draws the same images and labels that setSelectedStar draws for that count
        // and then stores the count on the item, so the next bind redraws the same rating.
        helper.setOnClickListener(R.id.iv_star_1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(1);
            }
        });
        helper.setOnClickListener(R.id.iv_star_2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                // Four or more stars switch the answer line to the green right text.
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                item.setStarCount(4);
            }
        });
        helper.setOnClickListener(R.id.iv_star_5, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                item.setStarCount(5);
            }
        });
    }

    /**
     * Rebuilds the multiple-choice key from the eight flags, stores it on the item and refreshes
     * the right/wrong label. Callers must update the flags first, and the tapped letter is
     * restyled only after this returns.
     */
    private void setAnswer(BaseViewHolder holder, ChapterExerciseBean.ResultsBean item) {
        // Starting from empty means the key comes only from the current flags, never from the
        // previous key.
        answer = "";

        // A letter is appended for each false flag, in fixed A-to-H order, so selecting D, then A,
        // then C yields "ACD" whatever the tap order.
        if (!aOption)
            answer += "A";
        else
            answer.replace("A", "");
        if (!bOption)
            answer += "B";
        else
            answer.replace("B", "");
        if (!cOption)
            answer += "C";
        else
            answer.replace("C", "");
        if (!dOption)
            answer += "D";
        else
            answer.replace("D", "");
        if (!eOption)
            answer += "E";
        else
            answer.replace("E", "");
        if (!fOption)
            answer += "F";
        else
            answer.replace("F", "");
        if (!gOption)
            answer += "G";
        else
            answer.replace("G", "");
        if (!hOption)
            answer += "H";
        else
            answer.replace("H", "");

        // The rebuilt string is passed through BaseUtils.removerepeatedchar before it becomes the
        // user key; as built, each letter already appears at most once.
        item.setUserKey(BaseUtils.removerepeatedchar(answer));

        // Exact string comparison, so the right key must list its letters in the same A-to-H order
        // to be marked correct. This label only ever shows correct or wrong; the unanswered text
        // is set by convert alone.
        if (item.getRightKey().equals(item.getUserKey())) {
            holder.setText(R.id.tv_is_right, "正确").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
        } else {
            holder.setText(R.id.tv_is_right, "错误").setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
        }
    }
}
