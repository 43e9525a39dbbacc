/*
 * Renders each wrong-book entry as a numbered row with its question, the user's answer and a
 * right-or-wrong icon. Titles holding span or img tags go to a WebView, others to a TextView;
 * choice questions are judged by comparing keys, the rest by a star count.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.List;

public class WrongBookResultAdapter extends BaseQuickAdapter<WrongBookBean.ResultsBean, BaseViewHolder> {
    public WrongBookResultAdapter(int layoutResId, List<WrongBookBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongBookBean.ResultsBean item) {
        // The label uses the row position plus one, so position 0 is labelled as item 1.
        helper.setText(R.id.tv_position, "第" + (helper.getAdapterPosition() + 1) + "题")
                .addOnClickListener(R.id.view_title);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Only these two tag prefixes route a title to the WebView; when neither is present, an
        // empty title falls back to the entry's econtent text.
        if (!item.getTitle().contains("<span") && !item.getTitle().contains("<img")) {
            if (StringUtils.isEmpty(item.getTitle())) {
                BaseUtils.setCharSequence(tvTitle, item.getEcontent());
            } else {
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
            helper.getView(R.id.web_view_title).setVisibility(View.GONE);
        } else {
            WebView web_view_title = helper.getView(R.id.web_view_title);
            web_view_title.setVisibility(View.VISIBLE);
            // JavaScript is enabled and the HTML is loaded with no base URL, so relative
            // references inside the title have nothing to resolve against.
            web_view_title.getSettings().setJavaScriptEnabled(true);
            web_view_title.setWebViewClient(new MyWebViewClient());
            web_view_title.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
        }
        // Single-choice and multiple-choice entries compare keys by exact string equality, so
        // answers must match in form and order.
        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            helper.setText(R.id.tv_answer, item.getUserKey());
            if (item.getRightKey().equals(item.getUserKey())) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_mistake);
            }
        } else {
            helper.setText(R.id.tv_answer, item.getStarCount() + "");
            // Other types count as right only above three stars: 4 shows the right icon, 3 shows
            // the mistake icon.
            if (item.getStarCount() > 3) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_answersheet_topic_mistake);
            }
        }
        // The dotted separator is hidden on the first row and shown on the rest, set both ways
        // because rows are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tv_dotted_line, false);
        } else {
            helper.setVisible(R.id.tv_dotted_line, true);
        }

    }
}
