/*
 * Launches the Polyv player screen once per play type and checks that each reaches playback. The
 * exercise type gets its video through a PPT bean built from JSON, while favourites and live pass
 * a video id directly. The cache type gets only an id and a bitrate, and it is expected to show
 * the missing-download toast instead of playing.
 */
package com.brarovo.bg.ui.play_video_polyv;

import android.content.Intent;

import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.model.PPTFilePathBean;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.Gson;

import org.junit.Test;

public class PlayVideoPolyvActivityTest extends AppTestBase {
    @Test
    public void eachPlayTypePlaysItsVideo() {
        PPTFilePathBean.ResultsBean ppt = new Gson().fromJson("{\"pptId\":\"401\",\"pvideoID\":\"d1a2b3c4d5e6f70000000000000401_d\"}", PPTFilePathBean.ResultsBean.class);
        play(new Intent().putExtra("playType", "exercise").putExtra("PPTFilePathBean", ppt));
        play(new Intent().putExtra("playType", "favorites").putExtra("vId", "d1a2b3c4d5e6f70000000000000402_d"));
        play(new Intent().putExtra("playType", "live").putExtra("vId", "d1a2b3c4d5e6f70000000000000901_d"));

        // a cached video plays only from its downloaded file
        launch(PlayVideoPolyvActivity.class, new Intent().putExtra("playType", "cache").putExtra("vId", "d1a2b3c4d5e6f70000000000000403_d").putExtra("bitrate", 2));
        waitFor(() -> "找不到本地下载的视频，请连网后重新下载或播放(error code 2)".equals(lastToast()));
    }

    /**
     * Launches the activity with the given extras, takes the Polyv view from its layout and waits
     * until that view reports it is playing.
     */
    private static void play(Intent intent) {
        PolyvVideoView video = launch(PlayVideoPolyvActivity.class, intent).findViewById(R.id.polyv_video_view);
        waitFor(video::isPlaying);
    }
}
