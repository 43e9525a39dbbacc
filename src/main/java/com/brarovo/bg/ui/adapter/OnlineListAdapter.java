/*
 * Shows one row for each OnlineLinkMicUser from the Polyv SDK entity, with the nickname, user type
 * and status copied straight from the entity's public fields. No formatting or click handling is
 * added, so the SDK's strings appear exactly as given.
 */
package com.brarovo.bg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.brarovo.bg.R;

import java.util.List;

public class OnlineListAdapter extends BaseQuickAdapter<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser, BaseViewHolder> {

    public OnlineListAdapter(int layoutResId, List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser item) {
        helper.setText(R.id.tv_nick_name, item.nick)
                .setText(R.id.tv_user_type, item.userType)
                .setText(R.id.tv_speak_status, item.status);
    }
}
