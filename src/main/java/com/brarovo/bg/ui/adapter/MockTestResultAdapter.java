/*
 * Binds one row of a mock-test result list for each question: its number, its title, the user's
 * answer and a result icon. Titles holding span or img tags are rendered as HTML in a WebView, and
 * all other titles as plain text. Choice questions are judged by comparing answer keys, and every
 * other type by its star count. Taps on the title area go to the adapter's item-child click
 * listener, and the first row hides its dotted separator.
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
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.List;

public class MockTestResultAdapter extends BaseQuickAdapter<MockTestResultBean.ResultsBean, BaseViewHolder> {

    public MockTestResultAdapter(int layoutResId, List<MockTestResultBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MockTestResultBean.ResultsBean item) {

        // The label is one-based: adapter position 0 shows 第1题 and position 4 shows 第5题.
        helper.setText(R.id.tv_position, "第" + (helper.getAdapterPosition() + 1) + "题")
                .addOnClickListener(R.id.view_title);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Only these two tags send the title to the WebView; any other markup goes down the
        // TextView path.
        if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
            WebView webViewTitle = helper.getView(R.id.web_view_title);
            webViewTitle.setVisibility(View.VISIBLE);
            WebSettings webSettings = webViewTitle.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webViewTitle.setWebViewClient(new MyWebViewClient());
            webViewTitle.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
        } else {
            // The WebView is hidden here because a recycled holder may still show one from an
            // earlier HTML row.
            helper.getView(R.id.web_view_title).setVisibility(View.GONE);
            // An empty title falls back to the question's econtent.
            if (StringUtils.isEmpty(item.getTitle())) {
                BaseUtils.setCharSequence(tvTitle, item.getEcontent());
            } else {
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }


        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            helper.setText(R.id.tv_answer, item.getUserKey());
            // This is plain string equality, so an answer of "BA" against a right key of "AB" gets
            // icon_result_left.
            if (item.getRightKey().equals(item.getUserKey())) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_left);
            }
        } else {
            helper.setText(R.id.tv_answer, item.getStarCount() + "");
            // The test is strictly greater than 3: a count of 4 gets icon_result_right, and a
            // count of 3 gets icon_result_left.
            if (item.getStarCount() > 3) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_left);
            }
        }


        // Both branches set the visibility, because recycled holders keep the setting from their
        // previous row.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tv_dotted_line, false);
        } else {
            helper.setVisible(R.id.tv_dotted_line, true);
        }
    }
}
