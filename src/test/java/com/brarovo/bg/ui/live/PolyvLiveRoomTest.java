/*
 * Walks a live room from its gate into the player. The gate for channel 1000002 must finish, and
 * the intent it started builds the player through an ActivityController so the room can be
 * recreated later. The chat tab checks several things: empty and banned-word messages are refused,
 * an emoji key inserts its code at the cursor, sending posts under the sender label and clears the
 * input, and the delete key drops one character after a lone "]". The question tab shows the
 * teacher's greeting above the sent question. After recreation exactly one chat fragment exists
 * and it still sends.
 */
package com.brarovo.bg.ui.live;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.live.fragment.AskQuestionFragment;
import com.brarovo.bg.ui.live.fragment.InteractiveChatFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PolyvLiveRoomTest extends AppTestBase {
    @Test
    public void gateOpensThePlayerWhereChatAndQuestionsAreSent() {
        login("student01", "stu123456");
        PolyvLoginLiveActivity gate = launch(PolyvLoginLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PolyvLoginLiveActivity.class).putExtra("channelId", "1000002"));
        waitFor(gate::isFinishing);
        // A controller is used rather than launchNext because it keeps the handle needed for
        // recreate.
        ActivityController<PolyvLivePlayerActivity> screen = Robolectric.buildActivity(PolyvLivePlayerActivity.class, nextStarted()).setup();
        PolyvLivePlayerActivity room = screen.get();
        // The tabs are used only after the pause background has been hidden.
        waitFor(() -> room.findViewById(R.id.v_pause_bg).getVisibility() == View.GONE);

        InteractiveChatFragment chatTab = fragment(room, InteractiveChatFragment.class);
        View chat = chatTab.getView();
        EditText chatInput = chat.findViewById(R.id.et_talk);
        // The banned-word list arrives asynchronously. Until it does, "this is spam" would not be
        // refused with the banned-word toast.
        waitFor(() -> !chatTab.getBadwords().isEmpty());
        tap(chat, R.id.iv_send);
        assertEquals("发送信息不能为空!", lastToast());
        chatInput.setText("this is spam");
        tap(chat, R.id.iv_send);
        assertEquals("您的聊天信息中含有违规词", lastToast());
        chatInput.setText("大家好");
        // The cursor goes to index 3, after the three characters, so the emoji code is appended:
        // 大家好 becomes 大家好[微笑].
        chatInput.setSelection(3);
        tap(chat, R.id.iv_emo_switch);
        // ViewPager2's only child is its internal RecyclerView, and the first page of that holds
        // the emoji keys in ll_emo.
        RecyclerView pages = (RecyclerView) ((ViewPager2) chat.findViewById(R.id.view_pager)).getChildAt(0);
        ViewGroup keys = pages.getChildAt(0).findViewById(R.id.ll_emo);
        keys.getChildAt(0).performClick();
        idleFor(100);
        assertEquals("大家好[微笑]", chatInput.getText().toString());
        tap(chat, R.id.iv_send);
        // A sent message appears as the sender label 我 followed by the text, each on its own line.
        assertEquals("我\n大家好[微笑]\n", texts(chat.findViewById(R.id.recycler_view)));
        assertEquals("", chatInput.getText().toString());
        chatInput.setText("a]");
        // The cursor sits after "]" at index 2, so the delete key meets a closing bracket with no
        // opening one.
        chatInput.setSelection(2);
        keys.getChildAt(keys.getChildCount() - 1).performClick(); // the delete key, on a "]" with no "["
        idleFor(100);
        assertEquals("a", chatInput.getText().toString());

        ((CommonTabLayout) room.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        idleFor(100);
        // The question fragment is looked up only after the tab switch has idled.
        View ask = fragment(room, AskQuestionFragment.class).getView();
        ((EditText) ask.findViewById(R.id.et_talk)).setText("第三章怎么复习？");
        tap(ask, R.id.iv_send);
        assertEquals("讲师\n同学，您好！请问有什么问题吗？\n我\n第三章怎么复习？\n", texts(ask.findViewById(R.id.recycler_view)));

        screen.recreate(); // as after a process restore: the room is built anew, with one chat tab that sends
        idleFor(100);
        // Exactly one chat fragment must survive recreation; a duplicate would make this count 2.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InteractiveChatFragment).count());
        View chatAgain = fragment(screen.get(), InteractiveChatFragment.class).getView();
        ((EditText) chatAgain.findViewById(R.id.et_talk)).setText("还在吗");
        tap(chatAgain, R.id.iv_send);
        assertTrue(texts(chatAgain.findViewById(R.id.recycler_view)).contains("我\n还在吗\n"));
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Every click is followed by 100 ms of idling, so toasts and list updates are in place
        // before the next assertion.
        idleFor(100);
    }

    private static <T extends Fragment> T fragment(PolyvLivePlayerActivity room, Class<T> cls) {
        // Returns the first fragment of the given class in the activity's own fragment manager;
        // nested fragments are not searched.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        // The error names the class that was not found.
        throw new AssertionError(cls.getSimpleName());
    }

}
