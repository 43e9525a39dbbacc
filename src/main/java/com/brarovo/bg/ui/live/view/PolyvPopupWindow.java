/*
 * Builds a vertical list of four option rows in code. The row at index i stands for play type i +
 * 1, following the order of the ids and labels arrays, so the two arrays must stay the same length
 * and order. A tap records the type, closes the window and then passes the tapped view to the
 * listener. Because the type is recorded first, the listener sees the new choice through
 * getPlaytype or the view id.
 */
package com.brarovo.bg.ui.live.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovo.bg.R;

/**
 * Choice of the play type: 1 auto (from the channel), 2 live assistant, 3 playback list, 4 cloud classroom.
 */
public class PolyvPopupWindow extends PopupWindow {
    /**
     * Stays 1 until a row is tapped, and keeps the last choice when the window is opened again.
     */
    private int mPlaytype = 1;
    private View.OnClickListener mOnButtonClickListener;

    public PolyvPopupWindow(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int[] ids = {R.id.tv_auto, R.id.tv_live, R.id.tv_playbacklist, R.id.tv_ppt_live};
        String[] labels = {"根据接口自动判断", "直播助手直播", "回放列表", "云课堂直播"};
        int padding = (int) (15 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < ids.length; i++) {
            // A final copy made on each pass, so each lambda keeps its own type instead of the
            // loop counter.
            final int playtype = i + 1;
            TextView button = new TextView(activity);
            button.setId(ids[i]);
            button.setText(labels[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(v -> {
                mPlaytype = playtype;
                dismiss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onClick(v);
                }
            });
            content.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with setFocusable, a non-null background lets touches outside the window and
        // the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public int getPlaytype() {
        return mPlaytype;
    }
}
