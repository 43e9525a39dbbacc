/*
 * Binds each mock-test result question to a recycled row through BaseQuickAdapter's convert. Key
 * types 单选 and 多选 show up to eight lettered options, A to H; any other key type shows a free-text
 * box and a five-star rating. Text containing <span or <img goes to a WebView, and other text goes
 * to a TextView via BaseUtils.setCharSequence. Taps and typing write into the bound item, and the
 * next bind reads its user key and star count back to restore the row. The option flags, expand
 * flags and answer string are adapter fields shared by every row, so convert resets them first.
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
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are MockTestResultBean.ResultsBean items shown in the library's BaseViewHolder. The
 * holder's setters return the holder itself, which is why the text, color, image and background
 * calls below are chained.
 */
public class MockTestAdapter extends BaseQuickAdapter<MockTestResultBean.ResultsBean, BaseViewHolder> {
    /**
     * Selection flags for options A to H in a multiple-choice row, stored inverted: true means the
     * letter is not selected and false means it is. setAnswer reads them in order A to H.
     * loadOptions rebuilds them from an item's user key, so a key of "BD" leaves bOption and
     * dOption false and the other six true.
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
     * Expand flags for the long question title (more) and the long analysis text (more3). convert
     * sets both to true before its length checks, so every bind starts with the text cut to four
     * lines. The toggle listeners change them after that.
     */
    private boolean more;
    private boolean more3;
    /**
     * Scratch string for setAnswer. It is rebuilt from an empty string on each call and then
     * handed to the item as its user key, so it only ever holds the key built by the latest call.
     */
    private String answer;
    /**
     * Subjective answer text keyed by question position. It is shared by every row, and is written
     * both at bind time and by the text watcher. Two items that report the same position would
     * share one entry, the later write winning.
     */
    private Map<Integer, String> map = new HashMap<>();

    /**
     * Passes the row layout and the item list to BaseQuickAdapter, which inflates layoutResId for
     * each row. The layout has to contain every view id that convert and its helpers look up,
     * because they call methods on the returned views without null checks.
     */
    public MockTestAdapter(int layoutResId, List<MockTestResultBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called once for each row as it is bound, with a holder that may have shown another question
     * before. Every view is therefore set on both sides of each condition (visibility, enabled
     * state, colors, listeners) instead of relying on layout defaults. The steps run in a fixed
     * order: shared flags reset, header texts, question and analysis bodies, locked or open state,
     * the type-specific page, then the expand toggles. The expand toggles come last because they
     * read the tv_title and tv_analyze_3 visibility set earlier.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final MockTestResultBean.ResultsBean item) {
        // Resetting the shared fields here keeps a previously bound row's selection or expand
        // state out of this row. For multiple choice, setSelectedAnswers then clears the flag of
        // each letter this item already holds.
        aOption = true;
        bOption = true;
        cOption = true;
        dOption = true;
        eOption = true;
        fOption = true;
        gOption = true;
        hOption = true;
        more = true;
        more3 = true;
        answer = "";
        // The first two pages are switched by key type in the switch below, and the third page is
        // switched by isAnalyze. Only one of the first two is visible after a bind.
        final LinearLayout llPage1 = helper.getView(R.id.ll_page_1);
        final LinearLayout llPage2 = helper.getView(R.id.ll_page_2);
        final LinearLayout llPage3 = helper.getView(R.id.ll_page_3);

        // Tappable containers for options A to H. These ids receive the click listeners from
        // initRadioSelector or initMultiSelector, and are disabled while the item is in analysis
        // mode.
        final View option_a = helper.getView(R.id.a);
        final View option_b = helper.getView(R.id.b);
        final View option_c = helper.getView(R.id.c);
        final View option_d = helper.getView(R.id.d);
        final View option_e = helper.getView(R.id.e);
        final View option_f = helper.getView(R.id.f);
        final View option_g = helper.getView(R.id.g);
        final View option_h = helper.getView(R.id.h);

        // Question title views: the plain-text title, plus the expand/collapse row with its label
        // and arrow icon. The row is shown only for long plain titles.
        final TextView tv_title = helper.getView(R.id.tv_title);
        final LinearLayout ll_title_more = helper.getView(R.id.ll_title_more);
        final TextView tv_title_more = helper.getView(R.id.tv_title_more);
        final ImageView iv_title_more = helper.getView(R.id.iv_title_more);
        // Answer box for non-choice questions. It carries two tags: the plain tag holds the
        // position it is bound to, and the tag keyed by its own id holds its current TextWatcher.
        final EditText et_content_zg = helper.getView(R.id.et_content_zg);

        // Analysis text view plus its own expand/collapse row. These work like the title group,
        // but with the more3 flag and the analyze string.
        final TextView tv_analyze_3 = helper.getView(R.id.tv_analyze_3);
        final LinearLayout ll_title_more_3 = helper.getView(R.id.ll_title_more_3);
        final TextView tv_title_more_3 = helper.getView(R.id.tv_title_more_3);
        final ImageView iv_title_more_3 = helper.getView(R.id.iv_title_more_3);

        // Right/wrong and practice-rate area for choice questions versus the score area and
        // verdict line for other questions. The switch shows one set and hides the other.
        LinearLayout ll_answer = helper.getView(R.id.ll_answer);
        LinearLayout ll_score = helper.getView(R.id.ll_score);
        TextView tv_zgt_answer = helper.getView(R.id.tv_zgt_answer);

        // Used in place of tv_title and tv_analyze_3 when the text carries <span or <img markup
        // that a TextView would not render.
        final WebView web_view_title = helper.getView(R.id.web_view_title);
        final WebView web_view_analyze = helper.getView(R.id.web_view_analyze);

        // The position is shown as the question number. The right key fills both the
        // correct-answer and reference-answer labels, so the same string appears in each.
        helper.setText(R.id.tv_key_type, "(" + item.getKeyType() + ")")
                .setText(R.id.tv_txt_no, "第" + item.getPosition() + "题")
                .setText(R.id.tv_correct_answer, item.getRightKey())
                .setText(R.id.tv_reference_answer, item.getRightKey());

        // Both title views start hidden on each bind. The branches below turn on whichever ones
        // fit this item's content.
        web_view_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);

