/*
 * Builds a dialog whose whole layout is created in code: a vertical column on a caller-chosen
 * background resource. The column holds the message, an optional time line and a row of two
 * equal-width buttons. Callers set fields on the Builder in any order and then call create, which
 * reads the fields at that moment, so later setter calls do not change a dialog already built.
 */
package com.brarovo.bg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Prompt on a pop_* background image: a message, an optional time line, and a back and a confirm
 * button. The buttons call their listener only; the listener dismisses.
 */
public class BaseDialog extends Dialog {

    /**
     * Private so that instances come only from Builder.create.
     */
    private BaseDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Drawable resource id; left at 0 it clears the background, since setBackgroundResource(0)
         * removes it.
         */
        private int mBg;
        private String mMessage;
        /**
         * Null means no time line is added; an empty string still adds an empty line.
         */
        private String mTime;
        private String mBackText;
        private String mConfirmText;
        /**
         * A null listener makes its button inert, and since nothing here dismisses the dialog, the
         * dialog then stays open.
         */
        private DialogInterface.OnClickListener mBackListener;
        private DialogInterface.OnClickListener mConfirmListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setBg(int bg) {
            mBg = bg;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setTime(String time) {
            mTime = time;
            return this;
        }

        public Builder setBackButton(String text, DialogInterface.OnClickListener listener) {
            mBackText = text;
            mBackListener = listener;
            return this;
        }

        public Builder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
            mConfirmText = text;
            mConfirmListener = listener;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext);
            // Must come before setContentView, because Android refuses window features requested
            // after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setBackgroundResource(mBg);
            int pad = SizeUtils.dp2px(20);
            // The text starts 120 dp below the top edge; the other sides get 20 dp.
            root.setPadding(pad, SizeUtils.dp2px(120), pad, pad);
            root.addView(text(mMessage, 16, "#333333"));
            if (mTime != null) {
                root.addView(text(mTime, 13, "#888888"));
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setPadding(0, pad, 0, 0);
            // Zero width with weight 1 gives each button half the row, with back on the left and
            // confirm on the right.
            buttons.addView(button(dialog, mBackText, mBackListener, DialogInterface.BUTTON_NEGATIVE, "#888888"),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(button(dialog, mConfirmText, mConfirmListener, DialogInterface.BUTTON_POSITIVE, "#4CAAFD"),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            // The transparent window leaves only the chosen background image visible, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        private TextView text(String text, int sp, String color) {
            TextView textView = new TextView(mContext);
            textView.setText(text);
            textView.setTextSize(sp);
            textView.setTextColor(Color.parseColor(color));
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

        private TextView button(BaseDialog dialog, String text, DialogInterface.OnClickListener listener, int which, String color) {
            TextView button = text(text, 15, color);
            button.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
            // The click reports the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE, so one listener
            // can serve both buttons by checking which.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            return button;
        }
    }
}
