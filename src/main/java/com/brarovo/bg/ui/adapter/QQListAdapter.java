/*
 * Lists plain strings, each shown after a 电话： label, with a dotted separator between rows.
 */
package com.brarovo.bg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;

import java.util.List;

public class QQListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QQListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_qq, "电话：" + item);

        TextView tvLine = helper.getView(R.id.tv_dotted_line);
        // The first row hides its separator so lines appear only between entries; the other branch
        // restores the separator on recycled holders.
        if (helper.getAdapterPosition() == 0) {
            tvLine.setVisibility(View.GONE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }
    }
}