        // The title goes to the WebView when it contains <span or <img. Otherwise econtent gets
        // the same test and, if it matches, is loaded in its place. getTitle (and getEcontent when
        // reached) must be non-null here, because contains is called on them before any empty
        // check.
        if(item.getTitle().contains("<span") || item.getTitle().contains("<img")){
            web_view_title.setVisibility(View.VISIBLE);
            // Lets scripts in the loaded markup run inside this WebView.
            web_view_title.getSettings().setJavaScriptEnabled(true);
            // Opens the page at 150 percent zoom, the same value used for the analysis WebView.
            web_view_title.setInitialScale(150);
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            web_view_title.setWebViewClient(myWebViewClient);
            // A null base URL loads the HTML string directly as the page content, declared as
            // text/html in UTF-8.
            web_view_title.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
            // shouldOverrideUrlLoading returns true, so tapping a link in the question is consumed
            // and the WebView keeps showing the loaded markup.
            web_view_title.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if(item.getEcontent().contains("<span") || item.getEcontent().contains("<img")){
            // Reached only when the title has no markup. If the title is also non-empty, tv_title
            // shows it below, so the WebView (with econtent) and tv_title can be visible together.
            web_view_title.setVisibility(View.VISIBLE);
            web_view_title.getSettings().setJavaScriptEnabled(true);
            web_view_title.setInitialScale(150);
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            web_view_title.setWebViewClient(myWebViewClient);
            web_view_title.loadDataWithBaseURL(null, item.getEcontent(), "text/html", "UTF-8", null);
            web_view_title.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            // Neither title nor econtent has markup, so only tv_title can show the question text.
            web_view_title.setVisibility(View.GONE);
        }


        // tv_title shows the title only when it is non-empty and free of <span and <img. The
        // markup case is left to the WebView branch above, which uses the same two-substring test.
        if (StringUtils.isEmpty(item.getTitle())) {
            tv_title.setVisibility(View.GONE);
            BaseUtils.setCharSequence(tv_title, item.getTitle());
        } else if(item.getTitle().contains("<span") || item.getTitle().contains("<img")){
            // Markup titles stay hidden here because the WebView already shows them.
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tv_title, item.getTitle());
        }


        // The analysis block follows the same pattern as the title. analyze is tested first and
        // jcontent is the fallback, so getAnalyze, and getJcontent when reached, must be non-null.
        web_view_analyze.setVisibility(View.GONE);
        tv_analyze_3.setVisibility(View.GONE);
        if(item.getAnalyze().contains("<span") || item.getAnalyze().contains("<img")){
            web_view_analyze.setVisibility(View.VISIBLE);
            web_view_analyze.getSettings().setJavaScriptEnabled(true);
            web_view_analyze.setInitialScale(150);
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            web_view_analyze.setWebViewClient(myWebViewClient);
            web_view_analyze.loadDataWithBaseURL(null, item.getAnalyze(), "text/html", "UTF-8", null);
            web_view_analyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else if(item.getJcontent().contains("<span") || item.getJcontent().contains("<img")){
            // Reached only when analyze has no markup. jcontent is then loaded into the analysis
            // WebView, zoomed and with link taps consumed like the other WebViews.
            web_view_analyze.setVisibility(View.VISIBLE);
            web_view_analyze.getSettings().setJavaScriptEnabled(true);
            web_view_analyze.setInitialScale(150);
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            web_view_analyze.setWebViewClient(myWebViewClient);
            web_view_analyze.loadDataWithBaseURL(null, item.getJcontent(), "text/html", "UTF-8", null);
            web_view_analyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        } else {
            // Neither analyze nor jcontent has markup, so only tv_analyze_3 can show analysis
            // text.
            web_view_analyze.setVisibility(View.GONE);
        }

        // The plain analysis view stays hidden for an empty string, for the exact text 点击查看解析, and
        // for markup that the WebView shows instead.
        if (StringUtils.isEmpty(item.getAnalyze()) || item.getAnalyze().equals("点击查看解析")
                || item.getAnalyze().contains("<span") || item.getAnalyze().contains("<img")) {
            tv_analyze_3.setVisibility(View.GONE);
        } else {
            // Any other non-empty analyze string is shown as plain text. It may later be cut to
            // four lines by the expand check below.
            tv_analyze_3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tv_analyze_3, item.getAnalyze());
        }


