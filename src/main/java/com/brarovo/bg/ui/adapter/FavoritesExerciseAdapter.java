/*
 * Binds favorite exercise records into list rows through BaseQuickAdapter, which calls convert
 * each time a row is bound or rebound. Each bind picks a choice page for "单选" and "多选" items or a
 * free-text page with star grading for every other key type. Markup content is shown in WebViews
 * and plain content in text views. Click handlers and a text watcher write the answer or star
 * count back into the bound item. Fields such as the option flags, the expand flags and the text
 * map belong to the adapter and are shared by every row, so each bind resets them and each
 * multi-select tap reloads the flags from its item.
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
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row views are reused across positions, so every step in convert first sets each view it touches
 * to a known state and only then applies the current item. Listeners are installed again on each
 * bind and capture that bind's item.
 */
public class FavoritesExerciseAdapter extends BaseQuickAdapter<FavoritesExerciseBean.ResultsBean, BaseViewHolder> {
    /**
     * Title expand flag shared by all rows. convert sets it to true before reading it, and the
     * title expand/collapse click handler writes it.
     */
    private boolean more;
    /**
     * Same role as more, for the analysis text toggle; convert resets it and the analysis
     * expand/collapse click handler writes it.
     */
    private boolean more3;
    /**
     * Typed answers for free-text items, keyed by item position. convert seeds an entry from the
     * item's user key and the text watcher overwrites it while the field has focus; a duplicate
     * position overwrites the earlier entry.
     */
    private Map<Integer, String> map = new HashMap<>();

    /**
     * Multi-select flags, one per option A to H; true means not selected. They belong to the
     * adapter, not to a row. convert resets them all to true, setSelectedAnswers clears the ones
     * named in the stored answer, and the multi-select click handlers reload them from the tapped
     * item's stored answer and then flip them.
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
     * Scratch string for the multi-select answer; setAnswer rebuilds it from the option flags on
     * every call and convert clears it.
     */
    private String answer;

