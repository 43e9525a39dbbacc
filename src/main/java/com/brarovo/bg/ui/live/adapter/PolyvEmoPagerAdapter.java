/*
 * Each item is a 1-based page number held as a string. convert splits the face list evenly over
 * all pages and rebuilds that page's keys on every bind, since row holders are reused. Taps are
 * posted on the default EventBus as BaseEventBusMessage objects instead of going through a
 * callback.
 */
package com.brarovo.bg.ui.live.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarovo.bg.R;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.ui.polyv.util.PolyvFaceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Emoji pages: page "n" holds its share of the faces and a delete key. A face posts its token, the
 * delete key posts "deleteEmoText".
 */
public class PolyvEmoPagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PolyvEmoPagerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout page = helper.getView(R.id.ll_emo);
        page.removeAllViews();
        List<String> faces = PolyvFaceManager.getInstance().getFaceNames();
        // Ceiling division: 50 faces over 3 pages gives 17 per page, so page "3" starts at index
        // 34 and stops at 50, holding 16 faces.
        int perPage = (faces.size() + getItemCount() - 1) / getItemCount();
        // An item that is not an integer throws NumberFormatException here.
        int start = (Integer.parseInt(item) - 1) * perPage;
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        for (int i = start; i < Math.min(start + perPage, faces.size()); i++) {
            final String face = faces.get(i);
            addKey(page, PolyvFaceManager.getInstance().getFaceId(face), size, BaseEventBusMessage.getInstance("emo", face));
        }
        addKey(page, android.R.drawable.ic_input_delete, size, BaseEventBusMessage.getInstance("deleteEmoText"));
    }

    private void addKey(LinearLayout page, int drawable, int size, BaseEventBusMessage message) {
        ImageView key = new ImageView(mContext);
        key.setImageResource(drawable);
        // An eighth of the key size on each side: 40 dp at density 2.0 is 80 px, padded by 10 px.
        key.setPadding(size / 8, size / 8, size / 8, size / 8);
        key.setOnClickListener(v -> EventBus.getDefault().post(message));
        page.addView(key, new LinearLayout.LayoutParams(size, size));
    }
}
