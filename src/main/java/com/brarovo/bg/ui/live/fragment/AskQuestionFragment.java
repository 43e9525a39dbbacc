/*
 * Runs a question-and-answer chat panel inside a live view, with a text input, an emoji picker, a
 * send button and a message list. initView registers the fragment on the default EventBus, starts
 * loading banned words from two sources, links the five-page emoji pager to its five indicator
 * dots, and seeds the list with a greeting. Emoji taps arrive as BaseEventBusMessage events and
 * are inserted as image spans or removed whole; teacher answers arrive as
 * AskQuestionEventBusMessage events. sendMsg checks the text against the banned words and sends it
 * through the chat manager. Both sent questions and received answers are appended to one shared
 * message list and passed to the danmaku fragment.
 */
package com.brarovo.bg.ui.live.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.PolyvChatBadword;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.event_bus.AskQuestionEventBusMessage;
import com.brarovo.bg.event_bus.BaseEventBusMessage;
import com.brarovo.bg.ui.live.PolyvDanmuFragment;
import com.brarovo.bg.ui.live.adapter.PolyvAskQuestionAdapter;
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

public class AskQuestionFragment extends BaseFragment {

    @BindView(R.id.iv_emo_switch)
    ImageView mIvEmoSwitch;
    @BindView(R.id.iv_send)
    ImageView mIvSend;
    @BindView(R.id.et_talk)
    GifEditText mEtTalk;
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
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.rl_bot)
    RelativeLayout mRlBot;
    @BindView(R.id.fl_bot)
    LinearLayout mFlBot;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.grid_view)
    GridView mGridView;
    /**
     * Set by isEmo whenever it finds a bracketed token ending at the cursor; deleteEmoText reads
     * it right after isEmo returns true, so the value only matters in that pairing.
     */
    private int emoLength;
    /**
     * Synchronized because the loader thread started in addBadwords appends to it while sendMsg
     * iterates it on the main thread.
     */
    private List<String> mBadwordsList = Collections.synchronizedList(new ArrayList<String>());
    private PolyvChatBadword mPolyvChatBadword;
    private PolyvDanmuFragment mPolyvDanmuFragment;
    /**
     * Single backing list for the adapter; every update appends here and then hands the whole list
     * to setNewData again.
     */
    private List<PolyvChatMessage> mPolyvChatMessageList = new ArrayList<>();
    private PolyvAskQuestionAdapter mPolyvAskQuestionAdapter;
    private PolyvChatManager mPolyvChatManager;

    /**
     * sendMsg and answer events call sendDanmaku on the danmaku fragment, and sendMsg sends
     * through the chat manager, so neither argument may be null.
     */
    public AskQuestionFragment(
            PolyvDanmuFragment mPolyvDanmuFragment
            , PolyvChatManager mPolyvChatManager
    ) {
        this.mPolyvDanmuFragment = mPolyvDanmuFragment;
        this.mPolyvChatManager = mPolyvChatManager;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ask_question;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Paired with unregister in onDestroy; the two subscriber methods below receive nothing
        // until this runs.
        EventBus.getDefault().register(this);
        //屏蔽字初始化
        mPolyvChatBadword = new PolyvChatBadword();
        // Loading is asynchronous, so until both sources finish, sendMsg checks against a partial
        // or empty list.
        addBadwords();

        // Five placeholder entries give the pager five pages, matching the dots iv_page1 to
        // iv_page5 and cases 0 to 4 below.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        PolyvEmoPagerAdapter adapter = new PolyvEmoPagerAdapter(R.layout.item_polyv_gridview_emo, list);
        mViewPager.setAdapter(adapter);
        // Dots are updated on every scroll callback, not only on page selection, so the dot for
        // the page at the left edge stays lit; positions outside 0 to 4 leave the dots unchanged.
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
                    default:
                        break;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        // Must run before the greeting is added, because it creates the adapter used just below.
        initRecyclerView();

        // Local greeting shown as if from the lecturer; it is added to the list only and never
        // sent through the chat manager.
        PolyvChatMessage chatMessage = new PolyvChatMessage("",
                "",
                "",
                0,
                null,
                new PolyvChatMessage.User(
                        "",
                        "讲师",
                        "http://livestatic.polyv.net/assets/images/teacher.png",
                        "",
                        "",
                        "",
                        ""
                ),
                new CharSequence[]{"同学，您好！请问有什么问题吗？"}
        );

        mPolyvChatMessageList.add(chatMessage);
        mPolyvAskQuestionAdapter.setNewData(mPolyvChatMessageList);


    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDownload(BaseEventBusMessage event) {
        if (event.type.equals("deleteEmoText")) {
            deleteEmoText();
        } else {
            appendEmo(event.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAskQuestionEventBusMessage(AskQuestionEventBusMessage askQuestionEventBusMessage) {
        // Only messages whose event is "T_ANSWER" are shown. The content is copied into values
        // because sendDanmaku below reads values[0].
        if ("T_ANSWER".equals(askQuestionEventBusMessage.chatMessage.getEvent())) {
            askQuestionEventBusMessage.chatMessage.setChatType(1);
            askQuestionEventBusMessage.chatMessage.setValues(new String[]{askQuestionEventBusMessage.chatMessage.getContent()});
            mPolyvDanmuFragment.sendDanmaku(askQuestionEventBusMessage.chatMessage.getValues()[0]);

            mPolyvChatMessageList.add(askQuestionEventBusMessage.chatMessage);
            mPolyvAskQuestionAdapter.setNewData(mPolyvChatMessageList);
            mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());
        }
    }


    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; initView supplies the list through setNewData.
        mPolyvAskQuestionAdapter = new PolyvAskQuestionAdapter(R.layout.item_polyv_chat_send, null);
        mRecyclerView.setAdapter(mPolyvAskQuestionAdapter);
    }

    @OnClick({R.id.iv_send, R.id.et_talk, R.id.iv_emo_switch
            , R.id.iv_page1, R.id.iv_page2, R.id.iv_page3, R.id.iv_page4, R.id.iv_page5
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When opening the panel, the keyboard is hidden and the input made unfocusable in
            // touch mode so a tap on the panel does not bring the keyboard back; focus moves to
            // the panel.
            case R.id.iv_emo_switch:
                if (mRlBot.getVisibility() == View.VISIBLE) {
                    mRlBot.setVisibility(View.GONE);
                } else {
                    KeyboardUtils.hideSoftInput(mEtTalk);
                    //禁止输入框获取焦点
                    mEtTalk.setFocusableInTouchMode(false);
                    mRlBot.requestFocus();
                    mRlBot.setVisibility(View.VISIBLE);
                }
                break;
            // Reverses the emoji-panel setup: the input can take focus again, the keyboard shows
            // and the panel hides.
            case R.id.et_talk:
                //允许输入框获取焦点
                mEtTalk.setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(mEtTalk);
                mEtTalk.requestFocus();
                mRlBot.setVisibility(View.GONE);
                break;
            case R.id.iv_send:
                sendMsg();
                break;
            // The dots move the pager directly; the scroll callback in initView then updates which
            // dot is selected.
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
            default:
                break;
        }
    }

    /**
     * Acts as backspace: a selected range is removed, otherwise a whole emoji token ending at the
     * cursor, otherwise one character. Example: with "ab[ok]" and the cursor at 6, if "[ok]" is a
     * known face, isEmo sets emoLength to 4 and characters 2 to 6 are deleted.
     */
    private void deleteEmoText() {
        int index1 = mEtTalk.getSelectionStart();
        int index2 = mEtTalk.getSelectionEnd();
        // Nothing happens when the cursor is at position 0.
        if (index2 > 0) {
            if (index1 != index2) {
                mEtTalk.getText().delete(index1, index2);
            } else {
                if (isEmo(index2)) {
                    mEtTalk.getText().delete(index2 - emoLength, index2);
                } else {
                    mEtTalk.getText().delete(index2 - 1, index2);
                }
            }
        }
    }

    /**
     * The span covers the emoji name itself, so the stored text keeps the name while the input
     * shows an image. It tries an animated GifDrawable first and falls back to a static drawable
     * if that throws.
     */
    private void appendEmo(String name) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(name);
        int textXValue = (int) mEtTalk.getTextSize();
        Drawable drawable;
        RelativeImageSpan span;
        try {
            drawable = new GifDrawable(getResources(),
                    PolyvFaceManager.getInstance().getFaceId(name));
            span = new GifImageSpan((GifDrawable) drawable, 3);
        } catch (Resources.NotFoundException | IOException e) {
            drawable = getResources().getDrawable(PolyvFaceManager.getInstance().getFaceId(name));
            span = new RelativeImageSpan(drawable, 3);
        }
        // Square image at 1.5 times the text size; for example, text size 40 px gives 60 by 60
        // bounds.
        drawable.setBounds(0, 0, (int) (textXValue * 1.5), (int) (textXValue * 1.5));
        ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index1 = mEtTalk.getSelectionStart();
        int index2 = mEtTalk.getSelectionEnd();
        // A selection is replaced by the emoji; a bare cursor inserts it in place.
        if (index1 != index2) {
            mEtTalk.getText().replace(index1, index2, ssb);
        } else {
            mEtTalk.getText().insert(index1, ssb);
        }
    }

    // 判断要删除的文本是否是表情
    private boolean isEmo(int index2) {
        // Looks only at text before the cursor. It matches when the last character is ']', a '['
        // occurs earlier, and at least one character lies between them, so "[]" fails the gap
        // check. The token from the last '[' is then looked up as a face name.
        String text = mEtTalk.getText().subSequence(0, index2).toString();
        int lastIndex = text.lastIndexOf("]");
        int mostIndex = text.lastIndexOf("[");
        if (lastIndex == index2 - 1 && mostIndex >= 0 && (lastIndex - mostIndex >= 2)) {
            String name = text.substring(mostIndex);
            emoLength = name.length();
            if (PolyvFaceManager.getInstance().getFaceId(name) != -1) {
                return true;
            }
        }
        return false;
    }

    public List<String> getBadwords() {
        // Returns the live synchronized list itself, so callers see words that are still loading.
        return mBadwordsList;
    }

    /**
     * Both sources append to the same list, so a word present in both appears twice; duplicates
     * only cost extra contains checks in sendMsg.
     */
    private void addBadwords() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = getActivity().getResources().openRawResource(R.raw.default_badword);
                byte[] bytes = new byte[1024];
                int temp;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // The whole resource is read into memory in 1 KB chunks before parsing.
                    while ((temp = in.read(bytes)) != -1) {
                        buffer.write(bytes, 0, temp);
                    }
                    stringBuilder.append(buffer.toString());
                    // Drops the first character and the last two, removes all double quotes, then
                    // splits on commas; for example ["a","b"] followed by a newline becomes a,b
                    // and yields a and b.
                    String[] str = stringBuilder.toString().substring(1, stringBuilder.length() - 2).replaceAll("\"", "").split(",");
                    for (int i = 0; i < str.length; i++) {
                        // Blank entries are skipped, but kept entries are not trimmed, so
                        // surrounding spaces stay part of the word.
                        if (!str[i].trim().equals("")) {
                            mBadwordsList.add(str[i]);
                        }
                    }
                } catch (IOException e) {
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }).start();

        // The channel id comes from the "channelId" preference; on failure the callback does
        // nothing, leaving only the local words.
        mPolyvChatBadword.getBadwordList("YOUR_POLYV_USER_ID", SPStaticUtils.getString("channelId"), Integer.MAX_VALUE, new PolyvChatBadwordListener() {

            @Override
            public void success(List<String> list) {
                mBadwordsList.addAll(list);
            }

            @Override
            public void fail(String msg, int code) {
            }
        });
    }

    /*
     * 发送信息
     */
    private void sendMsg() {
        String msg = mEtTalk.getText().toString();
        List<String> badwordsList = getBadwords();

        //判断发送的输入位空
        if (msg.trim().length() == 0) {
            ToastUtils.showShort("发送信息不能为空!");
            return;
        }

        //屏蔽信息
        for (int i = 0; i < badwordsList.size(); i++) {
            // Plain case-sensitive substring match, so a banned word inside a longer word also
            // blocks the message.
            if (msg.contains(badwordsList.get(i))) {
                ToastUtils.showShort("您的聊天信息中含有违规词");
                return;
            }
        }

        PolyvChatMessage chatMessage = new PolyvChatMessage(msg);
        // The message is added to the list whether or not sending succeeded; the flag stores the
        // outcome on the message.
        if (mPolyvChatManager.sendQuestionMsg(chatMessage)) {
            chatMessage.setSendSuccess(true);
        } else {
            chatMessage.setSendSuccess(false);
        }

        mPolyvChatMessageList.add(chatMessage);
        mPolyvDanmuFragment.sendDanmaku(chatMessage.getValues()[0]);
        mPolyvAskQuestionAdapter.setNewData(mPolyvChatMessageList);
        mRecyclerView.smoothScrollToPosition(mPolyvChatMessageList.size());

        //清空信息输入框
        mEtTalk.setText("");
        KeyboardUtils.hideSoftInput(mEtTalk);
        // Also closes the emoji panel, so the next interaction starts from the text input.
        mRlBot.setVisibility(View.GONE);
    }
}
