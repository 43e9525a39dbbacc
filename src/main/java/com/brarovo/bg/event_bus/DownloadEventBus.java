/*
 * Holds a video id, a category name and a picture file name in one object built by getInstance.
 * The first two are final once built, while picFileName stays writable afterwards.
 */
package com.brarovo.bg.event_bus;

/**
 * 传递近来的下载信息
 */

public class DownloadEventBus {
    public final String pvideoId;
    public final String catName;
    public String picFileName;

    public static DownloadEventBus getInstance(String pvideoId, String catName, String picFileName){
      return   new DownloadEventBus(pvideoId,catName,picFileName);
    }

    private DownloadEventBus(String pvideoId, String catName, String picFileName){
        this.pvideoId = pvideoId;
        this.catName = catName;
        this.picFileName = picFileName;
    }
}
