/*
 * Runs the chat panel of a live class. It logs into a chat manager with IDs read from shared
 * preferences, loads chat history twenty messages per page, and shows live messages in a
 * RecyclerView; chat-type 1 messages and the user's own sends also go to a danmaku fragment.
 * Connection changes, live messages and history failures reach a Handler as Message objects, and
 * that Handler updates the views; a history success updates the views inside its own callback.
 * mPolyvChatMessageList is the one list that history, live messages, removals and sends all
 * change, and it is handed back to the adapter after each change. Emoji picks arrive over EventBus
 * and go into the input as image spans, and each outgoing text is checked against a bad-word list
 * filled in the background.
 */
package com.brarovo.bg.ui.live.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.PolyvChatBadword;
import com.easefun.polyvsdk.live.chat.api.PolyvChatHistory;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.event_bus.AskQuestionEventBusMessage;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.ui.live.PolyvDanmuFragment;
import com.brarovo.bg.ui.live.adapter.PolyvChatAdapter;
import com.brarovo.bg.ui.live.adapter.PolyvEmoPagerAdapter;
import com.brarovo.bg.ui.polyv.util.PolyvFaceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifEditText;
import pl.droidsonroids.gif.GifImageSpan;
import pl.droidsonroids.gif.RelativeImageSpan;

/**
 * 互动课堂-聊天界面
 */
