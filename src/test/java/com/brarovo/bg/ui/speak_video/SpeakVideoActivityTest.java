/*
 * With the student marked paid, opens the lecture video screen from the main page and follows one
 * session. The first part plays, and seeking to the end advances to the next part and records the
 * watch. Tapping the first part again shows one view. Collecting the video lists it under
 * favourites, and uncollecting restores the label. A second launch for another course, with umcId
 * stored as the course switch leaves it, checks that a part without a video shows a dialog. tap()
 * and find() locate a list row by its exact text.
 */
package com.brarovo.bg.ui.speak_video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.model.CourseListBean;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h1000dp")
public class SpeakVideoActivityTest extends AppTestBase {
    @Test
    public void leafPlaysFinishesAdvancesAndIsFavourited() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> main.findViewById(R.id.tv_speaking_go_buy).getVisibility() == View.GONE); // bought
        main.findViewById(R.id.ll_speak_video).performClick();
        Activity speak = launchNext();
        PolyvVideoView video = speak.findViewById(R.id.polyv_video_view);
        TextView catName = speak.findViewById(R.id.tv_cat_name);
        waitFor(() -> video.isPlaying() && texts(speak.findViewById(R.id.recycler_view)).contains("管理者的角色"));
        assertTrue(catName.getText().toString().endsWith("管理的定义"));

        // Seeking to the full duration ends the video; the screen is then expected to show the
        // next part's name and start playing it.
        video.seekTo(video.getDuration());
        waitFor(() -> catName.getText().toString().endsWith("管理的职能") && video.isPlaying());
        // the list reloaded for the next part, and the finished video counted
        waitFor(() -> SPStaticUtils.getInt("speakVideoPosition") == 1 && backend.table("umcs").contains("\"parts\":{\""));
        tap(speak, "管理的定义");
        waitFor(() -> ((TextView) speak.findViewById(R.id.tv_play_times)).getText().toString().equals("已看：1") && video.isPlaying());

        speak.findViewById(R.id.ll_collection_video).performClick();
        TextView collection = speak.findViewById(R.id.tv_collection);
        waitFor(() -> collection.getText().toString().equals("取消收藏"));
        main.findViewById(R.id.ll_favorites).performClick();
        Activity favourites = launchNext();
        // The favourites screen must show a count of one followed by the part's name.
        waitFor(() -> texts(favourites.getWindow().getDecorView()).contains("共 1 个\n管理的定义"));
        speak.findViewById(R.id.ll_collection_video).performClick();
        waitFor(() -> collection.getText().toString().equals("收藏"));

        SPStaticUtils.put("umcId", "502"); // as Home's course switch leaves it
        CourseListBean.ResultsBean course = new CourseListBean.ResultsBean(0);
        course.setUmcId("502");
        course.setCourseId("302");
        Activity other = launch(SpeakVideoActivity.class, new Intent().putExtra("courseListBean", course));
        waitFor(() -> texts(other.findViewById(R.id.recycler_view)).contains("营销环境"));
        tap(other, "营销环境");
        // The wait checks both that a dialog exists and that its window holds the no-video
        // message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该课件暂无视频！"));
    }

    /**
     * Finds the matching text view, then climbs its parents to the direct child of the
     * RecyclerView and clicks that row instead of the label. If no view matches, find returns null
     * and the loop throws a NullPointerException.
     */
    private static void tap(Activity a, String text) {
        View v = find(a.findViewById(R.id.recycler_view), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the argument, or
     * null. For a view that is not a ViewGroup, the loop ends at once because the instanceof check
     * fails.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
