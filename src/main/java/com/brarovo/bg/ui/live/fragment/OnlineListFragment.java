/*
 * Shows the channel's online users in a list. initView builds a permission manager whose granted
 * callback checks camera and record-audio ops and toasts the names of any that are closed. It then
 * creates the link-mic user client and chat manager, and requests page 0. When the request
 * succeeds, it refills mOnlineLinkMicUserList with the users that the chat manager's isUsedUid
 * accepts and builds the RecyclerView adapter over that list. onDestroyView calls shutdownSchedule
 * on the client, as getLinkMicData does before each request.
 */
package com.brarovo.bg.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.PolyvOnlineLinkMicUsers;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;
import com.easefun.polyvsdk.live.chat.linkmic.module.PermissionListener;
import com.easefun.polyvsdk.live.chat.linkmic.module.PermissionManager;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.adapter.OnlineListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnlineListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private OnlineListAdapter mOnlineListAdapter;
    /**
     * The request code handed to the permission manager.
     */
    private final int myRequestCode = 135;
    private PermissionManager mPermissionManager;
    /**
     * When true, onGranted checks only the record-audio op. As a default field it starts false, so
     * both ops are checked.
     */
    private boolean isOnlyRequestRecord;
    private PolyvOnlineLinkMicUsers mPolyvOnlineLinkMicUsers;
    private PolyvChatManager mPolyvChatManager;
    /**
     * The adapter receives this same list instance, so clearing and refilling it changes what the
     * adapter shows.
     */
    private List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> mOnlineLinkMicUserList = new ArrayList<>();

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // 授权服务
        mPermissionManager = PermissionManager.with(this).addRequestCode(myRequestCode).setPermissionsListener(new PermissionListener() {
            @Override
            public void onGranted() {
                // Passed to checkOp and then joined with 、 into the toast text, so it carries the
                // names of the closed ops.
                ArrayList<String> result = new ArrayList<>();
                // App-ops codes: 26 = camera, 27 = record audio
                int[] ops = new int[]{26, 27};
                // copyOfRange(ops, 1, 2) yields {27}, so in record-only mode the camera op is
                // skipped.
                boolean isAllOpen = isOnlyRequestRecord ? mPermissionManager.checkOp(getContext(),
                        Arrays.copyOfRange(ops, 1, ops.length), result) : mPermissionManager.checkOp(getContext(),
                        ops, result);
                if (!isAllOpen) {
                    ToastUtils.showShort(String.format("通话所需的%s权限被拒绝，请到应用设置的权限管理中恢复", TextUtils.join("、", result)));
                }
            }

            @Override
            public void onShowRationale(String[] permissions) {

            }

            @Override
            public void onDenied(String[] permissions) {
            }
        });
        // Both objects must exist before getLinkMicData. The chat manager is passed into the
        // request and is also used to filter its results.
        mPolyvOnlineLinkMicUsers = new PolyvOnlineLinkMicUsers();
        mPolyvChatManager = new PolyvChatManager();
        getLinkMicData(0);
    }

    /**
     * Runs on every successful load, creating a new layout manager and adapter each time over the
     * same list.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mOnlineListAdapter = new OnlineListAdapter(R.layout.item_online_list, mOnlineLinkMicUserList);
        mRecyclerView.setAdapter(mOnlineListAdapter);
    }

    private void getLinkMicData(int pageNum) {
        //获取连麦的在线列表数据
        mPolyvOnlineLinkMicUsers.shutdownSchedule();
        mPolyvOnlineLinkMicUsers.getOnlineAndLinkMicUsers(SPStaticUtils.getString("channelId"), 10000L, pageNum, new PolyvOnlineLinkMicUsersListener() {
            @Override
            public void success(PolyvOnlineLinkMicUsersEntity polyvOnlineLinkMicUsersEntity) {
                // 获取在线列表
                mOnlineLinkMicUserList.clear();
                for (PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser user : polyvOnlineLinkMicUsersEntity.onlineLinkMicUsers) {
                    if (mPolyvChatManager.isUsedUid(user.uid)) {
                        LogUtils.e("获取在线列表");
                        mOnlineLinkMicUserList.add(user);
                    }
                }
                initRecyclerView();
                LogUtils.e(mOnlineLinkMicUserList.size());
            }

            @Override
            public void fail(String message, int errorCode) {
                LogUtils.e("获取连麦的在线列表数据：" + message);
            }
        }, mPolyvChatManager);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_online_list;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initView created the client.
        if (mPolyvOnlineLinkMicUsers != null) {
            mPolyvOnlineLinkMicUsers.shutdownSchedule();
        }
        super.onDestroyView();
    }


}
