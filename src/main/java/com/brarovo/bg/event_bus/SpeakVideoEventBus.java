/*
 * Groups a category id, its two ancestor category ids and a video id into one object built by
 * getInstance. The factory passes the four strings to the private constructor in the same order,
 * and all fields stay public and writable.
 */
package com.brarovo.bg.event_bus;

public class SpeakVideoEventBus {

    public String catId;
    public String fartherCatId;//二级目录父目录id
    public String firstCatId;//一级目录父目录id
    public String pvideoId;

    public static SpeakVideoEventBus getInstance(String catId,String fartherCatId,String firstCatId,String pvideoId){
        return   new SpeakVideoEventBus(catId,fartherCatId,firstCatId,pvideoId);
    }

    private SpeakVideoEventBus(String catId,String fartherCatId,String firstCatId,String pvideoId){
        this.catId = catId;
        this.fartherCatId = fartherCatId;
        this.firstCatId = firstCatId;
        this.pvideoId = pvideoId;
    }

}
