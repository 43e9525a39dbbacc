// Stand-in for the Polyv SDK (not served by any registry): the errors the stand-in player reports.
package com.easefun.polyvsdk.video;

public class PolyvPlayErrorReason {
    /** setVid with an empty vid. */
    public static final int VID_ERROR = 1;
    /** setVid(..., mustFromLocal = true) and no downloaded file for that vid and bitrate. */
    public static final int NOT_LOCAL_VIDEO = 2;

    public @interface PlayErrorReason {
    }
}
