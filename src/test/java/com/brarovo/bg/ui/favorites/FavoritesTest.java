package com.brarovo.bg.ui.favorites;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.chapter_exercise.ChapterExerciseActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

public class FavoritesTest extends AppTestBase {
    @Test
    public void favouritedVideoAndExerciseListedAndRemoved() {
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("考试时间：北京"));
        main.findViewById(R.id.ll_speak_video).performClick();
        Activity speak = launchNext();
        waitFor(() -> texts(speak.getWindow().getDecorView()).contains("管理的定义"));
        speak.findViewById(R.id.ll_collection_video).performClick();
        waitFor(() -> toast().equals("收藏成功\n"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChapterExerciseActivity.class).putExtra("type", "chapterExercise")
                .putExtra("catId", "3110").putExtra("catName", "第一节 管理的概念").putExtra("lastPosition", 0).putExtra("lastPracDatetime", "");
        Activity ex = launch(ChapterExerciseActivity.class, i);
        waitFor(() -> page(ex) != null);
        ex.findViewById(R.id.ll_collection_practice).performClick();
        waitFor(() -> toast().equals("收藏成功\n") && ShadowToast.shownToastCount() == 2);

        main.findViewById(R.id.ll_favorites).performClick();
        Activity fav = launchNext();
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("共 1 个"));
        assertTrue(texts(fav.getWindow().getDecorView()).contains("共 1 个\n管理的定义"));
        ((RecyclerView) fav.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertTrue(dialog().startsWith("是否取消收藏该视频？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("共 0 个\n暂无收藏视频"));
        assertTrue(toast().equals("取消收藏成功\n"));
        ((CommonTabLayout) fav.findViewById(R.id.common_tab_layout)).setCurrentTab(1);
        waitFor(() -> page(fav) != null);
        assertTrue(texts(fav.getWindow().getDecorView()).contains("练习数量(1/1)\n(单选)\n第1题\n管理的核心是（ ）。"));
        fav.findViewById(R.id.ll_collection_practice).performClick();
        assertTrue(dialog().startsWith("是否同时删除收藏的试题"));
        tap("是");
        waitFor(fav::isFinishing); // the last favourite removed
        assertTrue(toast().equals("取消收藏成功\n"));
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }

    private static View page(Activity a) {
        ViewPager2 vp = a.findViewById(R.id.view_pager);
        RecyclerView.ViewHolder h = vp == null ? null : ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem());
        return h == null ? null : h.itemView;
    }

    private static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    private static void tap(String text) {
        ArrayList<View> out = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) if (((TextView) v).getText().toString().equals(text)) v.performClick();
    }
}
