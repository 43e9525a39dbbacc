/*
 * Audition question view that ignores the question it is given and passes only the title "试听问答" to
 * the inherited pauseAndShow.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.vo.PolyvQuestionVO;

/**
 * Audition question (type 1), shown like the in-video question.
 */
public class PolyvPlayerAuditionView extends PolyvPlayerQuestionView {

    public PolyvPlayerAuditionView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(PolyvQuestionVO question) {
        pauseAndShow("试听问答");
    }
}