    /**
     * layoutResId must name a layout that holds every view id looked up in convert and its
     * helpers, because those lookups assume each view exists.
     */
    public FavoritesExerciseAdapter(int layoutResId, List<FavoritesExerciseBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Builds one row in a fixed order: header labels, title and analysis content, then the page
     * for the key type, then the expand toggles. The toggles come last because they read the
     * visibility the earlier steps chose. Getters whose result is passed to contains or equals
     * must return non-null strings: title, econtent, analyze, jcontent, keyType, and rightKey on
     * choice items.
     */
    @Override
    protected void convert(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {
        // Flags are shared across rows, so a value left by another row's bind or tap is cleared
        // here before setSelectedAnswers marks this item's letters.
        aOption = true;
        bOption = true;
        cOption = true;
        dOption = true;
        eOption = true;
        fOption = true;
        gOption = true;
        hOption = true;
        // Expand flags start true on every bind, so the toggle blocks near the end of convert read
        // true for each row.
        more = true;
        more3 = true;
        // Clears the scratch answer so a value built for another row does not carry into this
        // bind.
        answer = "";
        LinearLayout llPage1 = helper.getView(R.id.ll_page_1);
        LinearLayout llPage2 = helper.getView(R.id.ll_page_2);
        LinearLayout llPage3 = helper.getView(R.id.ll_page_3);
        View aView = helper.getView(R.id.a);
        View bView = helper.getView(R.id.b);
        View cView = helper.getView(R.id.c);
        View dView = helper.getView(R.id.d);
        View eView = helper.getView(R.id.e);
        View fView = helper.getView(R.id.f);
        View gView = helper.getView(R.id.g);
        View hView = helper.getView(R.id.h);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llTitleMore = helper.getView(R.id.ll_title_more);
        TextView tvTitleMore = helper.getView(R.id.tv_title_more);
        ImageView ivTitleMore = helper.getView(R.id.iv_title_more);
        EditText etContentZg = helper.getView(R.id.et_content_zg);
        TextView tvAnalyze3 = helper.getView(R.id.tv_analyze_3);
        LinearLayout llTitleMore3 = helper.getView(R.id.ll_title_more_3);
        TextView tvTitleMore3 = helper.getView(R.id.tv_title_more_3);
        ImageView ivTitleMore3 = helper.getView(R.id.iv_title_more_3);
        LinearLayout llAnswer = helper.getView(R.id.ll_answer);
        LinearLayout llScore = helper.getView(R.id.ll_score);
        TextView tvZgtAnswer = helper.getView(R.id.tv_zgt_answer);
        // Two WebViews stand in for the title and analysis text views whenever that content
        // contains markup.
        WebView web_view_title = helper.getView(R.id.web_view_title);
        WebView web_view_analyze = helper.getView(R.id.web_view_analyze);

        // Header labels: the key type in parentheses, the position inside "第" and "题" (position 7
        // gives "第7题"), and the right key in both answer labels.
        helper.setText(R.id.tv_key_type, "("+item.getKeyType()+")")
                .setText(R.id.tv_txt_no, "第"+item.getPosition()+"题")
                .setText(R.id.tv_correct_answer, item.getRightKey())
                .setText(R.id.tv_reference_answer, item.getRightKey());

        // Both views are hidden first so a recycled row that showed a WebView or text view for
        // another item starts blank before this item's content decides which one appears.
        web_view_title.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        // Markup is detected only by the substrings "<span" or "<img"; other HTML is not detected
        // here. Econtent is tried only when the title has none of these, so a plain title with
        // markup econtent shows the plain title in tvTitle and the econtent in the WebView.
        if(item.getTitle().contains("<span")||item.getTitle().contains("<img")){
            web_view_title.setVisibility(View.VISIBLE);
            // JavaScript is enabled for the loaded fragment, and setInitialScale(150) opens the
            // page at 150 percent zoom.
            WebSettings webSettings = web_view_title.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_view_title.setInitialScale(150);
            web_view_title.setWebViewClient(new MyWebViewClient());
            // The string is loaded as an HTML document in UTF-8 with a null base URL.
            web_view_title.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
            // A WebView holds one client, so this replaces the MyWebViewClient set just above.
            // Returning true from shouldOverrideUrlLoading stops the WebView from navigating when
            // a link in the fragment is tapped.
            web_view_title.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }});
        }else if(item.getEcontent().contains("<span")||item.getEcontent().contains("<img")){
            web_view_title.setVisibility(View.VISIBLE);
            WebSettings webSettings = web_view_title.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_view_title.setInitialScale(150);
            web_view_title.setWebViewClient(new MyWebViewClient());
            web_view_title.loadDataWithBaseURL(null, item.getEcontent(), "text/html", "UTF-8", null);
            web_view_title.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }});
        }else{
            // Neither source has markup, so the WebView stays hidden and the title text view below
            // is the only title display.
            web_view_title.setVisibility(View.GONE);
        }


        // tvTitle shows only a non-empty title without markup. Example: title "Which is correct?"
        // is shown as text; title "<img ...>" leaves tvTitle hidden because the WebView shows it;
        // an empty title is hidden.
        if (StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setVisibility(View.GONE);
            BaseUtils.setCharSequence(tvTitle, item.getTitle());
        } else {
            // The markup test is the same as the WebView block's, so tvTitle and web_view_title
            // never both show the title string.
            if(item.getTitle().contains("<span")||item.getTitle().contains("<img")){
                tvTitle.setVisibility(View.GONE);
            }else {
                tvTitle.setVisibility(View.VISIBLE);
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }

        // Reset both analysis views for the same recycling reason as the title views.
        web_view_analyze.setVisibility(View.GONE);
        tvAnalyze3.setVisibility(View.GONE);
        // Analysis markup takes priority; jcontent is loaded only when the analysis itself has
        // none of the markup substrings.
        if(item.getAnalyze().contains("<span")||item.getAnalyze().contains("<img")){
            web_view_analyze.setVisibility(View.VISIBLE);
            WebSettings webSettings = web_view_analyze.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_view_analyze.setInitialScale(150);
            web_view_analyze.setWebViewClient(new MyWebViewClient());
            web_view_analyze.loadDataWithBaseURL(null, item.getAnalyze(), "text/html", "UTF-8", null);
            web_view_analyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }});
        }else if(item.getJcontent().contains("<span")||item.getJcontent().contains("<img")){
            web_view_analyze.setVisibility(View.VISIBLE);
            WebSettings webSettings = web_view_analyze.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_view_analyze.setInitialScale(150);
            web_view_analyze.setWebViewClient(new MyWebViewClient());
            web_view_analyze.loadDataWithBaseURL(null, item.getJcontent(), "text/html", "UTF-8", null);
            web_view_analyze.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }});
        }else{
            web_view_analyze.setVisibility(View.GONE);
        }
        // The placeholder text "点击查看解析" is treated like an empty analysis and hides the text view.
        // An analysis with markup is already shown in the WebView, so it hides the text view too.
        if (StringUtils.isEmpty(item.getAnalyze())||item.getAnalyze().equals("点击查看解析")
                ||item.getAnalyze().contains("<span")||item.getAnalyze().contains("<img")) {
            tvAnalyze3.setVisibility(View.GONE);
        } else {
            tvAnalyze3.setVisibility(View.VISIBLE);
            BaseUtils.setCharSequence(tvAnalyze3, item.getAnalyze());
        }
        // With isAnalyzes set, the analysis page is shown and all eight option rows are disabled;
        // a disabled view does not deliver taps to its click listener, so the stored answer cannot
        // change while the analysis is open.
        if (item.isAnalyzes()) {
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
        // Only the exact strings "单选" and "多选" get the choice page; any other key type, including
        // an unknown one, falls to the free-text page with stars.
        if (item.getKeyType().equals("单选")||item.getKeyType().equals("多选")) {
            llPage1.setVisibility(View.VISIBLE);
            llPage2.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.GONE);
            tvZgtAnswer.setVisibility(View.GONE);

            // initOption fills the option content first. The listener step then installs handlers
            // for this key type; since a view keeps one click listener, they replace any handlers
            // a recycled row had for the other type. The highlight step then paints the stored
            // user key.
            initOption(helper, item);
            // Single choice: tapping one option deselects the rest, and the stored key must be one
            // letter to be highlighted.
            if (item.getKeyType().equals("单选")) {
                initRadioSelector(helper, item);
                setSelectedAnswer(helper, item);
            }
            // Multi choice: taps toggle letters, and every character of the stored key that is A
            // to H is highlighted.
            if (item.getKeyType().equals("多选")) {
                initMultiSelector(helper, item);
                setSelectedAnswers(helper, item);
            }

            // Either count at 0 goes to the "0%" branch, so the division below never divides by
            // zero.
            if(item.getPracTimesAmount()==0||item.getCorrectTimesAmount()==0){
                helper.setText(R.id.tv_do_right, "0%");
            }else {
                // Integer division truncates the percentage. Example: 3 correct out of 7 practices
                // gives 300 / 7 = 42, shown as "42%".
                int right = Integer.valueOf(item.getCorrectTimesAmount()) * 100 / Integer.valueOf(item.getPracTimesAmount());
                helper.setText(R.id.tv_do_right, right + "%");
            }

            // Result label: an empty user key shows "您未作答" in black; otherwise an exact string
            // match with the right key shows "正确" in green and any difference shows "错误" in red.
            if (StringUtils.isEmpty(item.getUserKey())) {
                helper.setText(R.id.tv_is_right, "您未作答").
                        setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.black));
            } else {
                // The comparison is exact and case-sensitive, so for multi choice "AB" and "BA" do
                // not match.
                if (item.getRightKey().equals(item.getUserKey())) {
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
                }
            }
        } else {
            // The map entry is refreshed from the item on every bind, so the text placed into the
            // field below is the item's current user key.
            map.put(item.getPosition(), item.getUserKey());
            // Star listeners are installed before setSelectedStar paints the stored count; both
            // use the same images and labels for a given count.
            initSetStar(helper, item);
            setSelectedStar(helper, item);
            // Free-text layout: the choice page, answer row and result line give way to the text
            // page, the score row and the grading message.
            llPage1.setVisibility(View.GONE);
            llPage2.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.GONE);
            llScore.setVisibility(View.VISIBLE);
            tvZgtAnswer.setVisibility(View.VISIBLE);

            // addTextChangedListener adds a watcher rather than replacing one, so the watcher from
            // the previous bind, kept in a view tag, is removed first. Each watcher holds the item
            // it was bound with, and the tag and focus checks decide whether it may write.
            TextWatcher oldWatcher = (TextWatcher) etContentZg.getTag(R.id.et_content_zg);
            // Removing before setText matters: setText fires every attached watcher, and the old
            // one would pass its tag check while the tag still holds its position.
            if (oldWatcher != null) {
                etContentZg.removeTextChangedListener(oldWatcher);
            }
            // The position goes in the view's default tag slot, separate from the keyed slot that
            // holds the watcher, so the two values never overwrite each other.
            etContentZg.setTag(item.getPosition());
            // The new watcher is attached only after this setText, so filling the field for this
            // bind does not write anything back. A null entry leaves the field empty.
            etContentZg.setText(map.get(item.getPosition()));
            // Puts the cursor after the restored text; skipped on empty text, where the length
            // lookup would be on an empty or null value.
            if (!StringUtils.isEmpty(map.get(item.getPosition()))){
                etContentZg.setSelection(map.get(item.getPosition()).length());
            }
            // Captures this bind's item, so a watcher only ever writes into the item it was
            // created for.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // the tag keeps a recycled view from writing into another position's answer
                    if ((int)etContentZg.getTag() == item.getPosition()){
                        // Only edits made while the field has focus are stored.
                        if (etContentZg.hasFocus()) {
                            // The trimmed text goes to both the map and the item, so a later bind
                            // restores the trimmed value; "  abc " is stored as "abc".
                            map.put(item.getPosition(), etContentZg.getText().toString().trim());
                            item.setUserKey(etContentZg.getText().toString().trim());
                        }
                    }
                }
            };
            // The watcher is also stored under the keyed tag so the next bind of this view can
            // find and remove it.
            etContentZg.addTextChangedListener(watcher);
            etContentZg.setTag(R.id.et_content_zg, watcher);
        }

        // The toggle row shows only for a title longer than 200 characters that is displayed in
        // tvTitle; a markup title shown in the WebView gets no toggle.
        if (item.getTitle().length() > 200 && tvTitle.getVisibility() == View.VISIBLE) {
            llTitleMore.setVisibility(View.VISIBLE);
            // When more is true the title is clamped to four lines with the expand label and down
            // icon; when false the expand-state label and up icon are shown and the line count is
            // left as it is.
            if (more) {
                tvTitle.setLines(4);
                tvTitleMore.setText("点击阅读更多");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
            } else {
                tvTitleMore.setText("点击收起阅读");
                ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
            }
        } else {
            // Resetting min and max lines undoes a four-line clamp left on a recycled view, so a
            // short or hidden title is not cut off.
            llTitleMore.setVisibility(View.GONE);
            tvTitle.setMinLines(0);
            tvTitle.setMaxLines(Integer.MAX_VALUE);
        }

        // Same rule for the analysis text: over 200 characters and shown in tvAnalyze3.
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
            // Undoes any earlier clamp on tvAnalyze3, as for the title.
            llTitleMore3.setVisibility(View.GONE);
            tvAnalyze3.setMinLines(0);
            tvAnalyze3.setMaxLines(Integer.MAX_VALUE);
        }

        // The current label text, not the more flag, decides whether this tap collapses or expands
        // the title.
        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTitleMore.getText().equals("点击收起阅读")) {
                    // Collapsing clamps to four lines when the text lays out longer, shrinks to
                    // the laid-out count when shorter, and leaves an exactly four-line title as it
                    // is.
                    if (tvTitle.getLineCount() > 4) {
                        tvTitle.setLines(4);
                    } else if (tvTitle.getLineCount() < 4) {
                        tvTitle.setLines(tvTitle.getLineCount());
                    }
                    tvTitleMore.setText("点击阅读更多");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed);
                    more = false;
                } else {
                    // Expanding sets the height to the line count the TextView reports for its
                    // current layout.
                    tvTitle.setLines(tvTitle.getLineCount());
                    tvTitleMore.setText("点击收起阅读");
                    ivTitleMore.setImageResource(R.drawable.icon_chapter_pressed_up);
                    more = true;
                }
            }
        });

        // Mirror of the title toggle for the analysis text, driven by tvTitleMore3's label and
        // writing more3.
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
     * Fills the eight option rows A to H from the item. An empty option hides its row, and for A
     * to G also its divider view. A non-empty option shows either a WebView with its markup or
     * plain text in its text view. The markup test is the same "<span"/"<img" substring check used
     * for the title.
     */
    private void initOption(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {
        RelativeLayout llA = helper.getView(R.id.ll_a);
        RelativeLayout llB = helper.getView(R.id.ll_b);
        RelativeLayout llC = helper.getView(R.id.ll_c);
        RelativeLayout llD = helper.getView(R.id.ll_d);
        RelativeLayout llE = helper.getView(R.id.ll_e);
        RelativeLayout llF = helper.getView(R.id.ll_f);
        RelativeLayout llG = helper.getView(R.id.ll_g);
        RelativeLayout llH = helper.getView(R.id.ll_h);
        View viewA = helper.getView(R.id.view_a);
        View viewB = helper.getView(R.id.view_b);
        View viewC = helper.getView(R.id.view_c);
        View viewD = helper.getView(R.id.view_d);
        View viewE = helper.getView(R.id.view_e);
        View viewF = helper.getView(R.id.view_f);
        View viewG = helper.getView(R.id.view_g);
        // Option A: empty means the question has no such choice, so both the row and its divider
        // are hidden.
        if (StringUtils.isEmpty(item.getA())) {
            llA.setVisibility(View.GONE);
            viewA.setVisibility(View.GONE);
        } else {
            llA.setVisibility(View.VISIBLE);
            viewA.setVisibility(View.VISIBLE);
            // Markup option: the WebView is shown and the text view is cleared so only the
            // rendered fragment carries the option content.
            if(item.getA().contains("<span")||item.getA().contains("<img")){
                WebView web_view_a;
                web_view_a = helper.getView(R.id.web_view_a);
                web_view_a.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_a.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_a.setWebViewClient(new MyWebViewClient());
                // Options use no initial scale and no link override, unlike the title and
                // analysis views.
                web_view_a.loadDataWithBaseURL(null, item.getA(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_a)).setText("");
            }else {
                // Plain option: the WebView is hidden in case a recycled row had shown it, and the
                // text goes to tv_a through BaseUtils.setCharSequence.
                helper.getView(R.id.web_view_a).setVisibility(View.GONE);
                TextView tvA;
                tvA = helper.getView(R.id.tv_a);
                BaseUtils.setCharSequence(tvA, item.getA());
            }
        }
        // Options B through G repeat option A's steps with their own row, divider, WebView and
        // text view ids.
        if (StringUtils.isEmpty(item.getB())) {
            llB.setVisibility(View.GONE);
            viewB.setVisibility(View.GONE);
        } else {
            llB.setVisibility(View.VISIBLE);
            viewB.setVisibility(View.VISIBLE);
            if(item.getB().contains("<span")||item.getB().contains("<img")){
                WebView web_view_b = helper.getView(R.id.web_view_b);
                web_view_b.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_b.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_b.setWebViewClient(new MyWebViewClient());
                web_view_b.loadDataWithBaseURL(null, item.getB(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_b)).setText("");
            }else {
                helper.getView(R.id.web_view_b).setVisibility(View.GONE);
                TextView tvB;
                tvB = helper.getView(R.id.tv_b);
                BaseUtils.setCharSequence(tvB, item.getB());
            }
        }
        if (StringUtils.isEmpty(item.getC())) {
            llC.setVisibility(View.GONE);
            viewC.setVisibility(View.GONE);
        } else {
            llC.setVisibility(View.VISIBLE);
            viewC.setVisibility(View.VISIBLE);
            if(item.getC().contains("<span")||item.getC().contains("<img")){
                WebView web_view_c = helper.getView(R.id.web_view_c);
                web_view_c.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_c.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_c.setWebViewClient(new MyWebViewClient());
                web_view_c.loadDataWithBaseURL(null, item.getC(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_c)).setText("");
            }else {
                helper.getView(R.id.web_view_c).setVisibility(View.GONE);
                TextView tvC;
                tvC = helper.getView(R.id.tv_c);
                BaseUtils.setCharSequence(tvC, item.getC());
            }
        }
        if (StringUtils.isEmpty(item.getD())) {
            llD.setVisibility(View.GONE);
            viewD.setVisibility(View.GONE);
        } else {
            llD.setVisibility(View.VISIBLE);
            viewD.setVisibility(View.VISIBLE);
            if(item.getD().contains("<span")||item.getD().contains("<img")){
                WebView web_view_d = helper.getView(R.id.web_view_d);
                web_view_d.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_d.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_d.setWebViewClient(new MyWebViewClient());
                web_view_d.loadDataWithBaseURL(null, item.getD(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_d)).setText("");
            }else {
                helper.getView(R.id.web_view_d).setVisibility(View.GONE);
                TextView tvD;
                tvD = helper.getView(R.id.tv_d);
                BaseUtils.setCharSequence(tvD, item.getD());
            }
        }
        if (StringUtils.isEmpty(item.getE())) {
            llE.setVisibility(View.GONE);
            viewE.setVisibility(View.GONE);
        } else {
            llE.setVisibility(View.VISIBLE);
            viewE.setVisibility(View.VISIBLE);
            if(item.getE().contains("<span")||item.getE().contains("<img")){
                WebView web_view_e = helper.getView(R.id.web_view_e);
                web_view_e.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_e.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_e.setWebViewClient(new MyWebViewClient());
                web_view_e.loadDataWithBaseURL(null, item.getE(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_e)).setText("");
            }else {
                helper.getView(R.id.web_view_e).setVisibility(View.GONE);
                TextView tvE;
                tvE = helper.getView(R.id.tv_e);
                BaseUtils.setCharSequence(tvE, item.getE());
            }
        }
        if (StringUtils.isEmpty(item.getF())) {
            llF.setVisibility(View.GONE);
            viewF.setVisibility(View.GONE);
        } else {
            llF.setVisibility(View.VISIBLE);
            viewF.setVisibility(View.VISIBLE);
            if(item.getF().contains("<span")||item.getF().contains("<img")){
                WebView web_view_f = helper.getView(R.id.web_view_f);
                web_view_f.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_f.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_f.setWebViewClient(new MyWebViewClient());
                web_view_f.loadDataWithBaseURL(null, item.getF(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_f)).setText("");
            }else {
                helper.getView(R.id.web_view_f).setVisibility(View.GONE);
                TextView tvF;
                tvF = helper.getView(R.id.tv_f);
                BaseUtils.setCharSequence(tvF, item.getF());
            }
        }
        if (StringUtils.isEmpty(item.getG())) {
            llG.setVisibility(View.GONE);
            viewG.setVisibility(View.GONE);
        } else {
            llG.setVisibility(View.VISIBLE);
            viewG.setVisibility(View.VISIBLE);
            if(item.getG().contains("<span")||item.getG().contains("<img")){
                WebView web_view_g = helper.getView(R.id.web_view_g);
                web_view_g.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_g.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_g.setWebViewClient(new MyWebViewClient());
                web_view_g.loadDataWithBaseURL(null, item.getG(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_g)).setText("");
            }else {
                helper.getView(R.id.web_view_g).setVisibility(View.GONE);
                TextView tvG;
                tvG = helper.getView(R.id.tv_g);
                BaseUtils.setCharSequence(tvG, item.getG());
            }
        }
        // Option H follows the same steps but has no divider view to hide or show.
        if (StringUtils.isEmpty(item.getH())) {
            llH.setVisibility(View.GONE);
        } else {
            llH.setVisibility(View.VISIBLE);
            if(item.getH().contains("<span")||item.getH().contains("<img")){
                WebView web_view_h = helper.getView(R.id.web_view_h);
                web_view_h.setVisibility(View.VISIBLE);

                WebSettings webSettings = web_view_h.getSettings();
                webSettings.setJavaScriptEnabled(true);
                web_view_h.setWebViewClient(new MyWebViewClient());
                web_view_h.loadDataWithBaseURL(null, item.getH(), "text/html", "UTF-8", null);
                ((TextView) helper.getView(R.id.tv_h)).setText("");
            }else {
                helper.getView(R.id.web_view_h).setVisibility(View.GONE);
                TextView tvH;
                tvH = helper.getView(R.id.tv_h);
                BaseUtils.setCharSequence(tvH, item.getH());
            }
        }
    }

    /**
     * Paints the stored single-choice answer. All eight buttons are first reset to the normal
     * background with black text, then at most one letter is marked selected with a white button
     * label and blue option text.
     */
    private void setSelectedAnswer(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        // An empty key leaves every option in the normal style after the reset above.
        if (StringUtils.isEmpty(item.getUserKey()))
            return;
        // The whole key must be exactly one of "A" to "H"; a key such as "AB" or "a" matches no
        // case and no option is highlighted.
        switch (item.getUserKey()) {
            case "A":
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                break;
            case "B":
                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                break;
            case "C":
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                break;
            case "D":
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                break;
            case "E":
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                break;
            case "F":
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                break;
            case "G":
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                break;
            case "H":
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                break;
        }
    }
    /**
     * Paints a stored multi-choice answer and clears the matching option flags so the flags agree
     * with what is drawn. All buttons are reset first, as in setSelectedAnswer.
     */
    private void setSelectedAnswers(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {
        helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
        helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));

        if (StringUtils.isEmpty(item.getUserKey()))
            return;
        // Each character is checked on its own and characters other than A to H are skipped.
        // Example: "A,C" highlights A and C and clears aOption and cOption; a repeated letter just
        // repeats the same work.
        for (int i=0;i<item.getUserKey().length();i++){
            switch (String.valueOf(item.getUserKey().charAt(i))) {
                case "A":
                    aOption=false;
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).
                            setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                    break;
                case "B":
                    bOption=false;
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).
                            setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                    break;
                case "C":
                    cOption=false;
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).
                            setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                    break;
                case "D":
                    dOption=false;
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).
                            setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                    break;
                case "E":
                    eOption=false;
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).
                            setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                    break;
                case "F":
                    fOption=false;
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).
                            setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                    break;
                case "G":
                    gOption=false;
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).
                            setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                    break;
                case "H":
                    hOption=false;
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).
                            setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                    break;
            }
        }
    }

    /**
     * Paints the stored star count. The reset sets all five stars to the pressed image, label "了解"
     * and the red "您答错了" message; a count from 1 to 5 then overrides it.
     */
    private void setSelectedStar(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {
        helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_pressed).
                setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed).
                setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed).
                setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                setText(R.id.tv_star, "了解").
                setText(R.id.tv_zgt_answer, "您答错了").
                setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
        // For count n the first n stars take the default image and the rest the pressed image.
        // Example: 3 gives stars 1 to 3 default, 4 and 5 pressed, "掌握" and the red message. Counts
        // outside 1 to 5, such as 0, keep the reset state.
        switch (item.getStarCount()) {
            case 1:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "了解").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 2:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "熟悉").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            case 3:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "掌握").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                break;
            // Counts 4 and 5 are the only ones that switch the message to the green "您答对了".
            case 4:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "精通").
                        setText(R.id.tv_zgt_answer, "您答对了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
            case 5:
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default).
                        setText(R.id.tv_star, "学霸").
                        setText(R.id.tv_zgt_answer, "您答对了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                break;
        }
    }

    /**
     * Installs one click listener per option view a to h for single choice. Each handler selects
     * its own button, resets the other seven, stores its letter as the user key, and updates the
     * result line. Each handler captures this bind's helper and item.
     */
    private void initRadioSelector(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {

        // Tapping A: A is styled as selected and every other option returned to normal, so at most
        // one option looks selected after any tap.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                // The key is stored before the comparison so the result line reflects the new
                // answer; rightKey must be non-null because equals is called on it.
                item.setUserKey("A");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for B; it follows A's steps with B selected and "B" stored as the key.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("B");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for C, same steps with "C" stored.
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("C");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for D, same steps with "D" stored.
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("D");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for E, same steps with "E" stored.
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("E");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for F, same steps with "F" stored.
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("F");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for G, same steps with "G" stored.
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                item.setUserKey("G");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });

        // Handler for H, same steps with "H" stored.
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                        setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                        setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                        setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                        setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                        setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                        setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));

                helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                        setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                        setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).
                        setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                        setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                item.setUserKey("H");
                if (item.getRightKey().equals(item.getUserKey()))
                    helper.setText(R.id.tv_is_right, "正确").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
                else
                    helper.setText(R.id.tv_is_right, "错误").
                            setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
            }
        });
    }

    /**
     * Installs toggle listeners for multi choice on option views a to h. Each tap reloads the
     * shared flags from the tapped item, flips its own flag, rebuilds the user key with setAnswer,
     * and restyles only the tapped button.
     */
    private void initMultiSelector(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {

        // Toggle for A: a true flag means A was not selected, so it becomes selected; otherwise it
        // is deselected.
        helper.setOnClickListener(R.id.a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are shared with every other row, and another row's bind may have
                // changed them since this row was drawn; reloading from this item's key makes the
                // toggle start from this row's own answer.
                loadOptions(item);
                if (aOption) {
                    aOption = false;
                    // setAnswer runs after the flag flips and before restyling, so the stored key
                    // and the result line already include this tap. Example: key "C", tap A, then
                    // "AC" is built.
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_selected).
                            setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.blue));
                } else {
                    aOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_a, R.drawable.char_normal).
                            setTextColor(R.id.btn_a, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_a, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for B, same sequence using bOption.
        helper.setOnClickListener(R.id.b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (bOption) {
                    bOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_selected).
                            setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.blue));
                } else {
                    bOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_b, R.drawable.char_normal).
                            setTextColor(R.id.btn_b, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_b, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for C, same sequence using cOption.
        helper.setOnClickListener(R.id.c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (cOption) {
                    cOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_selected).
                            setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.blue));
                } else {
                    cOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_c, R.drawable.char_normal).
                            setTextColor(R.id.btn_c, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_c, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for D, same sequence using dOption.
        helper.setOnClickListener(R.id.d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (dOption) {
                    dOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_selected).
                            setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.blue));
                } else {
                    dOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_d, R.drawable.char_normal).
                            setTextColor(R.id.btn_d, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_d, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for E, same sequence using eOption.
        helper.setOnClickListener(R.id.e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (eOption) {
                    eOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_selected).
                            setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.blue));
                } else {
                    eOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_e, R.drawable.char_normal).
                            setTextColor(R.id.btn_e, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_e, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for F, same sequence using fOption.
        helper.setOnClickListener(R.id.f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (fOption) {
                    fOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_selected).
                            setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.blue));
                } else {
                    fOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_f, R.drawable.char_normal).
                            setTextColor(R.id.btn_f, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_f, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for G, same sequence using gOption.
        helper.setOnClickListener(R.id.g, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (gOption) {
                    gOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_selected).
                            setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.blue));
                } else {
                    gOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_g, R.drawable.char_normal).
                            setTextColor(R.id.btn_g, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_g, mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Toggle for H, same sequence using hOption.
        helper.setOnClickListener(R.id.h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOptions(item);
                if (hOption) {
                    hOption = false;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_selected).
                            setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.white)).
                            setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.blue));
                } else {
                    hOption = true;
                    setAnswer(helper, item);
                    helper.setBackgroundRes(R.id.btn_h, R.drawable.char_normal).
                            setTextColor(R.id.btn_h, mContext.getResources().getColor(R.color.black)).
                            setTextColor(R.id.tv_h, mContext.getResources().getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Installs tap listeners on the five star images of a free-text row. Tapping star n paints the
     * same images, label and message as setSelectedStar does for count n and stores n on the item,
     * so a later bind redraws the choice the same way.
     */
    private void initSetStar(BaseViewHolder helper, FavoritesExerciseBean.ResultsBean item) {

        // Star 1: only the first star takes the default image, the label is "了解" and the message
        // the red "您答错了".
        helper.setOnClickListener(R.id.iv_star_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "了解").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                // The count is stored after painting; setSelectedStar reads it back on the next
                // bind.
                item.setStarCount(1);
            }
        });

        // Star 2: two default stars, label "熟悉", red message.
        helper.setOnClickListener(R.id.iv_star_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "熟悉").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(2);
            }
        });

        // Star 3: three default stars, label "掌握", red message.
        helper.setOnClickListener(R.id.iv_star_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "掌握").
                        setText(R.id.tv_zgt_answer, "您答错了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.red));
                item.setStarCount(3);
            }
        });

        // Star 4: four default stars, label "精通", and the message switches to the green "您答对了".
        helper.setOnClickListener(R.id.iv_star_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_pressed).
                        setText(R.id.tv_star, "精通").
                        setText(R.id.tv_zgt_answer, "您答对了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                item.setStarCount(4);
            }
        });

        // Star 5: all stars default, label "学霸", green message.
        helper.setOnClickListener(R.id.iv_star_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setImageResource(R.id.iv_star_1, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_2, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_3, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_4, R.drawable.ic_zhangjielianxi_graded_default).
                        setImageResource(R.id.iv_star_5, R.drawable.ic_zhangjielianxi_graded_default).
                        setText(R.id.tv_star, "学霸").
                        setText(R.id.tv_zgt_answer, "您答对了").
                        setTextColor(R.id.tv_zgt_answer, mContext.getResources().getColor(R.color.green));
                item.setStarCount(5);
            }
        });
    }

    /**
     * Rebuilds all eight shared flags from the item's key: a letter present in the key means its
     * flag is false, that is selected. Example: key "BD" leaves bOption and dOption false and the
     * other six true.
     */
    private void loadOptions(FavoritesExerciseBean.ResultsBean item) {
        // An empty or null key becomes "", which contains no letter, so every flag comes out true.
        String key = StringUtils.isEmpty(item.getUserKey()) ? "" : item.getUserKey();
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
     * Builds the multi-choice key from the eight shared flags, stores it on the item and refreshes
     * the result line. Callers must set the flags first, as the toggle handlers do with
     * loadOptions and the flip.
     */
    private void setAnswer(BaseViewHolder helper,FavoritesExerciseBean.ResultsBean item) {
        // Starting from an empty string means the key is rebuilt from the flags alone, not
        // appended to an earlier value.
        answer="";
        // Letters are appended in A to H order, so the result is always alphabetical whatever
        // order the taps came in. Example: selecting D, then A, then C gives "ACD".
        if(!aOption){
            answer = answer+"A";
        }else {
            answer.replace("A","");
        }
        if(!bOption){
            answer = answer+"B";
        }else {
            answer.replace("B","");
        }
        if(!cOption){
            answer = answer+"C";
        }else {
            answer.replace("C","");
        }
        if(!dOption){
            answer = answer+"D";
        }else {
            answer.replace("D","");
        }
        if(!eOption){
            answer = answer+"E";
        }else {
            answer.replace("E","");
        }
        if(!fOption){
            answer = answer+"F";
        }else {
            answer.replace("F","");
        }
        if(!gOption){
            answer = answer+"G";
        }else {
            answer.replace("G","");
        }
        if(!hOption){
            answer = answer+"H";
        }else {
            answer.replace("H","");
        }
        // The key passes through BaseUtils.removerepeatedchar before it is stored on the item.
        item.setUserKey(BaseUtils.removerepeatedchar(answer));
        // The comparison with rightKey is exact, so an alphabetical answer matches only a right
        // key written in the same order; a right key "CA" never equals a built "AC".
        if (item.getRightKey().equals(item.getUserKey()))
            helper.setText(R.id.tv_is_right, "正确").
                    setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.green));
        else
            helper.setText(R.id.tv_is_right, "错误").
                    setTextColor(R.id.tv_is_right, mContext.getResources().getColor(R.color.red));
    }

}
