/*
 * Binds review exercise groups with a name, a done/total count and a progress bar, and sends taps
 * on the go-to-questions view to the item-child click listener. The first row hides its dotted
 * separator.
 */
package com.brarovo.bg.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;
import com.brarovo.bg.model.StringYaTiListBean;

import java.util.List;

public class StringYaTiListAdapter extends BaseQuickAdapter<StringYaTiListBean.ResultsBean, BaseViewHolder> {
    public StringYaTiListAdapter(int layoutResId, List<StringYaTiListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringYaTiListBean.ResultsBean item) {
        helper.setText(R.id.tv_string_name, item.getReviewExerGroupName())
                .setText(R.id.tv_point, item.getProgress() + "/" + item.getExerNum())
                .addOnClickListener(R.id.tv_go_question);

        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tv_dotted_line, false);
        } else {
            helper.setVisible(R.id.tv_dotted_line, true);
        }

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // The bar's max is the exercise count and its secondary progress is the done count, so 3
        // done out of 10 shows "3/10" and a secondary bar 30% full; the primary progress is never
        // set here.
        progressBar.setMax(item.getExerNum());
        progressBar.setSecondaryProgress(item.getProgress());
    }
}
