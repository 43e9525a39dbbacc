/*
 * Drives the video cache screens end to end on top of the Polyv downloader. The first test buys
 * the course, downloads two lectures from the speaking-video list, watches progress on the
 * downloading screen, and checks that duplicates are refused, caches are per user, a finished
 * video plays, and deleting one or all entries empties the list. The second seeds the download
 * database directly and checks that progress from one running download lands on its own row, that
 * cancelling removes a row, and that tapping a waiting row starts it.
 */
package com.brarovo.bg.ui.cache;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.bg.AppTestBase;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;
import com.brarovo.bg.ui.polyv.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tall screen lets the RecyclerView lay out every row, so getChildAt and
 * findViewHolderForAdapterPosition find rows that would otherwise be off screen.
 */
@Config(qualifiers = "h1000dp")
public class CacheActivityTest extends AppTestBase {
    @Test
    public void downloadIsCachedPlayedAndDeleted() throws InterruptedException {
        // Only a paid user gets the download icon, so the purchase is recorded for user 101 before
        // login.
        backend.setPaid("101", true);
        Activity main = login("student01", "stu123456");
        waitFor(() -> main.findViewById(R.id.tv_speaking_go_buy).getVisibility() == View.GONE); // bought
        Activity speak = open(main);
        // Picks the third bitrate, position 2, in the dialog that download opens.
        download(speak, "管理的定义");
        assertEquals("添加到下载成功", lastToast());

        speak.findViewById(R.id.ll_cache).performClick();
        Activity cache = launchNext();
        cache.findViewById(R.id.ll_downloading).performClick();
        Activity downloading = launchNext();
        // A new row shows the title, bytes done over total in megabytes, and the current speed.
        assertEquals("管理的定义\n0M/3M\n0 B/S\n", texts(downloading.findViewById(R.id.recycler_view)));
        // These waits run the app's clock: after 1.1 s the row reads 1M of 3M, and by 2.1 s the
        // download is done and its title is toasted.
        idleFor(1100);
        assertTrue(texts(downloading.findViewById(R.id.recycler_view)).contains("1M/3M"));
        idleFor(1000);
        assertEquals("管理的定义  下载完成", lastToast());
        downloading.finish();
        // Once the download finishes it moves from the downloading screen to the finished list,
        // below its header row.
        assertEquals("下载完成\n管理的定义\n", texts(cache.findViewById(R.id.recycler_view)));
        cache.finish();

        Thread.sleep(5100); // the screen ignores download taps within 5 s of the last one
        download(speak, "管理的职能");
        idleFor(2000);
        speak.finish();
        // The speak screen is opened again so its list is fresh before the duplicate download is
        // tried.
        speak = open(main);
        download(speak, "管理的定义");
        assertEquals("下载任务已经存在", lastToast());
        // Cached videos belong to the user who downloaded them, so the teacher sees the empty
        // view, and logging back in restores the student's cache.
        login("teacher01", "tea123456");
        assertTrue(launch(CacheActivity.class).findViewById(R.id.tv_empth).isShown());
        login("student01", "stu123456");

        speak.findViewById(R.id.ll_cache).performClick();
        Activity done = launchNext();
        RecyclerView list = done.findViewById(R.id.recycler_view);
        assertEquals("下载完成\n管理的定义\n管理的职能\n", texts(list));
        // Child 0 is the header row, so child 1 is the first finished title; tapping it opens the
        // player.
        list.getChildAt(1).performClick();
        PolyvVideoView video = launchNext().findViewById(R.id.polyv_video_view);
        waitFor(video::isPlaying);

        // A long click asks before deleting that one cache, and afterwards only the other title is
        // left.
        list.getChildAt(1).performLongClick();
        confirm("是否删除该缓存视频？");
        assertEquals("下载完成\n管理的职能\n", texts(list));
        // The subtitle action deletes every cached record for this user, which leaves the empty
        // view showing.
        done.findViewById(R.id.tv_subtitle).performClick();
        confirm("您是否要删除全部缓存记录？");
        assertTrue(done.findViewById(R.id.tv_empth).isShown());
    }

    @Test
    public void eachDownloadReportsToItsOwnRowAndATapStartsTheRowShown() {
        // The downloading screen reads its rows for the user id kept in preferences, so the seeded
        // rows use the same id, "7".
        SPStaticUtils.put("userId", "7");
        PolyvDownloadSQLiteHelper db = PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"甲", "乙", "丙"}) {
            db.insert(new PolyvDownloadInfo("7", "v" + title, "60", 2 * 1024 * 1024, 2, title, ""), "7");
        }
        // Only the last row's download runs, so the other two sit at 0M.
        PolyvDownloaderManager.getPolyvDownloader("v丙", 2).start(RuntimeEnvironment.getApplication());
        CacheDownloadingActivity downloading = launch(CacheDownloadingActivity.class);
        RecyclerView list = downloading.findViewById(R.id.recycler_view);
        // Row 0 is 甲; a long click asks whether to cancel it, and confirming removes its row.
        list.getChildAt(0).performLongClick();
        confirm("是否取消缓存？");
        idleFor(1100);
        // After 1.1 s only the running download has moved: 丙 reads 1M of 2M at 1.0 MB/S, while 乙
        // stays at 0M and shows no speed.
        assertEquals("乙\n0M/2M\n丙\n1M/2M\n1.0 MB/S\n", texts(list));
        idleFor(1000);
        assertEquals("丙  下载完成", lastToast());
        // A finished download leaves the downloading list, so only 乙 remains.
        assertEquals("乙\n0M/2M\n", texts(list));

        // Tapping the waiting row starts its download, which finishes within another 2.1 s of app
        // time.
        list.getChildAt(0).performClick();
        idleFor(2100);
        assertEquals("乙  下载完成", lastToast());
        assertEquals(1, db.getAll("7").get(0).getTotal());
    }

    /**
     * Checks the confirm dialog's question text before pressing its confirm button, so a wrong
     * dialog fails the test instead of being confirmed.
     */
    private static void confirm(String question) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> true);
    }

    /**
     * The list loads asynchronously, so this waits until the second lecture's title is laid out,
     * which means both lectures used by the test are present.
     */
    private static Activity open(Activity main) {
        main.findViewById(R.id.ll_speak_video).performClick();
        Activity speak = launchNext();
        waitFor(() -> find(speak.findViewById(R.id.recycler_view), "管理的职能") != null);
        return speak;
    }

    /**
     * Walks up from the title to the view directly under the RecyclerView, which is the row,
     * presses that row's download icon, then picks position 2 in the bitrate dialog that opens.
     */
    private static void download(Activity speak, String leaf) {
        View row = find(speak.findViewById(R.id.recycler_view), leaf);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_download).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView bitrates = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        bitrates.performItemClick(null, 2, 2);
    }


    /**
     * Depth-first search for the first TextView whose whole text equals the given text; it returns
     * null when none matches, and a view that is not a ViewGroup ends the loop without iterating.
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
