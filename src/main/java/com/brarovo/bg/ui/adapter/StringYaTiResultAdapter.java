/*
 * Binds one row of a review-exercise result list: the one-based question number, the title, the
 * user's answer and a correct or mistake icon. Titles holding span or img tags go to a
 * JavaScript-enabled WebView, and the rest go to text, with econtent used when the title is empty.
 * Single- and multiple-choice items compare the user's key with the right key, and other types
 * pass only with more than 3 stars. Taps on the title area go to the item-child click listener.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.List;

public class StringYaTiResultAdapter extends BaseQuickAdapter<StringYaTiBean.ResultsBean, BaseViewHolder> {

    public StringYaTiResultAdapter(int layoutResId, List<StringYaTiBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringYaTiBean.ResultsBean item) {

        helper.setText(R.id.tv_position, "第" + (helper.getAdapterPosition() + 1) + "题")
                .addOnClickListener(R.id.view_title);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // This is a plain substring test, so any title containing <span or <img anywhere takes the
        // WebView path.
        if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
            WebView webViewTitle = helper.getView(R.id.web_view_title);
            webViewTitle.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewTitle.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webViewTitle.setWebViewClient(new MyWebViewClient());
            webViewTitle.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
        } else {
            // The WebView is hidden here because recycled holders may have shown HTML for an
            // earlier row.
            helper.getView(R.id.web_view_title).setVisibility(View.GONE);
            if (StringUtils.isEmpty(item.getTitle())) {
                BaseUtils.setCharSequence(tvTitle, item.getEcontent());
            } else {
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }


        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            helper.setText(R.id.tv_answer, item.getUserKey());
            // This is exact string equality: a user key of "AC" matches a right key of "AC" but
            // not "CA".
            if (item.getRightKey().equals(item.getUserKey())) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_mistake);
            }
        } else {
            helper.setText(R.id.tv_answer, item.getStarCount() + "");
            // For example, 4 stars gives the correct icon and 3 stars gives the mistake icon.
            if (item.getStarCount() > 3) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_mistake);
            }
        }


        // The separator is visible on every row except position 0, so it sits only between
        // questions.
        helper.setVisible(R.id.tv_dotted_line, helper.getAdapterPosition() != 0);
    }
}
