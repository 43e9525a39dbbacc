/*
 * Checks the live list opened from the home page's more link. Each of its four pager tabs holds
 * one live, and what a row does depends on its tab. Tab 0 starts the live gate for channel
 * 1000002, tab 1 plays a replay with playType "live", and tabs 2 and 3 only show an ended or
 * not-started toast. A second test recreates the list screen and checks that the first two tabs'
 * titles are still on screen.
 */
package com.brarovo.bg.ui.live_list;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.live.PolyvLoginLiveActivity;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LiveListActivityTest extends AppTestBase {
    @Test
    public void tabsSplitLivesByStatusAndRowsOpenWhatTheirStatusAllows() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        // More is tapped only after Home's live list has appeared.
        waitFor(() -> texts(main.findViewById(R.id.ll_live)).contains("第一章直播精讲")); // Home's live list came
        main.findViewById(R.id.ll_more_live).performClick();
        LiveListActivity lives = (LiveListActivity) launchNext();
        ViewPager pager = lives.findViewById(R.id.view_pager);

        // Expected title for each tab index, one row per tab.
        String[] titles = {"考前答疑直播", "开学第一课", "学习方法讲座", "第一章直播精讲"};
        for (int tab = 0; tab < 4; tab++) {
            // Each tab is selected and idled before its fragment's list is read, so the list is
            // laid out.
            pager.setCurrentItem(tab);
            idleFor(100);
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(texts(list).contains(titles[tab]));
            list.getChildAt(0).performClick();
            if (tab == 0) {
                // Tab 0's row is only checked through the intent it started, whose target class
                // and channel extra are compared.
                Intent live = nextStarted();
                assertEquals(PolyvLoginLiveActivity.class.getName(), live.getComponent().getClassName());
                assertEquals("1000002", live.getStringExtra("channelId"));
            } else if (tab == 1) {
                Activity replay = launchNext();
                assertEquals("live", replay.getIntent().getStringExtra("playType"));
                PolyvVideoView video = replay.findViewById(R.id.polyv_video_view);
                // The replay counts as opened once its video view reports playing.
                waitFor(video::isPlaying);
            } else {
                // Tab 2 must report the live as ended and tab 3 as not started; neither opens a
                // screen.
                assertEquals(tab == 2 ? "该直播已结束" : "该直播未开始", lastToast());
            }
        }
    }

    @Test
    public void tabsKeepTheirListsWhenTheScreenIsRecreated() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.findViewById(R.id.ll_live)).contains("第一章直播精讲"));
        main.findViewById(R.id.ll_more_live).performClick();
        // Built through a controller so that recreate can be called on it.
        ActivityController<LiveListActivity> screen = Robolectric.buildActivity(LiveListActivity.class, nextStarted()).setup();
        screen.recreate();
        idleFor(100);
        String shown = texts(screen.get().getWindow().getDecorView());
        // Only the titles of tabs 0 and 1 are checked after recreation.
        assertTrue(shown, shown.contains("考前答疑直播") && shown.contains("开学第一课"));
    }

    /** utilcode's toasts carry their text in their own view. */
}
