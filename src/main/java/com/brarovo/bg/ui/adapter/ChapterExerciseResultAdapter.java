/*
 * Lists each question of a finished chapter practice with its number, stem, the user's answer and
 * a right-or-wrong icon. Stems containing span or img markup go to a WebView. Plain stems go to a
 * TextView, falling back to the econtent field when the title is empty. The title area is
 * registered as a child click target for the hosting screen.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.ui.javascript.MyWebViewClient;
import com.brarovo.bg.util.BaseUtils;

import java.util.List;

/**
 * 章节练习-结果列表
 */
public class ChapterExerciseResultAdapter extends BaseQuickAdapter<ChapterExerciseBean.ResultsBean, BaseViewHolder> {

    public ChapterExerciseResultAdapter(int layoutResId, List<ChapterExerciseBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChapterExerciseBean.ResultsBean item) {
        helper.setText(R.id.tv_position, "第" + (helper.getAdapterPosition() + 1) + "题")
                .addOnClickListener(R.id.view_title);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Only these two tag openings switch to HTML rendering. The WebView's visibility is set in
        // both branches because rows are recycled.
        if (item.getTitle().contains("<span") || item.getTitle().contains("<img")) {
            WebView webView = helper.getView(R.id.web_view_title);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadDataWithBaseURL(null, item.getTitle(), "text/html", "UTF-8", null);
        } else {
            helper.getView(R.id.web_view_title).setVisibility(View.GONE);
            if (StringUtils.isEmpty(item.getTitle())) {
                BaseUtils.setCharSequence(tvTitle, item.getEcontent());
            } else {
                BaseUtils.setCharSequence(tvTitle, item.getTitle());
            }
        }

        // For choice questions the answer counts as right only when rightKey and userKey are equal
        // strings, so "AB" against "BA" counts as wrong.
        if (item.getKeyType().equals("单选") || item.getKeyType().equals("多选")) {
            helper.setText(R.id.tv_answer, item.getUserKey());
            if (item.getRightKey().equals(item.getUserKey())) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_left);
            }
        } else {
            helper.setText(R.id.tv_answer, item.getStarCount() + "");
            // Other question types show the star count, and only a count above 3 gets the right
            // icon: 4 is right, 3 is wrong.
            if (item.getStarCount() > 3) {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_right);
            } else {
                helper.setImageResource(R.id.iv_result, R.drawable.icon_result_left);
            }
        }

        // The first row hides the dotted divider, and every later row shows it.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tv_dotted_line, false);
        } else {
            helper.setVisible(R.id.tv_dotted_line, true);
        }
    }
}