public class InteractiveChatFragment extends BaseFragment {

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_load_more)
    TextView mTvLoadMore;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.et_talk)
    GifEditText mEtTalk;
    @BindView(R.id.iv_emo_switch)
    ImageView mIvEmoSwitch;
    @BindView(R.id.iv_send)
    ImageView mIvSend;
    @BindView(R.id.rl_bot)
    RelativeLayout mRlBot;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.iv_page1)
    ImageView mIvPage1;
    @BindView(R.id.iv_page2)
    ImageView mIvPage2;
    @BindView(R.id.iv_page3)
    ImageView mIvPage3;
    @BindView(R.id.iv_page4)
    ImageView mIvPage4;
    @BindView(R.id.iv_page5)
    ImageView mIvPage5;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.fl_bot)
    LinearLayout mFlBot;
    private PolyvChatAdapter mPolyvChatAdapter;
    private PolyvDanmuFragment mPolyvDanmuFragment;
    private PolyvChatManager mPolyvChatManager;
    private Animation mAnimation;
    private PolyvChatBadword mPolyvChatBadword;
    /**
     * Wrapped in a synchronized list because the raw-resource loader thread adds to it while
     * sendMsg reads it by index on the UI thread.
     */
    private List<String> mBadwordsList = Collections.synchronizedList(new ArrayList<String>());
    private PolyvChatHistory mPolyvChatHistory;
    /**
     * Backing list for the chat view; the same instance is passed to setNewData after every add,
     * remove or clear.
     */
    private List<PolyvChatMessage> mPolyvChatMessageList = new ArrayList<>();
    /**
     * Page size for history requests; with count it fixes the index range of each page.
     */
    private int messageCount = 20;
    /**
     * Number of history pages requested so far; raised before each request and lowered again on
     * failure, so a retry asks for the same range.
     */
    private int count = 0;
    /**
     * Handler what codes; the connection codes reuse the names of the ConnectStatus values they
     * stand for, and the numbers only need to differ from one another.
     */
    private static final int RECONNECTING = 19;
    private static final int DISCONNECT = 5;
    private static final int RECEIVEMESSAGE = 6;
    private static final int LOGINING = 12;
    private static final int LOGINSUCCESS = 13;
    private static final int RECONNECTSUCCESS = 30;
    private static final int GETHISTORYSUCCESS = 31;
    private static final int GETHISTORYFAIL = 32;
    /**
     * Receives connection changes, live messages and history failures; its handleMessage changes
     * the views for all of them.
     */
    private Handler mHandler;
    /**
     * Token length found by the latest isEmo call that passed its bracket check; deleteEmoText
     * reads it right after that call.
     */
    private int emoLength;

    /**
     * The danmaku fragment gets the first value of each chat-type 1 message and of each sent
     * message; login on the given chat manager waits until initView.
     */
    public InteractiveChatFragment(PolyvDanmuFragment polyvDanmuFragment, PolyvChatManager mPolyvChatManager) {
        this.mPolyvDanmuFragment = polyvDanmuFragment;
        this.mPolyvChatManager = mPolyvChatManager;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_interactive_chat;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration lets the emoji-grid events reach onMessageEventDownload; onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        mPolyvChatBadword = new PolyvChatBadword();
        mPolyvChatHistory = new PolyvChatHistory();
        // The userId, channelId and nickName keys must already be in SPStaticUtils storage,
        // because login uses their stored values as they are.
        mPolyvChatManager.login(SPStaticUtils.getString("userId"), SPStaticUtils.getString("channelId"), SPStaticUtils.getString("nickName"));
        // One collapse animation serves both login success and reconnect success; its listener
        // hides the status bar once it ends.
        mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.polyv_collapse);
        mAnimation.setAnimationListener(new ViewAnimationListener(mTvStatus));
        initHandler();
        initPolyvChatManager();
        // Fills the bad-word list in the background, so sendMsg checks only the words added by the
        // time it runs.
        addBadwords();
        // First history page: count becomes 1, which asks for indices 0 to 19.
        loadMoreChatMessage(SPStaticUtils.getString("channelId"), "YOUR_POLYV_APP_ID");

        // One string per emoji page, five in all, matching the five indicator images;
        // PolyvEmoPagerAdapter decides how each string is used.
        List<String> emoListString = new ArrayList<>();
        emoListString.add("1");
        emoListString.add("2");
        emoListString.add("3");
        emoListString.add("4");
        emoListString.add("5");
        PolyvEmoPagerAdapter polyvEmoPagerAdapter = new PolyvEmoPagerAdapter(R.layout.item_polyv_gridview_emo, emoListString);
        mViewPager.setAdapter(polyvEmoPagerAdapter);
        // Indicators are set in onPageScrolled, so they follow the left-hand visible page during a
        // drag and not only when a page settles.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position) {
                    case 0:
                        mIvPage1.setSelected(true);
                        mIvPage2.setSelected(false);
                        mIvPage3.setSelected(false);
                        mIvPage4.setSelected(false);
                        mIvPage5.setSelected(false);
                        break;
                    case 1:
                        mIvPage1.setSelected(false);
                        mIvPage2.setSelected(true);
                        mIvPage3.setSelected(false);
                        mIvPage4.setSelected(false);
                        mIvPage5.setSelected(false);
                        break;
                    case 2:
                        mIvPage1.setSelected(false);
                        mIvPage2.setSelected(false);
                        mIvPage3.setSelected(true);
                        mIvPage4.setSelected(false);
                        mIvPage5.setSelected(false);
                        break;
                    case 3:
                        mIvPage1.setSelected(false);
                        mIvPage2.setSelected(false);
                        mIvPage3.setSelected(false);
                        mIvPage4.setSelected(true);
                        mIvPage5.setSelected(false);
                        break;
                    case 4:
                        mIvPage1.setSelected(false);
                        mIvPage2.setSelected(false);
                        mIvPage3.setSelected(false);
                        mIvPage4.setSelected(false);
                        mIvPage5.setSelected(true);
                        break;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        // The adapter is created after the first history request is issued, so that request's
        // result and every later message go into this adapter.
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread; type "deleteEmoText" acts as backspace, and any other type treats
     * content as an emoji token to insert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDownload(BaseEventBusMessage message) {
        if (message.type.equals("deleteEmoText")) {
            deleteEmoText();
        } else {
            appendEmo(message.content);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows come from mPolyvChatMessageList through setNewData.
        mPolyvChatAdapter = new PolyvChatAdapter(R.layout.item_polyv_chat_send, null);
        mRecyclerView.setAdapter(mPolyvChatAdapter);
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that runs initView, so
        // handleMessage runs there and not on the SDK callback threads.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case LOGINING:
                        mTvStatus.setText("正在登录中...");
                        mTvStatus.setVisibility(View.VISIBLE);
                        break;

                    // After the success text is set, the collapse animation plays and its listener
                    // then makes the bar INVISIBLE; clearAnimation restarts it if it is already
                    // running.
                    case LOGINSUCCESS:
                        mTvStatus.setText("登录成功");
                        mTvStatus.clearAnimation();
                        mTvStatus.startAnimation(mAnimation);
                        break;

                    case DISCONNECT:
                        // obj is the ConnectStatus packed by connectStatus; its description goes
                        // in brackets after the failure text.
                        PolyvChatManager.ConnectStatus status = (PolyvChatManager.ConnectStatus) msg.obj;
                        mTvStatus.setText("连接失败(" + status.getDescribe() + ")");
                        mTvStatus.setVisibility(View.VISIBLE);
                        break;

                    case RECONNECTING:
                        mTvStatus.setText("正在重连中...");
                        mTvStatus.setVisibility(View.VISIBLE);
                        break;

                    case RECONNECTSUCCESS:
                        mTvStatus.setText("重连成功");
                        mTvStatus.clearAnimation();
                        mTvStatus.startAnimation(mAnimation);
                        break;

                    // A history success is handled in the loadMoreChatMessage callback itself, so
                    // this case only logs.
                    case GETHISTORYSUCCESS:
                        LogUtils.e("GETHISTORYSUCCESS");
                        break;
                    // Undoes the count++ from the request, so the next tap asks for the same range
                    // again; obj is the error text and arg1 the code from fail. Setting the label
                    // back to "加载更多..." lets onViewClicked accept taps again.
                    case GETHISTORYFAIL:
                        count--;
                        ToastUtils.showShort("加载历史信息失败\n" + msg.obj + "-" + msg.arg1);
                        mTvLoadMore.setText("加载更多...");
                        mTvLoadMore.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case RECEIVEMESSAGE:
                        final PolyvChatMessage polyvChatMessage = (PolyvChatMessage) msg.obj;
                        // A chat-type 1 message is sent to the danmaku and added at the end of the
                        // list, and the list scrolls down to it.
                        if (polyvChatMessage.getChatType() == 1) {
                            mPolyvDanmuFragment.sendDanmaku(polyvChatMessage.getValues()[0]);
                            mPolyvChatMessageList.add(polyvChatMessage);
                            mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
                            mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());
                        } else if (polyvChatMessage.getChatType() == 3) {
                            // A chat-type 3 message is forwarded over EventBus only when it is a
                            // T_ANSWER event whose s_userId matches this user's ID; it is never
                            // added to the list.
                            if ("T_ANSWER".equals(polyvChatMessage.getEvent()) && polyvChatMessage.getS_userId().equals(mPolyvChatManager.getUserId())) {
                                EventBus.getDefault().post(AskQuestionEventBusMessage.getInstance(polyvChatMessage));
                            }
                        } else if (polyvChatMessage.getChatType() == 2) {
                            // A chat-type 2 message is an event. Its name maps to myShieldFlag,
                            // and the flag picks which display text is built and stored back with
                            // setValues for the adapter to show; an unknown event leaves the flag
                            // at -1, so its values stay as they are and it is still added.
                            String values = "";
                            int myShieldFlag = -1;
                            switch (polyvChatMessage.getEvent()) {
                                case "KICK":
                                    myShieldFlag = 0;
                                    break;
                                case "BANIP":
                                    myShieldFlag = 1;
                                    break;
                                case "UNSHIELD":
                                    myShieldFlag = 2;
                                    break;
                                case "CLOSEROOM":
                                    myShieldFlag = 3;
                                    break;
                                case "GONGGAO":
                                    myShieldFlag = 4;
                                    break;
                                case "FLOWERS":
                                    myShieldFlag = 5;
                                    break;
                                case "REWARD":
                                    myShieldFlag = 6;
                                    break;
                                case "REDPAPER":
                                    myShieldFlag = 7;
                                    break;
                                case "GET_REDPAPER":
                                    myShieldFlag = 8;
                                    break;
                                case "LIKES":
                                    myShieldFlag = 9;
                                    break;
                                case "LOGIN":
                                    myShieldFlag = 10;
                                    break;
                                case "REMOVE_CONTENT":
                                    myShieldFlag = 11;
                                    break;
                                case "REMOVE_HISTORY":
                                    myShieldFlag = 12;
                                    break;

                            }
                            // uid is reused by the kick, ban and unban branches to mark the
                            // current user's own name with "(我)".
                            String uid;
                            switch (myShieldFlag) {
                                // Kick text: a nick "Tom" whose uid equals the manager's uid
                                // becomes "Tom(我)被踢".
                                case 0:
                                    final PolyvChatMessage.User kickedUser = polyvChatMessage.getUser();
                                    uid = kickedUser.getUid();
                                    String kickedNick = kickedUser.getNick();
                                    if (uid.equals(mPolyvChatManager.getUid())) {
                                        kickedNick += "(我)";
                                    }

                                    values = kickedNick + "被踢";
                                    polyvChatMessage.setValues(new String[]{values});
                                    break;
                                case 1:
                                    // Each banned nick is followed by "、", and the substring then
                                    // drops the last one; users A and B give "A、B被禁言".
                                    List<PolyvChatMessage.User> banUsers = polyvChatMessage.banLists;
                                    StringBuilder banUsersStrBuilder = new StringBuilder();
                                    for (PolyvChatMessage.User user : banUsers) {
                                        uid = user.getUid();
                                        String nickName = user.getNick();
                                        if (uid.equals(mPolyvChatManager.getUid())) {
                                            nickName += "(我)";
                                        }

                                        banUsersStrBuilder.append(nickName).append("、");
                                    }
                                    values = banUsersStrBuilder.substring(0, banUsersStrBuilder.length() - 1) + "被禁言";
                                    polyvChatMessage.setValues(new String[]{values});
                                    break;
                                case 2:
                                    // Built the same way as the ban text, with the unban suffix;
                                    // users A and B give "A、B被取消禁言".
                                    List<PolyvChatMessage.User> unbanUsers = polyvChatMessage.banLists;
                                    StringBuilder unbanUsersStrBuilder = new StringBuilder();
                                    for (PolyvChatMessage.User user : unbanUsers) {
                                        uid = user.getUid();
                                        String nickName = user.getNick();
                                        if (uid.equals(mPolyvChatManager.getUid())) {
                                            nickName += "(我)";
                                        }

                                        unbanUsersStrBuilder.append(nickName).append("、");
                                    }
                                    values = unbanUsersStrBuilder.substring(0, unbanUsersStrBuilder.length() - 1) + "被取消禁言";
                                    polyvChatMessage.setValues(new String[]{values});
                                    break;
                                case 3:
                                    // The closed flag of the ChatSetting chooses between the
                                    // room-closed and room-opened text.
                                    PolyvChatMessage.ChatSetting chatSetting = polyvChatMessage.getValue();
                                    if (chatSetting.isClosed()) {
                                        values = "聊天室关闭";
                                    } else {
                                        values = "聊天室开启";
                                    }
                                    polyvChatMessage.setValues(new String[]{values});
                                    break;
                                case 4:
                                    polyvChatMessage.setValues(new String[]{"公告 " + polyvChatMessage.getContent()});
                                    break;
                                case 5:
                                    // The flower text ends in a one-character "p" that the span
                                    // covering the last character shows as the flower image.
                                    final String senderNickFlower = polyvChatMessage.getUser().getNick();
                                    // 末尾的占位字符会被鲜花图标替换
                                    String giftName = "p";
                                    String senderMsgFlower = senderNickFlower + " 赠送了鲜花" + giftName;
                                    SpannableStringBuilder spannableStringBuilderFlower = new SpannableStringBuilder(senderMsgFlower);
                                    Drawable flowerDrawable = getResources().getDrawable(R.drawable.polyv_gift_flower);
                                    // Square image with each side twice dp_13; the same alignment
                                    // argument 3 is used for every image span in this class.
                                    flowerDrawable.setBounds(0, 0, 2 * (int) getResources().getDimension(R.dimen.dp_13), 2 * (int) getResources().getDimension(R.dimen.dp_13));
                                    spannableStringBuilderFlower.setSpan(new RelativeImageSpan(flowerDrawable, 3), spannableStringBuilderFlower.length() - 1, spannableStringBuilderFlower.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    polyvChatMessage.setValues(new CharSequence[]{spannableStringBuilderFlower});
                                    break;
                                case 6:
                                    // Only a money reward gets display text, with the money icon
                                    // drawn over a leading "p" and the amount followed by 元; any
                                    // other reward only logs, keeps its values and is still added
                                    // to the list.
                                    final PolyvChatMessage.Content content = polyvChatMessage.getRewardContent();
                                    int imgW = (int) (getResources().getDimension(R.dimen.dp_13));

                                    if (content.isMoneyReward()) {
                                        final String senderNickReward = content.getUnick();
                                        // 开头的占位字符会被金额图标替换
                                        String senderMsgReward = "p" + senderNickReward + " 打赏了 " + content.getRewardContent() + "元";
                                        SpannableStringBuilder spannableStringBuilderReward = new SpannableStringBuilder(senderMsgReward);
                                        Drawable moneyDrawable = getResources().getDrawable(R.drawable.polyv_icon_money);

                                        moneyDrawable.setBounds(0, 0, 2 * imgW, 2 * imgW);
                                        spannableStringBuilderReward.setSpan(new RelativeImageSpan(moneyDrawable, 3), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        polyvChatMessage.setValues(new CharSequence[]{spannableStringBuilderReward});
                                    } else {
                                        LogUtils.e("道具打赏");
                                    }
                                    break;
                                case 7:
                                    final String senderNickRedpaper = polyvChatMessage.getUser().getNick();
                                    String senderMsgRedpaper = senderNickRedpaper + " 发送了" + polyvChatMessage.getNumber() + "个红包，赶紧上微信领取吧";
                                    SpannableStringBuilder spannableStringBuilderRedpaper = new SpannableStringBuilder(senderMsgRedpaper);

                                    // The whole red-packet line, from 0 to its full length, is
                                    // colored RGB(255,140,0).
                                    spannableStringBuilderRedpaper.setSpan(new ForegroundColorSpan(Color.rgb(255, 140, 0)), 0, spannableStringBuilderRedpaper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    polyvChatMessage.setValues(new CharSequence[]{spannableStringBuilderRedpaper});
                                    break;
                                case 8:
                                    final String senderNickGetRedpaper = polyvChatMessage.getUser().getNick();
                                    final String getterNickGetRedpaper = polyvChatMessage.getSenderNick();

                                    // Plain String values with no span.
                                    String getRedpaperMsg = senderNickGetRedpaper + " 收到了"
                                            + getterNickGetRedpaper + "的1个红包";

                                    polyvChatMessage.setValues(new CharSequence[]{getRedpaperMsg});
                                    break;
                                case 9:
                                    final String senderNickPraise = polyvChatMessage.getUser().getNick();
                                    String senderMsgPraise = senderNickPraise + "觉得主持人讲得很棒！";
                                    SpannableStringBuilder spannableStringBuilderPraise = new SpannableStringBuilder(senderMsgPraise);

                                    // Only the sender's nick is colored, from 0 to the nick's
                                    // length; the rest keeps the default color.
                                    spannableStringBuilderPraise.setSpan(new ForegroundColorSpan(Color.rgb(255, 140, 0)), 0, senderNickPraise.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    polyvChatMessage.setValues(new CharSequence[]{spannableStringBuilderPraise});
                                    break;
                                case 10:
                                    final String userNick = polyvChatMessage.getUser().getNick();
                                    String welcome = "欢迎" + userNick + "加入！";
                                    polyvChatMessage.setValues(new String[]{welcome});
                                    break;
                                case 11:
                                    // Drops each list entry whose id equals the id carried by this
                                    // event, then refreshes the adapter; the event itself is not
                                    // added, because the check below excludes flag 11.
                                    final String removeId = polyvChatMessage.getId();
                                    ToastUtils.showShort("管理员移除了一条消息");

                                    for (int i = 0; i < mPolyvChatMessageList.size(); i++) {
                                        String idInList = mPolyvChatMessageList.get(i).getId();
                                        //找出与这条消息与ID相同的，则删除
                                        if (removeId.equals(idInList)) {
                                            mPolyvChatMessageList.remove(i);
                                        }
                                    }
                                    mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
                                    break;
                                case 12:
                                    // Stops history loading, hides the load-more label for good
                                    // and empties the list; the event is not added, because the
                                    // check below excludes flag 12.
                                    mPolyvChatHistory.shutdown();
                                    mTvLoadMore.setVisibility(View.GONE);
                                    mPolyvChatMessageList.clear();
                                    mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
                                    break;

                            }
                            // Remove-content and remove-history change the existing list, so only
                            // the other events are added as rows.
                            if (myShieldFlag != 11 && myShieldFlag != 12) {
                                mPolyvChatMessageList.add(polyvChatMessage);
                                mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
                                mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());
                            }
                        }
                        polyvChatMessage.getValues();
                        break;

                }


            }

        };
    }

    private void initPolyvChatManager() {
        // Turns SDK callbacks into Handler messages, so every view change for them happens in
        // handleMessage.
        mPolyvChatManager.setOnChatManagerListener(new PolyvChatManager.ChatManagerListener() {

            @Override
            public void connectStatus(PolyvChatManager.ConnectStatus connectStatus) {
                switch (connectStatus) {
                    case LOGINING:
                        LogUtils.e("正在登录中");
                        mHandler.sendEmptyMessage(LOGINING);
                        break;

                    case LOGINSUCCESS:
                        LogUtils.e("登录成功");
                        mHandler.sendEmptyMessage(LOGINSUCCESS);
                        break;

                    case DISCONNECT:
                        LogUtils.e("断开连接");
                        // The DISCONNECT case packs the ConnectStatus.DISCONNECT constant as obj,
                        // and handleMessage casts obj back to ConnectStatus to read its
                        // description.
                        Message messageDisconnect = mHandler.obtainMessage(DISCONNECT, PolyvChatManager.ConnectStatus.DISCONNECT);
                        mHandler.sendMessage(messageDisconnect);
                        break;

                    case RECONNECTING:
                        LogUtils.e("重新连接");
                        mHandler.sendEmptyMessage(RECONNECTING);
                        break;

                    case RECONNECTSUCCESS:
                        LogUtils.e("重连成功");
                        mHandler.sendEmptyMessage(RECONNECTSUCCESS);
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void receiveChatMessage(PolyvChatMessage polyvChatMessage) {
                LogUtils.e("接受消息");
                // obtainMessage takes a Message from the shared pool; obj carries the chat message
                // and what sends it to the RECEIVEMESSAGE case.
                Message msg = mHandler.obtainMessage();
                msg.obj = polyvChatMessage;
                msg.what = RECEIVEMESSAGE;
                mHandler.sendMessage(msg);
            }

        });

    }

    @OnClick({R.id.tv_load_more, R.id.tv_read, R.id.et_talk, R.id.iv_emo_switch, R.id.iv_send, R.id.iv_page1, R.id.iv_page2, R.id.iv_page3, R.id.iv_page4, R.id.iv_page5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_load_more:
                // The label text also serves as a busy flag: while a request runs it reads
                // "加载中...", so taps are ignored, and after a short last page the label is hidden.
                if (mTvLoadMore.getText().equals("加载更多...")) {
                    loadMoreChatMessage(SPStaticUtils.getString("channelId"), "YOUR_POLYV_APP_ID");
                }
                break;
            case R.id.tv_read:
                mTvRead.setVisibility(View.GONE);
                break;
            case R.id.et_talk:
                // Tapping the input restores touch focus and opens the keyboard, and the emoji
                // panel closes so the two don't overlap.
                mEtTalk.setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(mEtTalk);
                mEtTalk.requestFocus();
                mRlBot.setVisibility(View.GONE);
                break;
            case R.id.iv_emo_switch:
                // Toggles the emoji panel; when it opens, the keyboard closes and the input loses
                // touch focus, so a tap doesn't reopen the keyboard over the panel.
                if (mRlBot.getVisibility() == View.VISIBLE) {
                    mRlBot.setVisibility(View.GONE);
                } else {
                    KeyboardUtils.hideSoftInput(mEtTalk);
                    mEtTalk.setFocusableInTouchMode(false);
                    mRlBot.requestFocus();
                    mRlBot.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_send:
                sendMsg();
                break;
            // Tapping an indicator jumps to its page; its selected state then follows through the
            // page callback.
            case R.id.iv_page1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.iv_page2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.iv_page3:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.iv_page4:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.iv_page5:
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    private void loadMoreChatMessage(String channelId, String appId) {
        // The grey "加载中..." label blocks repeat taps until the success callback or the Handler's
        // failure case changes it.
        mTvLoadMore.setText("加载中...");
        mTvLoadMore.setTextColor(getResources().getColor(R.color.bottom_et_color_gray));
        count++;
        // Page n asks for indices (n-1)*20 to n*20-1; count 1 gives 0–19 and count 2 gives 20–39.
        this.mPolyvChatHistory.getChatHistory(channelId, appId, count * messageCount - messageCount, count * messageCount - 1, new PolyvChatHistoryListener() {
            @Override
            public void success(List<PolyvChatMessage> chatmsgList) {
                LogUtils.e("PolyvChatMessage：成功");
                // Each page is appended after the rows already in the list, and the view then
                // scrolls to the end.
                mPolyvChatMessageList.addAll(chatmsgList);
                mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
                mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());
                LogUtils.e("PolyvChatMessage：" + GsonUtils.toJson(mPolyvChatMessageList));
                // Fewer than messageCount results means no further page, so the label is hidden; a
                // full page makes it clickable again.
                if (chatmsgList.size() < messageCount) {
                    mTvLoadMore.setVisibility(View.GONE);
                } else {
                    mTvLoadMore.setText("加载更多...");
                    mTvLoadMore.setTextColor(getResources().getColor(R.color.blue));
                }
            }

            @Override
            public void fail(String s, int i) {
                LogUtils.e("PolyvChatMessage：" + s);
                // Sent to the Handler with the code in arg1 and the text in obj, which the
                // GETHISTORYFAIL case reads to show the toast and undo count.
                Message failMessage = mHandler.obtainMessage(GETHISTORYFAIL, i, 0, s);
                mHandler.sendMessage(failMessage);
            }

        });
    }

    /**
     * 删除表情
     */
    private void deleteEmoText() {
        // With no selection, backspace removes a whole emoji token if one ends at the caret, or
        // else one character; with a selection it removes the selected range; with the caret at 0
        // nothing happens. Example: in "hi[xy]" with the caret at 6, if isEmo recognises "[xy]",
        // emoLength is 4 and positions 2 to 6 are removed.
        int start = mEtTalk.getSelectionStart();// 获取光标位置
        int end = mEtTalk.getSelectionEnd();
        if (end > 0) {
            if (start == end) {
                if (isEmo(end)) {
                    mEtTalk.getText().delete(end - emoLength, end);
                } else {
                    mEtTalk.getText().delete(end - 1, end);
                }
            } else {
                mEtTalk.getText().delete(start, end);// 删除字符
            }
        }
    }

    /**
     * 显示表情
     */
    private void appendEmo(String s) {
        // The span covers the whole token, so the input text still holds the token string (sendMsg
        // sends that text) while an image is drawn in its place.
        SpannableStringBuilder ss = new SpannableStringBuilder(s);
        int emoSize = (int) mEtTalk.getTextSize();
        Drawable bitmap;
        RelativeImageSpan span;
        try {
            // An animated GifDrawable is tried first; if the face resource is missing or can't be
            // read as a GIF, the same id is loaded as a static drawable.
            bitmap = new GifDrawable(getResources(), PolyvFaceManager.getInstance().getFaceId(s));
            span = new GifImageSpan(bitmap, 3);
        } catch (Resources.NotFoundException | IOException e) {
            bitmap = getResources().getDrawable(PolyvFaceManager.getInstance().getFaceId(s));
            span = new RelativeImageSpan(bitmap, 3);
        }
        // Square image 1.5 times the input text size; a text size of 40px gives 60 by 60.
        bitmap.setBounds(0, 0, (int) (1.5 * emoSize), (int) (1.5 * emoSize));
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = mEtTalk.getSelectionStart(); // 获取开始光标位置
        int end = mEtTalk.getSelectionEnd(); // 获取结束光标位置
        // Replaces the selection if there is one, or else inserts at the caret.
        if (start != end) {
            mEtTalk.getText().replace(start, end, ss);// 替换字符串
        } else {
            mEtTalk.getText().insert(start, ss);
        }
    }

    /**
     * True only when a "[" exists, the last "]" is just before end, and the last "]" comes at
     * least two characters after the last "[", so at least one character lies between them; the
     * substring from that "[" must then be a known face name.
     */
    private boolean isEmo(int end) {
        String beforeText = mEtTalk.getText().subSequence(0, end).toString();
        int lastRightBracketIndex = beforeText.lastIndexOf("]");
        int lastLeftBracketIndex = beforeText.lastIndexOf("[");
        if (lastLeftBracketIndex >= 0 && lastRightBracketIndex == end - 1 && lastRightBracketIndex - lastLeftBracketIndex >= 2) {
            beforeText = beforeText.substring(lastLeftBracketIndex);
            // emoLength is set before the face lookup, so it changes even when the lookup returns
            // -1 and the method returns false.
            emoLength = beforeText.length();
            if (PolyvFaceManager.getInstance().getFaceId(beforeText) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live synchronized list itself, so later background additions are seen through
     * it.
     */
    public List<String> getBadwords() {
        return mBadwordsList;
    }

    private void addBadwords() {
        // 先添加预置敏感词
        new Thread(new Runnable() {
            public void run() {
                // Runs on a worker thread and reads the whole raw resource into memory in
                // 1024-byte chunks, decoded with the platform's default charset.
                InputStream is = getActivity().getResources()
                        .openRawResource(R.raw.default_badword);
                int size = 0;
                byte[] buffer = new byte[1024];
                StringBuilder sb = new StringBuilder();
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    while ((size = is.read(buffer)) != -1) {
                        bytes.write(buffer, 0, size);
                    }
                    sb.append(bytes.toString());
                    String jsonArray = sb.toString();
                    // 去掉"["和"]"
                    jsonArray = jsonArray.substring(1, sb.length() - 2);
                    jsonArray = jsonArray.replaceAll("\"", "");
                    String[] values = jsonArray.split(",");
                    for (int i = 0; i < values.length; i++) {
                        // Entries that are blank after trimming are skipped, but kept entries are
                        // added without trimming.
                        if (!values[i].trim().equals("")) {
                            mBadwordsList.add(values[i]);
                        }
                    }
                } catch (IOException e) {
                } finally {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
        }).start();

        // 再获取后台设的敏感词
        mPolyvChatBadword.getBadwordList("YOUR_POLYV_APP_ID", SPStaticUtils.getString("channelId"), Integer.MAX_VALUE, new PolyvChatBadwordListener() {
            @Override
            public void success(List<String> list) {
                mBadwordsList.addAll(list);
            }

            @Override
            public void fail(String s, int i) {
            }

        });
    }

    private void sendMsg() {
        final String inputString = mEtTalk.getText().toString();
        final List<String> badwordsList = getBadwords();

        // Input that is empty or only whitespace is rejected before any word check.
        if (inputString.trim().length() == 0) {
            ToastUtils.showShort("发送信息不能为空!");
            return;
        }

        // The first bad word found as a substring blocks the send, checked case-sensitively across
        // the whole input, emoji tokens included.
        for (int i = 0; i < badwordsList.size(); i++) {
            if (inputString.contains(badwordsList.get(i))) {
                ToastUtils.showShort("您的聊天信息中含有违规词");
                return;
            }
        }

        // The message is added to the list even when sendChatMessage returns false; setSendSuccess
        // records the result for the adapter to show.
        PolyvChatMessage msg = new PolyvChatMessage(inputString);
        if (mPolyvChatManager.sendChatMessage(msg)) {
            msg.setSendSuccess(true);
        } else {
            msg.setSendSuccess(false);
        }

        mPolyvChatMessageList.add(msg);
        mPolyvDanmuFragment.sendDanmaku(msg.getValues()[0]);
        mPolyvChatAdapter.setNewData(mPolyvChatMessageList);
        mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());
        // After a send attempt, the input is cleared, the keyboard hidden and the emoji panel
        // closed.
        mEtTalk.setText("");
        KeyboardUtils.hideSoftInput(mEtTalk);
        mRlBot.setVisibility(View.GONE);
    }

    /**
     * Hides the view it is given when the animation ends; INVISIBLE keeps its layout space, and
     * the Handler makes it VISIBLE again on the next status it shows.
     */
    private class ViewAnimationListener implements Animation.AnimationListener {

        private View view;

        public ViewAnimationListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            this.view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }
}
