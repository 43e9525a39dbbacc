/*
 * With the student marked paid, opens the review video screen from the main page and checks the
 * first video's title and length. It lets that video finish so that the second starts and the
 * watch is stored. It then reopens the screen and taps the first row, which must show a watch
 * count of one and play. open() waits until the player is playing and the list has exactly two
 * rows bound.
 */
package com.brarovo.bg.ui.string_video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StringVideoActivityTest extends AppTestBase {
    @Test
    public void reviewListPlaysAdvancesAndCountsWatches() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> main.findViewById(R.id.tv_string_go_buy).getVisibility() == View.GONE); // bought
        Activity review = open(main);
        PolyvVideoView video = review.findViewById(R.id.polyv_video_view);
        TextView name = review.findViewById(R.id.tv_string_name);
        assertEquals("串讲一 管理基础", name.getText().toString());
        assertTrue(shows(review, "时长：30分钟"));

        // Seeking to the end finishes the first video; the title must switch to the second one,
        // and that video must start playing.
        video.seekTo(video.getDuration());
        waitFor(() -> name.getText().toString().equals("串讲二 计划与组织") && video.isPlaying());
        waitFor(() -> backend.table("umcrs").contains("\"ppts\":{\"")); // the finished video counted
        // Closing this instance means the next open() gets a new activity, whose first row must
        // then show the stored count.
        review.finish();

        Activity again = open(main);
        ((RecyclerView) again.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("观看次数：1", ((TextView) again.findViewById(R.id.tv_play_times)).getText().toString());
        waitFor(((PolyvVideoView) again.findViewById(R.id.polyv_video_view))::isPlaying);
    }

    private static Activity open(Activity main) {
        main.findViewById(R.id.ll_string_video).performClick();
        Activity review = launchNext();
        waitFor(() -> ((PolyvVideoView) review.findViewById(R.id.polyv_video_view)).isPlaying()
                && ((RecyclerView) review.findViewById(R.id.recycler_view)).getChildCount() == 2);
        return review;
    }
}
