/*
 * Maps a Polyv play error code to a message for the user: a wrong vid, a missing local download,
 * or a general failure for every other code.
 */
package com.brarovo.bg.ui.polyv.util;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

public class PolyvErrorMessageUtils {

    public static String getPlayErrorMessage(@PolyvPlayErrorReason.PlayErrorReason int errorCode) {
        switch (errorCode) {
            case PolyvPlayErrorReason.VID_ERROR:
                return "视频id不正确，请设置正确的视频id进行播放";
            case PolyvPlayErrorReason.NOT_LOCAL_VIDEO:
                return "找不到本地下载的视频，请连网后重新下载或播放";
            default:
                return "视频播放失败";
        }
    }
}
