// Stand-in for Android-PickerView (not served by any registry): called members only.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerView build() {
        // Builds a view that opens the platform DatePickerDialog, unlike the library's wheel
        // picker.
        return new TimePickerView(mContext, mListener);
    }
}