        // In analysis mode the analysis page shows and all eight option containers are disabled. A
        // disabled view does not deliver taps, so the listeners attached below cannot change the
        // answer.
        if(item.isAnalyze()){
            llPage3.setVisibility(View.VISIBLE);

            option_a.setEnabled(false);
            option_b.setEnabled(false);
            option_c.setEnabled(false);
            option_d.setEnabled(false);
            option_e.setEnabled(false);
            option_f.setEnabled(false);
            option_g.setEnabled(false);
            option_h.setEnabled(false);
        } else {
            // Both branches set all eight states, because this holder may have been disabled while
            // showing an analysed question.
            llPage3.setVisibility(View.GONE);
            option_a.setEnabled(true);
            option_b.setEnabled(true);
            option_c.setEnabled(true);
            option_d.setEnabled(true);
            option_e.setEnabled(true);
            option_f.setEnabled(true);
            option_g.setEnabled(true);
            option_h.setEnabled(true);
        }

        // Choice questions are matched by the exact strings 单选 and 多选. Any other value, including
        // an empty one, takes the default subjective layout. A null key type throws
        // NullPointerException at the switch.
        switch (item.getKeyType()) {
            case "单选":
            case "多选":
                // Choice layout: options page and right/wrong area visible, subjective page, score
                // area and verdict line hidden.
                llPage1.setVisibility(View.VISIBLE);
                llPage2.setVisibility(View.GONE);
                ll_answer.setVisibility(View.VISIBLE);
                ll_score.setVisibility(View.GONE);
                tv_zgt_answer.setVisibility(View.GONE);

                // Option texts are filled and empty options hidden before listeners and highlights
                // are applied.
                initOption(helper, item);

                // A view keeps one click listener, so initRadioSelector replaces whatever
                // listeners this holder had from its last row. The new listeners capture this
                // bind's item. setSelectedAnswer runs after them and paints the stored single
                // letter.
                if(item.getKeyType().equals("单选")){
                    initRadioSelector(helper, item);
                    setSelectedAnswer(helper, item);
                }

                // initMultiSelector attaches toggle listeners for this item. setSelectedAnswers
                // paints every stored letter and clears the matching shared flags.
                if(item.getKeyType().equals("多选")){
                    initMultiSelector(helper, item);
                    setSelectedAnswers(helper, item);
                }


                // The division runs only when both counts are nonzero, so it never divides by
                // zero. Otherwise the label shows 0%.
                if(item.getPracTimesAmount() == 0 || item.getCorrectTimesAmount() == 0){
                    // A zero correct count also lands here and would give 0% anyway. The branch
                    // matters for a zero practice count, the divisor below.
                    helper.setText(R.id.tv_do_right, "0%");
                } else {
                    // The correct count is scaled by 100 before dividing. For example, 3 correct
                    // out of 4 practice times gives 300 / 4 = 75.
                    helper.setText(R.id.tv_do_right, item.getCorrectTimesAmount() * 100 / item.getPracTimesAmount() + "%");
                }

                // An empty or null user key shows the unanswered text in black. Otherwise the two
                // keys are compared as whole strings, so a multiple-choice key matches only when
                // its letters are in the same order. setAnswer builds keys in order A to H: "AC"
                // matches "AC" but not "CA".
                if (StringUtils.isEmpty(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "您未作答")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.black));
                } else if (item.getRightKey().equals(item.getUserKey())) {
                    // Green for a match. This is the same text and color the option listeners set
                    // after a tap, so the bind shows what the last tap showed.
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    // Red for any mismatch, including a key containing a letter absent from the
                    // right key.
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
                break;
            default:
                // The item's stored text is copied into the map before it is read back at the next
                // step. At this point the box is therefore filled from the item's user key, and
                // later typing updates both places.
                map.put(item.getPosition(), item.getUserKey());

                // initSetStar attaches the five star listeners. setSelectedStar then paints the
                // stored star count, so a row bound again shows the rating given earlier.
                initSetStar(helper, item);
                setSelectedStar(helper, item);

                // Subjective layout: options page and right/wrong area hidden, answer page, score
                // area and verdict line shown.
                llPage1.setVisibility(View.GONE);
                llPage2.setVisibility(View.VISIBLE);
                ll_answer.setVisibility(View.GONE);
                ll_score.setVisibility(View.VISIBLE);
                tv_zgt_answer.setVisibility(View.VISIBLE);

                // Because of the put above, this holds the item's current user key. A null value
                // leaves the box empty once set.
                CharSequence string = map.get(item.getPosition());
                // The watcher added on the previous bind of this box is removed first.
                TextWatcher oldWatcher = (TextWatcher) et_content_zg.getTag(R.id.et_content_zg);
                if (oldWatcher != null) {
                    et_content_zg.removeTextChangedListener(oldWatcher);
                }
                // The tag records which question the box is currently bound to. The watcher
                // compares it with its own question.
                et_content_zg.setTag(item.getPosition());
                // The text is set after the old watcher was removed and before the new one is
                // added. Filling the box therefore fires no watcher and writes nothing back into
                // any item or the map.
                et_content_zg.setText(string);
                // Places the cursor after the last character of the restored answer. An empty or
                // null entry skips this, since there is no length to use.
                if(!StringUtils.isEmpty(map.get(item.getPosition()))){
                    et_content_zg.setSelection(map.get(item.getPosition()).length());
                }
                // Created anew on each bind and capturing this bind's item, so typing is written
                // into the question the box currently shows.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only this bind's watcher is attached, and the tag check keeps it to the
                        // question the box now shows. The cast unboxes the Integer tag set above.
                        if((int)et_content_zg.getTag() == item.getPosition()){
                            // Only changes made while the box has focus are stored.
                            if (et_content_zg.hasFocus()) {
                                map.put(item.getPosition(), et_content_zg.getText().toString().trim());
                                // The same trimmed text goes to the item, for example "  abc " is
                                // stored as "abc". The next bind restores the box from that value.
                                item.setUserKey(et_content_zg.getText().toString().trim());
                            }
                        }
                    }
                };
                // Added only after setText, for the reason given at that step.
                et_content_zg.addTextChangedListener(watcher);
                // Stored under the box's own id so the next bind of this holder can find and
                // remove it. This keyed tag is separate from the plain tag that holds the
                // position.
                et_content_zg.setTag(R.id.et_content_zg, watcher);
                break;
        }

        // Plain-text titles over 200 characters get the expand toggle. The length is counted on
        // the raw string, markup included. `more` was set true at the top of convert, so a bind
        // starts the title collapsed to four lines.
        if (item.getTitle().length() > 200 && tv_title.getVisibility() == View.VISIBLE) {
            // The toggle row is shown for long visible plain titles. Shorter titles, or a hidden
            // tv_title, take the else branch, which removes any four-line limit this recycled view
            // kept from a longer title.
            ll_title_more.setVisibility(View.VISIBLE);
            if (more) {
                // setLines fixes both the minimum and maximum height at four lines, so a long
                // title starts collapsed with the expand label and downward icon.
                tv_title.setLines(4);
                tv_title_more.setText("点击阅读更多");
                iv_title_more.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tv_title_more.setText("点击收起阅读");
                iv_title_more.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // setMinLines(0) and setMaxLines(Integer.MAX_VALUE) together undo an earlier
            // setLines(4), letting the view grow to the full text.
            ll_title_more.setVisibility(View.GONE);
            tv_title.setMinLines(0);
            tv_title.setMaxLines(Integer.MAX_VALUE);
        }

        // Same check for the analysis text, measured on the raw analyze string and gated on
        // tv_analyze_3 being visible. It uses the more3 flag and its own toggle row.
        if (item.getAnalyze().length() > 200 && tv_analyze_3.getVisibility() == View.VISIBLE) {
            ll_title_more_3.setVisibility(View.VISIBLE);
            if (more3) {
                // Collapsed start for long analysis text: four lines, expand label and downward
                // icon.
                tv_analyze_3.setLines(4);
                tv_title_more_3.setText("点击阅读更多");
                iv_title_more_3.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tv_title_more_3.setText("点击收起阅读");
                iv_title_more_3.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // Lifts any four-line limit left on this recycled analysis view by a longer row.
            ll_title_more_3.setVisibility(View.GONE);
            tv_analyze_3.setMinLines(0);
            tv_analyze_3.setMaxLines(Integer.MAX_VALUE);
        }

        // The listener reads the state from the label text, not from more. If the label shows
        // 点击收起阅读 the text is currently expanded and the tap collapses it; any other label text
        // means collapsed and the tap expands.
        tv_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_title_more.getText().equals("点击收起阅读")) {
                    // Collapsing uses four lines when the layout has more than four and the
                    // layout's own count when it has fewer. At exactly four, the height is left as
                    // it is.
                    if (tv_title.getLineCount() > 4) {
                        tv_title.setLines(4);
                    } else if (tv_title.getLineCount() < 4) {
                        tv_title.setLines(tv_title.getLineCount());
                    }
                    // After collapsing, the label and icon return to the expand form that the bind
                    // code sets.
                    tv_title_more.setText("点击阅读更多");
                    iv_title_more.setImageResource(R.drawable.icon_chapter_pressed);
                    // more is an adapter field, so this value is shared by all rows until the next
                    // convert sets it back to true.
                    more = false;
                } else {
                    // Expanding sets the height to the line count reported by the current layout,
                    // then switches the label and icon to the collapse form.
                    tv_title.setLines(tv_title.getLineCount());
                    tv_title_more.setText("点击收起阅读");
                    iv_title_more.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
            }
        });

        // Same toggle for the analysis text, driven by tv_title_more_3's label and writing more3.
        // The four-line collapse rules match the title's.
        tv_title_more_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_title_more_3.getText().equals("点击收起阅读")) {
                    // More than four layout lines collapse to four, fewer keep their own count,
                    // and exactly four stays unchanged.
                    if (tv_analyze_3.getLineCount() > 4) {
                        tv_analyze_3.setLines(4);
                    } else if (tv_analyze_3.getLineCount() < 4) {
                        tv_analyze_3.setLines(tv_analyze_3.getLineCount());
                    }
                    tv_title_more_3.setText("点击阅读更多");
                    iv_title_more_3.setImageResource(R.drawable.icon_chapter_pressed);
                    // Shared field, reset to true by the next convert like more.
                    more3 = false;
                } else {
                    // Expands the analysis view to its layout's line count and shows the collapse
                    // label and upward icon.
                    tv_analyze_3.setLines(tv_analyze_3.getLineCount());
                    tv_title_more_3.setText("点击收起阅读");
                    iv_title_more_3.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more3 = true;
                }
            }
        });
    }

    /**
     * Fills the eight option rows, each in the same way. An empty or null option hides its row,
     * and for A to G also the view_ view paired with it. Otherwise the row shows: markup text
     * loads into the option's WebView and the text view is emptied, while plain text goes to the
     * text view and the WebView is hidden.
     */
    private void initOption(final BaseViewHolder helper, final MockTestResultBean.ResultsBean item) {
        final RelativeLayout ll_a = helper.getView(R.id.ll_a);
        final RelativeLayout ll_b = helper.getView(R.id.ll_b);
        final RelativeLayout ll_c = helper.getView(R.id.ll_c);
        final RelativeLayout ll_d = helper.getView(R.id.ll_d);
        final RelativeLayout ll_e = helper.getView(R.id.ll_e);
        final RelativeLayout ll_f = helper.getView(R.id.ll_f);
        final RelativeLayout ll_g = helper.getView(R.id.ll_g);
        final RelativeLayout ll_h = helper.getView(R.id.ll_h);

        // Paired views exist for A to G only. Option H's branch below toggles just its row.
        final View view_a = helper.getView(R.id.view_a);
        final View view_b = helper.getView(R.id.view_b);
        final View view_c = helper.getView(R.id.view_c);
        final View view_d = helper.getView(R.id.view_d);
        final View view_e = helper.getView(R.id.view_e);
        final View view_f = helper.getView(R.id.view_f);
        final View view_g = helper.getView(R.id.view_g);

        // One WebView per option, used only when that option's text has <span or <img.
        final WebView web_view_a = helper.getView(R.id.web_view_a);
        final WebView web_view_b = helper.getView(R.id.web_view_b);
        final WebView web_view_c = helper.getView(R.id.web_view_c);
        final WebView web_view_d = helper.getView(R.id.web_view_d);
        final WebView web_view_e = helper.getView(R.id.web_view_e);
        final WebView web_view_f = helper.getView(R.id.web_view_f);
        final WebView web_view_g = helper.getView(R.id.web_view_g);
        final WebView web_view_h = helper.getView(R.id.web_view_h);

        // StringUtils.isEmpty is true for both null and zero-length text, so the contains calls
        // below only ever run on non-empty strings.
        if (StringUtils.isEmpty(item.getA())) {
            ll_a.setVisibility(View.GONE);
            view_a.setVisibility(View.GONE);
        } else {
            ll_a.setVisibility(View.VISIBLE);
            view_a.setVisibility(View.VISIBLE);
            // The markup test matches the one used for titles. The text view is emptied in this
            // branch so a recycled row cannot show an earlier plain option next to the WebView.
            if (item.getA().contains("<span") || item.getA().contains("<img")) {
                web_view_a.setVisibility(View.VISIBLE);
                web_view_a.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_a.setWebViewClient(myWebViewClient);
                // There is no base URL, so relative paths in the option HTML do not resolve
                // either.
                web_view_a.loadDataWithBaseURL(null, item.getA(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_a)).setText("");
            } else {
                // Plain option text: the WebView is hidden and BaseUtils.setCharSequence puts the
                // text into tv_a.
                web_view_a.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_a), item.getA());
            }
        }

        // Option B follows exactly the steps of option A with its own row, paired view, WebView
        // and text view.
        if (StringUtils.isEmpty(item.getB())) {
            ll_b.setVisibility(View.GONE);
            view_b.setVisibility(View.GONE);
        } else {
            ll_b.setVisibility(View.VISIBLE);
            view_b.setVisibility(View.VISIBLE);
            // Markup in option B loads into web_view_b, and tv_b is emptied.
            if (item.getB().contains("<span") || item.getB().contains("<img")) {
                web_view_b.setVisibility(View.VISIBLE);
                web_view_b.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_b.setWebViewClient(myWebViewClient);
                web_view_b.loadDataWithBaseURL(null, item.getB(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_b)).setText("");
            } else {
                web_view_b.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_b), item.getB());
            }
        }

        if (StringUtils.isEmpty(item.getC())) {
            ll_c.setVisibility(View.GONE);
            view_c.setVisibility(View.GONE);
        } else {
            ll_c.setVisibility(View.VISIBLE);
            view_c.setVisibility(View.VISIBLE);
            if (item.getC().contains("<span") || item.getC().contains("<img")) {
                web_view_c.setVisibility(View.VISIBLE);
                web_view_c.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_c.setWebViewClient(myWebViewClient);
                web_view_c.loadDataWithBaseURL(null, item.getC(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_c)).setText("");
            } else {
                web_view_c.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_c), item.getC());
            }
        }

        if (StringUtils.isEmpty(item.getD())) {
            ll_d.setVisibility(View.GONE);
            view_d.setVisibility(View.GONE);
        } else {
            ll_d.setVisibility(View.VISIBLE);
            view_d.setVisibility(View.VISIBLE);
            if (item.getD().contains("<span") || item.getD().contains("<img")) {
                web_view_d.setVisibility(View.VISIBLE);
                web_view_d.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_d.setWebViewClient(myWebViewClient);
                web_view_d.loadDataWithBaseURL(null, item.getD(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_d)).setText("");
            } else {
                web_view_d.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_d), item.getD());
            }
        }

        if (StringUtils.isEmpty(item.getE())) {
            ll_e.setVisibility(View.GONE);
            view_e.setVisibility(View.GONE);
        } else {
            ll_e.setVisibility(View.VISIBLE);
            view_e.setVisibility(View.VISIBLE);
            if (item.getE().contains("<span") || item.getE().contains("<img")) {
                web_view_e.setVisibility(View.VISIBLE);
                web_view_e.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_e.setWebViewClient(myWebViewClient);
                web_view_e.loadDataWithBaseURL(null, item.getE(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_e)).setText("");
            } else {
                web_view_e.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_e), item.getE());
            }
        }

        if (StringUtils.isEmpty(item.getF())) {
            ll_f.setVisibility(View.GONE);
            view_f.setVisibility(View.GONE);
        } else {
            ll_f.setVisibility(View.VISIBLE);
            view_f.setVisibility(View.VISIBLE);
            if (item.getF().contains("<span") || item.getF().contains("<img")) {
                web_view_f.setVisibility(View.VISIBLE);
                web_view_f.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_f.setWebViewClient(myWebViewClient);
                web_view_f.loadDataWithBaseURL(null, item.getF(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_f)).setText("");
            } else {
                web_view_f.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_f), item.getF());
            }
        }

        if (StringUtils.isEmpty(item.getG())) {
            ll_g.setVisibility(View.GONE);
            view_g.setVisibility(View.GONE);
        } else {
            ll_g.setVisibility(View.VISIBLE);
            view_g.setVisibility(View.VISIBLE);
            if (item.getG().contains("<span") || item.getG().contains("<img")) {
                web_view_g.setVisibility(View.VISIBLE);
                web_view_g.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_g.setWebViewClient(myWebViewClient);
                web_view_g.loadDataWithBaseURL(null, item.getG(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_g)).setText("");
            } else {
                web_view_g.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_g), item.getG());
            }
        }

        // Option H is handled like A to G, except that only its row is shown or hidden, since no
        // paired view is looked up for it.
        if (StringUtils.isEmpty(item.getH())) {
            ll_h.setVisibility(View.GONE);
        } else {
            ll_h.setVisibility(View.VISIBLE);
            // Markup in option H loads into web_view_h, and tv_h is emptied.
            if (item.getH().contains("<span") || item.getH().contains("<img")) {
                web_view_h.setVisibility(View.VISIBLE);
                web_view_h.getSettings().setJavaScriptEnabled(true);
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                web_view_h.setWebViewClient(myWebViewClient);
                web_view_h.loadDataWithBaseURL(null, item.getH(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_h)).setText("");
            } else {
                web_view_h.setVisibility(View.GONE);
                BaseUtils.setCharSequence(helper.getView(R.id.tv_h), item.getH());
            }
        }
    }

    /**
     * Restores a single-choice row from its item. All eight buttons are reset to char_normal with
     * black text, then the letter equal to the user key is painted char_selected with white button
     * text and blue option text. A key that is not exactly one of A to H, such as "AB" or "a",
     * leaves all eight unselected.
     */
    private void setSelectedAnswer(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {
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
        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // No stored answer: the reset above is the whole result.
        if(StringUtils.isEmpty(item.getUserKey())){
            return;
        }

        // Matches the whole key, so only a one-letter key selects anything.
        switch (item.getUserKey()) {
            case "A":
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                        .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                break;
            case "B":
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                        .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                break;
            case "C":
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                        .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                break;
            case "D":
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                        .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                break;
            case "E":
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                        .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                break;
            case "F":
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                        .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                break;
            case "G":
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                        .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                break;
            case "H":
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                        .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                break;
        }
    }

    /**
     * Multiple-choice counterpart of setSelectedAnswer. After the same reset, each character of
     * the user key selects its letter and clears the matching shared flag. For example, key "BD"
     * paints B and D and sets bOption and dOption to false.
     */
    private void setSelectedAnswers(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {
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
        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal)
                .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black))
                .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // An empty or null key leaves every option unselected. The flags stay as convert set them:
        // all true, meaning nothing selected.
        if(StringUtils.isEmpty(item.getUserKey())){
            return;
        }

        // Characters outside A to H match no case and are skipped. A repeated letter repaints the
        // same button and sets its flag false again.
        for (int i = 0; i < item.getUserKey().length(); i++) {
            switch (String.valueOf(item.getUserKey().charAt(i))) {
                case "A":
                    // Flag false means selected, the same convention setAnswer and loadOptions
                    // use.
                    aOption = false;
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                    break;
                case "B":
                    bOption = false;
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected)
                            .setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                    break;
                case "C":
                    cOption = false;
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected)
                            .setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                    break;
                case "D":
                    dOption = false;
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected)
                            .setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                    break;
                case "E":
                    eOption = false;
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected)
                            .setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                    break;
                case "F":
                    fOption = false;
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected)
                            .setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                    break;
                case "G":
                    gOption = false;
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected)
                            .setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                    break;
                case "H":
                    hOption = false;
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected)
                            .setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                    break;
            }
        }
    }

    /**
     * First sets the look for no rating: all five stars with the _pressed drawable, the label 了解
     * and the red "answered wrong" text. The switch then overrides that for counts 1 to 5. Any
     * other count, such as 0, keeps that look with an empty tv_score. In this code the
     * _default drawable marks a rated star and _pressed an unrated one.
     */
    private void setSelectedStar(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {
        helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                .setText(R.id.tv_star, "了解")
                .setText(R.id.tv_zgt_answer, "您答错了")
                .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red))
                .setText(R.id.tv_score, "");
        // Cases 1 to 5 each repaint all five stars and the three texts. The reset above only
        // remains for counts outside that range.
        switch (item.getStarCount()) {
            case 1:
                // Points are fifths of the question's total score. A score of 10 with one star
                // gives 10 / 5.0 = 2.0, printed with one decimal. String.format uses the default
                // locale, so the decimal separator follows the device.
                double d1 = (item.getScore() / 5.0);
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red))
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为1星，得" + String.format("%.1f",d1) + "分");
                break;
            case 2:
                // Two fifths of the score, for example 7 / 5.0 * 2 = 2.8.
                double d2 = (item.getScore() / 5.0) * 2;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red))
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为2星，得" + String.format("%.1f",d2) + "分");
                break;
            case 3:
                // Three fifths of the score, for example 5 / 5.0 * 3 = 3.0. Three stars is still
                // shown with the red wrong-answer line.
                double d3 = (item.getScore() / 5.0) * 3;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red))
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为3星，得" + String.format("%.1f",d3) + "分");
                break;
            case 4:
                // Four stars is the lowest count that switches the verdict line to 您答对了 in green.
                // Four fifths of 10 is 8.0.
                double d4 = (item.getScore() / 5.0) * 4;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green))
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为4星，得" + String.format("%.1f",d4) + "分");
                break;
            case 5:
                // Five stars gives the full score, inserted as getScore returns it, without the
                // one-decimal format.
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green))
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为5星，得" + item.getScore() + "分");
                break;
        }
    }

    /**
     * 单选题选择器
     */
    private void initRadioSelector(final BaseViewHolder helper, final MockTestResultBean.ResultsBean item) {
        // The eight single-choice listeners share one pattern. Each paints the tapped letter
        // selected and the other seven normal, stores that one letter as the user key, then
        // compares it with the right key to set tv_is_right. A tap replaces any earlier answer, so
        // the key always holds exactly one letter afterwards.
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
                // The item is changed in place, so setSelectedAnswer shows this choice when the
                // row is bound again.
                item.setUserKey("A");
                // Exact string comparison against the right key. The practice-rate label is not
                // touched by a tap.
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
        // Same as option A's listener, selecting B and storing "B".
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
                // Storing the letter before the comparison lets the check read it back through
                // getUserKey.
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
        // Same pattern for C: C selected, the other seven reset, key "C".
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
                // The right/wrong label is recomputed on every tap, so changing the choice flips
                // it immediately.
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
                    helper.setText(R.id.tv_is_right, "正确")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误")
                            .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        });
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
                // Last of the eight listeners. H is selected and stored the same way as the other
                // letters.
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
     * Sets the multi-select flags from the item's stored answer, so a tap works on the flags of
     * its own row and not on those of the row bound last.
     */
    private void loadOptions(MockTestResultBean.ResultsBean item) {
        // A null user key counts as empty, which makes all eight flags true (nothing selected).
        String key = item.getUserKey() == null ? "" : item.getUserKey();
        // For example, key "AC" gives aOption and cOption false and the other six true.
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
     * 多选题选择器
     */
    private void initMultiSelector(final BaseViewHolder helper, final MockTestResultBean.ResultsBean item) {
        // Each multiple-choice tap first reloads the shared flags from this item's key, since
        // another row's bind or tap may have changed them. It then flips the tapped letter's flag,
        // rebuilds the key with setAnswer and restyles only the tapped button. For example, key
        // "AC" plus a tap on B gives "ABC", and a following tap on A gives "BC".
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading must come first; without it the flip would act on whatever row last
                // touched the shared flags.
                loadOptions(item);
                // True means A is not selected yet, so this branch selects it.
                if (aOption) {
                    aOption = false;
                    // setAnswer reads the flags, so it has to run after the flip for the stored
                    // key to include A.
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                } else {
                    // A was selected: the flag returns to unselected and the rebuilt key drops A.
                    aOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal)
                            .setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black))
                            .setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // Same toggle for B: reload, flip bOption, rebuild the key, restyle only btn_b and tv_b.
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
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (hOption) {
                    // Selecting H appends it last, since setAnswer always walks A to H.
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

    /**
     * Attaches one listener per star. Tapping star n lights stars 1 to n, sets the level label,
     * the verdict line and the points text exactly as setSelectedStar does for count n, then
     * stores n in the item. Storing the count is what lets the next bind repaint the rating. The
     * points text uses getScore at tap time.
     */
    private void initSetStar(final BaseViewHolder helper, final MockTestResultBean.ResultsBean item) {
        helper.setOnClickListener(R.id.iv_star_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One fifth of the score, for example 10 / 5.0 = 2.0.
                double d1 = (item.getScore() / 5.0);
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "了解")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为1星，得" + String.format("%.1f",d1) + "分")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                // Set after the views so a later bind of this item restores one star through
                // setSelectedStar.
                item.setStarCount(1);
            }
        });
        helper.setOnClickListener(R.id.iv_star_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two fifths of the score. A score of 7 shows 2.8.
                double d2 = (item.getScore() / 5.0) * 2;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "熟悉")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为2星，得" + String.format("%.1f",d2) + "分")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(2);
            }
        });
        helper.setOnClickListener(R.id.iv_star_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double d3 = (item.getScore() / 5.0) * 3;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "掌握")
                        .setText(R.id.tv_zgt_answer, "您答错了")
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为3星，得" + String.format("%.1f",d3) + "分")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(3);
            }
        });
        helper.setOnClickListener(R.id.iv_star_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four or five stars turn the verdict line green; one to three keep it red. For
                // example, 10 / 5.0 * 4 = 8.0.
                double d4 = (item.getScore() / 5.0) * 4;
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed)
                        .setText(R.id.tv_star, "精通")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为4星，得" + String.format("%.1f",d4) + "分")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                item.setStarCount(4);
            }
        });
        helper.setOnClickListener(R.id.iv_star_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five stars lights every star and shows the full score unformatted, as in
                // setSelectedStar.
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default)
                        .setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default)
                        .setText(R.id.tv_star, "学霸")
                        .setText(R.id.tv_zgt_answer, "您答对了")
                        .setText(R.id.tv_score, "本题总分" + item.getScore() + "分，该题评分为5星，得" + item.getScore() + "分")
                        .setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                // Saved so the next bind shows the full rating.
                item.setStarCount(5);
            }
        });
    }

    /**
     * Builds the multiple-choice key from the shared flags in fixed order A to H, appending each
     * letter whose flag is false. For example, aOption and cOption false with the others true
     * gives "AC". The string goes through BaseUtils.removerepeatedchar into the user key, then
     * tv_is_right is set by exact comparison with the right key. With nothing selected the key is
     * empty.
     */
    private void setAnswer(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {
        // Starting from an empty string means the key reflects only the current flags, not any
        // earlier call.
        answer = "";
        if (!aOption) {
            answer = answer + "A";
        } else {
            answer.replace("A", "");
        }
        if (!bOption) {
            answer = answer + "B";
        } else {
            answer.replace("B", "");
        }
        if (!cOption) {
            answer = answer + "C";
        } else {
            answer.replace("C", "");
        }
        if (!dOption) {
            answer = answer + "D";
        } else {
            answer.replace("D", "");
        }
        if (!eOption) {
            answer = answer + "E";
        } else {
            answer.replace("E", "");
        }
        if (!fOption) {
            answer = answer + "F";
        } else {
            answer.replace("F", "");
        }
        if (!gOption) {
            answer = answer + "G";
        } else {
            answer.replace("G", "");
        }
        if (!hOption) {
            answer = answer + "H";
        } else {
            answer.replace("H", "");
        }
        // The result is written straight to the bound item, so setSelectedAnswers restores it on
        // the next bind.
        item.setUserKey(BaseUtils.removerepeatedchar(answer));
        // The right key must list its letters in the same A-to-H order to count as correct. A
        // right key of "CA" never matches the "AC" built here.
        if (item.getRightKey().equals(item.getUserKey())) {
            helper.setText(R.id.tv_is_right, "正确")
                    .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.tv_is_right, "错误")
                    .setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
        }
    }
}
