/*
 * Binds each chat message to a row. The text is the first of the message's values, or its content
 * when there are none, with bracketed face tokens replaced by image spans. The nick, avatar and
 * failure marker come from the message's user. When the user is null they come from the local
 * user's stored picture. withFaces runs on every bind and leaves any token that PolyvFaceManager
 * does not know as plain text.
 */
package com.brarovo.bg.ui.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.util.PolyvFaceManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat rows: nick, avatar and the first value with its "[face]" tokens drawn. A message without a
 * user is the user's own; it is marked when it could not be sent.
 */
public class PolyvChatAdapter extends BaseQuickAdapter<PolyvChatMessage, BaseViewHolder> {
    /**
     * Matches one bracketed run with no bracket inside it, so in "a[x[y]" only "[y]" is taken.
     */
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+]");

    public PolyvChatAdapter(int layoutResId, List<PolyvChatMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvChatMessage item) {
        PolyvChatMessage.User user = item.getUser();
        CharSequence[] values = item.getValues();
        TextView message = helper.getView(R.id.tv_msg);
        message.setText(withFaces(values == null || values.length == 0 ? item.getContent() : values[0], message.getTextSize()));
        helper.setText(R.id.tv_nick, user == null ? "我" : user.getNick());
        helper.getView(R.id.tv_send_fail).setVisibility(user == null && !item.isSendSuccess() ? View.VISIBLE : View.GONE);
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // "userHead" is the picture URL that MeFragment stores on each profile load.
        Glide.with(mContext).load(user == null ? SPStaticUtils.getString("userHead") : user.getPic()).into(avatar);
    }

    private CharSequence withFaces(CharSequence text, float textSize) {
        // A null text becomes an empty row instead of failing.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = FACE.matcher(builder);
        while (matcher.find()) {
            int faceId = PolyvFaceManager.getInstance().getFaceId(matcher.group());
            if (faceId != -1) {
                Drawable face = ContextCompat.getDrawable(mContext, faceId);
                // Faces are squares 1.5 times the text size: with 28 px text each one is 42 px
                // wide and 42 px high.
                face.setBounds(0, 0, (int) (1.5 * textSize), (int) (1.5 * textSize));
                builder.setSpan(new ImageSpan(face), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
