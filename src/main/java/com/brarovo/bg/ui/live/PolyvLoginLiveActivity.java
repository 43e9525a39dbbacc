/*
 * Lets a user enter a user id and a channel id, pick a play type from a popup, and then either
 * fetch live playback data or check viewing restrictions through the Polyv SDK. initView fills the
 * fields, builds the SDK clients and a progress dialog, and asks for permission at once. The
 * permission callback, the permission result and the login button all lead to gotoPlay. gotoPlay
 * shows the dialog before each request, and closing the dialog shuts both SDK clients down, so
 * every callback first checks that the dialog is still showing. Most completed requests end by
 * closing the activity.
 */
package com.brarovo.bg.ui.live;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.live.chat.playback.api.PolyvLivePlayback;
import com.easefun.polyvsdk.live.chat.playback.api.PolyvLiveRestrict;
import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLivePlaybackListener;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveRestrictListener;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.live.view.PolyvPopupWindow;

/**
 * 根据频道id实现简单登录并播放直播（可设置播放类型）
 */

public class PolyvLoginLiveActivity extends BaseActivity implements View.OnClickListener {
    // <editor-fold defaultstate="collapsed" desc="成员变量">

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_user_id)
    EditText mEtUserId;
    @BindView(R.id.et_channel_id)
    EditText mEtChannelId;
    @BindView(R.id.tv_play_type)
    TextView mTvPlayType;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.ll_login_live)
    LinearLayout mLlLoginLive;

    /**
     * Popup that offers the play types; gotoPlay reads getPlaytype from it, and its buttons report
     * their clicks to onClick in this class.
     */
    private PolyvPopupWindow mPolyvPopupWindow;
    private PolyvLivePlayback mPolyvLivePlayback;
    private PolyvLiveRestrict mPolyvLiveRestrict;
    /**
     * Shown while a request runs; whether it is still showing decides if a late callback is
     * handled at all.
     */
    private ProgressDialog mProgressDialog;
    private Intent mIntent;
    private String mChannelId;

    /**
     * Created in initView; its response callback and its operationHasPermission check both route
     * into gotoPlay.
     */
    private PolyvPermission mPolyvPermission = null;
    // </editor-fold>

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        // Android 5.0或以上，实现状态栏的背景颜色和APP的颜色一致。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent bar flags and lets the window draw the system bar background,
            // so the color set below takes effect; setStatusBarColor needs API 21, hence the
            // version check.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.blue));
        }
        mPolyvPermission=new PolyvPermission();

        // This may be null if the extra is missing. The login check and gotoPlay read the channel
        // edit box, which starts with this value but can be edited.
        mChannelId=getIntent().getStringExtra("channelId");

        mEtUserId.requestFocus();
        mEtUserId.setText("YOUR_POLYV_USER_ID");
        mEtChannelId.setText(mChannelId);

        mPolyvPopupWindow = new PolyvPopupWindow(this);
        mPolyvPopupWindow.setOnButtonClickListener(this);
        mPolyvLivePlayback = new PolyvLivePlayback();
        mPolyvLiveRestrict = new PolyvLiveRestrict();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在登录中，请稍等...");
        mProgressDialog.setCanceledOnTouchOutside(false);
        // Any dismissal shuts down both clients, so no request keeps running once the dialog is
        // gone. That includes the user backing out, because a ProgressDialog can still be
        // cancelled with the back key, and it also includes the callbacks below, which dismiss the
        // dialog themselves.
        mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPolyvLiveRestrict.shutdown();
                mPolyvLivePlayback.shutdown();
            }
        });

        mPolyvPermission.setResponseCallback(new PolyvPermission.ResponseCallback() {
            @Override
            public void callback() {
                gotoPlay();
            }
        });
        // Runs as soon as the views are set up, so gotoPlay can run with the prefilled field
        // values before the login button's checks are ever reached.
        mPolyvPermission.applyPermission(this, PolyvPermission.OperationType.play);
    }

    /**
     * Branches on the popup's play type: 1 fetches playback data, 4 checks viewing restrictions,
     * and 2, 3 or any other value does nothing. Input is trimmed here. The login check trims the
     * channel id but not the user id.
     */
    private void gotoPlay() {
        String userId = mEtUserId.getText().toString().trim();
        final String channelId = mEtChannelId.getText().toString().trim();
        int playtype = mPolyvPopupWindow.getPlaytype();
        switch (playtype) {
            case 1:
                mProgressDialog.show();
                mPolyvLivePlayback.getLivePlayback("YOUR_POLYV_APP_ID", "YOUR_POLYV_APP_SECRET", userId, channelId, new PolyvLivePlaybackListener() {
                    @Override
                    public void success(PolyvLivePlaybackEntity entity) { // 返回的可能是ppt直播，可能是直播助手直播
                        // A dismissed dialog means the clients were already shut down, so a
                        // response that arrives after that is ignored.
                        if (!mProgressDialog.isShowing())
                            return;
                        // Dismissing here also fires the shutdown listener set in initView.
                        mProgressDialog.dismiss();

                        // 直播助手直播
                        if (entity.playType == 11) {
                            mIntent = new Intent(PolyvLoginLiveActivity.this, PolyvLivePlayerActivity.class);
                            // Only the trimmed channel id is passed to the player screen, not the
                            // user id.
                            mIntent.putExtra("channelId", channelId);
                            startActivity(mIntent);
                        } else if (entity.playType == 14) { // ppt直播
                            String vid = entity.channelJsonEntity.vid;
                            int bitrate = entity.channelJsonEntity.bitrate;
                            String recordFileSessionId = entity.channelJsonEntity.recordFileSessionId;
                            entity.recordFilesEntity.data.contents.size();

                            if (vid == null) {
                                String playbackUrl = entity.channelJsonEntity.playbackUrl;
                                String title = entity.channelJsonEntity.title;
                            }
                        } else if (entity.playType == 13) {
                            String vid = entity.channelJsonEntity.vid;
                            int bitrate = entity.channelJsonEntity.bitrate;
                            if (vid == null) {
                                String playbackUrl = entity.channelJsonEntity.playbackUrl;
                                String title = entity.channelJsonEntity.title;
                            }
                        }
                        // Reached for every playType, including values that none of the branches
                        // above match, so the screen closes after any successful fetch.
                        finish();
                    }

                    @Override
                    public void fail(String message, int code) {
                        if (!mProgressDialog.isShowing())
                            return;
                        mProgressDialog.dismiss();
                        // Shows the SDK's code and message together; for example, code 500
                        // produces the failure text followed by "(500)" and the message on a new
                        // line.
                        ToastUtils.showShort("获取直播数据失败(" + code + ")\n" + message);
                        finish();
                    }
                });
                break;

            case 2:
                break;

            case 3:
                break;

            case 4:
                //限制观看
                mProgressDialog.show();
                mPolyvLiveRestrict.getLiveRestrict(userId, channelId, new PolyvLiveRestrictListener() {
                    @Override
                    public void success(boolean isSuccess, String code) {
                        if (!mProgressDialog.isShowing())
                            return;
                        mProgressDialog.dismiss();
                        // For this code the screen stays open and shows the SDK's tip text for it.
                        // Any other code closes the screen.
                        if ("LIVE-#004".equals(code)) {
                            ToastUtils.showShort(mPolyvLiveRestrict.getTips(code));
                            return;
                        }
                        finish();
                    }

                    @Override
                    public void fail(String message, int code) {
                        if (!mProgressDialog.isShowing())
                            return;
                        mProgressDialog.dismiss();
                        ToastUtils.showShort("获取直播数据失败(" + code + ")\n" + message);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts both clients down here as well, which covers the activity being destroyed while
        // the dialog is still up and its dismiss listener has not run.
        mPolyvLivePlayback.shutdown();
        mPolyvLiveRestrict.shutdown();
        super.onDestroy();
    }

    // 请求权限的返回监听
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // When the helper accepts the request code, gotoPlay runs directly; otherwise the helper
        // shows its follow-up prompt.
        if (mPolyvPermission.operationHasPermission(requestCode))
            gotoPlay();
        else
            mPolyvPermission.makePostRequestSnack();
    }

    // <editor-fold defaultstate="collapsed" desc="按钮事件">
    @OnClick({R.id.tv_login, R.id.tv_play_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_play_type:
                // Anchors the play type popup to the bottom of the root layout.
                mPolyvPopupWindow.showAtLocation(mLlLoginLive, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_login:
                final String userId = mEtUserId.getText().toString();
                if (StringUtils.isEmpty(userId)) {
                    ToastUtils.showShort("请输入用户id");
                    return;
                }
                final String channelId = mEtChannelId.getText().toString().trim();
                if (StringUtils.isEmpty(channelId)) {
                    ToastUtils.showShort("请输入频道号");
                    return;
                }
                // Both checks passed; the permission flow then calls gotoPlay, which reads and
                // trims the fields again rather than using these locals.
                mPolyvPermission.applyPermission(this, PolyvPermission.OperationType.play);
                break;
        }
    }

    /**
     * Handles the popup's buttons by changing only the play type label. The value that gotoPlay
     * switches on comes from the popup's getPlaytype.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auto:
                mTvPlayType.setText("根据接口自动判断");
                break;
            case R.id.tv_live:
                mTvPlayType.setText("直播助手直播");
                break;
            case R.id.tv_playbacklist:
                mTvPlayType.setText("回放列表");
                break;
            case R.id.tv_ppt_live:
                mTvPlayType.setText("云课堂直播");
                break;
        }
    }
    // </editor-fold>

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_polyv_login_live;
    }
}
