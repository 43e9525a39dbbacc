package com.brarovo.bg.ui.live.adapter;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.List;

/**
 * Questions to the lecturer and the lecturer's answers, shown as chat rows.
 */
public class PolyvAskQuestionAdapter extends PolyvChatAdapter {

    public PolyvAskQuestionAdapter(int layoutResId, List<PolyvChatMessage> data) {
        super(layoutResId, data);
    }
}
