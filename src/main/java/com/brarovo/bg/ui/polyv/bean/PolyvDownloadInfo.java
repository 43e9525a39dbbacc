/*
 * Holds a download's fixed details from the constructor, with its changing progress kept in
 * setters. The SQLite helper's getAll rebuilds it from the stored columns plus percent and total
 * only. So speed and status come back as their starting values on every load.
 */
package com.brarovo.bg.ui.polyv.bean;

/**
 * One download of a user: a vid at a bitrate. percent/total hold bytes, both 1 once finished.
 * speed and status (0 complete, 1 downloading, 2 waiting, 3 paused) live in memory only.
 */
public class PolyvDownloadInfo {
    private String userId;
    private String vid;
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;
    private String coverPicture;
    private long percent;
    private long total;
    /**
     * Empty rather than null until setSpeed is called.
     */
    private String speed = "";
    /**
     * Starts at 0 on every new object, including those loaded from the database, because no status
     * column exists.
     */
    private int status;

    /**
     * percent and total start at 0 and are set afterwards; userId is used only by toString here.
     */
    public PolyvDownloadInfo(String userId, String vid, String duration, long filesize, int bitrate, String title, String coverPicture) {
        this.userId = userId;
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
        this.coverPicture = coverPicture;
    }

    public String getVid() {
        return vid;
    }

    public String getDuration() {
        return duration;
    }

    public long getFilesize() {
        return filesize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Leaves out speed and status.
        return "PolyvDownloadInfo{userId=" + userId + ", vid=" + vid + ", duration=" + duration + ", filesize=" + filesize
                + ", bitrate=" + bitrate + ", title=" + title + ", coverPicture=" + coverPicture + ", percent=" + percent + ", total=" + total + "}";
    }
}
