/*
 * Adds a translucent bar with two text buttons to the live media controller: one hides or shows
 * the danmaku fragment's view, the other switches the player parent between landscape and portrait
 * through PolyvScreenUtils. The screen button works on the parent stored by initConfig, so
 * initConfig must run before it is used. The danmaku button does nothing until setDanmuFragment
 * has run. mLandscape records the current mode so one button can flip both ways and keep its label
 * in step.
 */
package com.brarovo.bg.ui.live;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovo.bg.ui.polyv.util.PolyvScreenUtils;
import com.easefun.polyvsdk.live.video.PolyvLiveMediaController;

/**
 * Live controls at the bottom of the player: danmaku on/off and full screen.
 */
public class PolyvPlayerMediaController extends PolyvLiveMediaController {
    private final TextView mDanmu;
    private final TextView mScreen;
    private RelativeLayout mParent;
    private PolyvDanmuFragment mDanmuFragment;
    private boolean mLandscape;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // 0x99000000 is black at alpha 0x99 (153 of 255), so the video stays visible under the
        // strip.
        bar.setBackgroundColor(0x99000000);
        mDanmu = addButton(bar, "关闭弹幕");
        mDanmu.setOnClickListener(v -> toggleDanmu());
        mScreen = addButton(bar, "全屏");
        // Reads mLandscape, not the device orientation, so the mode changes only through
        // changeToLandscape and changeToPortrait.
        mScreen.setOnClickListener(v -> {
            if (mLandscape) {
                changeToPortrait();
            } else {
                changeToLandscape();
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView addButton(LinearLayout bar, String text) {
        // 8 dp in pixels; at density 3.0 this is 24 px on every side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button);
        return button;
    }

    /** landscape: whether the player starts in full screen. */
    public void initConfig(RelativeLayout parent, boolean landscape) {
        mParent = parent;
        // Portrait needs no call here because mLandscape already starts false.
        if (landscape) {
            changeToLandscape();
        }
    }

    public void setDanmuFragment(PolyvDanmuFragment danmuFragment) {
        mDanmuFragment = danmuFragment;
    }

    public void changeToLandscape() {
        mLandscape = true;
        PolyvScreenUtils.setLandscape(mParent);
        mScreen.setText("退出全屏");
    }

    public void changeToPortrait() {
        mLandscape = false;
        PolyvScreenUtils.setPortrait(mParent);
        mScreen.setText("全屏");
    }

    public void disable() {
        setVisibility(GONE);
    }

    private void toggleDanmu() {
        // Does nothing until a fragment whose view has been created is set. INVISIBLE keeps the
        // layer's space in the layout, and the label always names what the next tap will do.
        View layer = mDanmuFragment == null ? null : mDanmuFragment.getView();
        if (layer != null) {
            boolean shown = layer.getVisibility() == VISIBLE;
            layer.setVisibility(shown ? INVISIBLE : VISIBLE);
            mDanmu.setText(shown ? "打开弹幕" : "关闭弹幕");
        }
    }
}
