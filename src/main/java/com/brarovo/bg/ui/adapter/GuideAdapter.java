/*
 * Shows each Drawable of the list in the iv_guide image view of the given layout, one row per
 * drawable, with nothing else bound.
 */
package com.brarovo.bg.ui.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarovo.bg.R;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {

    public GuideAdapter(int layoutResId, List<Drawable> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Drawable item) {
        helper.setImageDrawable(R.id.iv_guide, item);
    }
}
