/*
 * Holds one response envelope whose results list carries per-item records of learning content.
 * Each record has ids and names, paired file and picture name slots with sizes, download flags,
 * practice and slide counters, video ids and a completion rate. Every member is a plain field with
 * a getter and setter that read or overwrite it directly, so no method checks or derives a value
 * and no call order matters. The outer class and the nested record both implement Serializable, so
 * a whole envelope can be written as one object graph if the list instance is itself serializable.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes the stream version from the class shape;
 * adding, removing or retyping a field here or in ResultsBean changes it, and copies serialized
 * earlier no longer read back.
 */
public class CatiPartBean implements Serializable{

    /**
     * code, message and ret are independent status fields; this class never compares or combines
     * them, so callers decide which one they test.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults is called, so code that iterates getResults needs a null check; an
     * empty list and a null list are distinct states here.
     */
    private List<ResultsBean> results;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        // Stores the caller's list reference as is, without copying, so later changes made through
        // either reference show up in getResults as well.
        this.results = results;
    }

    /**
     * Static nested, so a record can be built or serialized without an outer envelope; its
     * primitive fields start at 0 or false and its strings at null until their setters run.
     */
    public static class ResultsBean implements Serializable{

        private String catId;
        private String catName;
        /**
         * download and down are two separate booleans read through isDownload and isDown; setting
         * one never changes the other.
         */
        private boolean download;
        private boolean down;
        /**
         * The file fields come in numbered pairs: downloadFile1/2, fileName1/2 with
         * fileName1Size/2Size, and picFileName1/2 declared further down. Each slot is stored on
         * its own, so nothing keeps a name and its size in step.
         */
        private String downloadFile1;
        private String downloadFile2;
        private int exerNum;
        private String fileName1;
        /**
         * Sizes are int, so the largest storable value is 2147483647; a long size has to be
         * narrowed by the caller before it can be set.
         */
        private int fileName1Size;
        private String fileName2;
        private int fileName2Size;
        /**
         * exerID keeps the upper-case ID spelling in getExerID and setExerID, unlike catId or
         * pptId, and callers must use those exact accessor names.
         */
        private String exerID;

        private boolean valid;
        private int pracTimes;  //练习次数
        private String prName;
        private int qcount;
        private int pptTotalNum; //所有ppt的张数
        private int pptTotalTime; //预计学习时长
        private String videoID; //视频ID
        private String lastPracDatetime; //最近一次练习时间
        private String myCollectionId; //我的收藏ID
        private int playTimes; //学习次数
        private String pvideoID;
        /**
         * score is a boolean here, read through isScore, while the other beans in this package
         * hold score as an int, so values cannot be copied between them without a conversion.
         */
        private boolean score; //随堂的练习有没有保存
        private int totalPage; //pdf总页数
        private String pptName;
        private String pptId;
        private int pptFinishFlag;
        private int pptPrGr;
        private int pptFinishNum;
        /**
         * A double, so it keeps fractions that the int counters cannot; the setter applies no
         * range check and stores any value it is given.
         */
        private double exerRate; //完成率

        public String getExerID() {
            return exerID;
        }

        public void setExerID(String exerID) {
            this.exerID = exerID;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public String getPptName() {
            return pptName;
        }

        public void setPptName(String pptName) {
            this.pptName = pptName;
        }

        public String getFileName1() {
            return fileName1;
        }

        public void setFileName1(String fileName1) {
            this.fileName1 = fileName1;
        }

        public String getFileName2() {
            return fileName2;
        }

        public void setFileName2(String fileName2) {
            this.fileName2 = fileName2;
        }

        public int getFileName1Size() {
            return fileName1Size;
        }

        public void setFileName1Size(int fileName1Size) {
            this.fileName1Size = fileName1Size;
        }

        public int getFileName2Size() {
            return fileName2Size;
        }

        public void setFileName2Size(int fileName2Size) {
            this.fileName2Size = fileName2Size;
        }

        /**
         * Declared between methods rather than with the other fields; position has no effect in
         * Java, and default serialization includes these two fields like the rest.
         */
        private String picFileName1;
        private String picFileName2;

        public String getPicFileName1() {
            return picFileName1;
        }

        public void setPicFileName1(String picFileName1) {
            this.picFileName1 = picFileName1;
        }

        public String getPicFileName2() {
            return picFileName2;
        }

        public void setPicFileName2(String picFileName2) {
            this.picFileName2 = picFileName2;
        }

        public String getDownloadFile1() {
            return downloadFile1;
        }

        public void setDownloadFile1(String downloadFile1) {
            this.downloadFile1 = downloadFile1;
        }

        public String getDownloadFile2() {
            return downloadFile2;
        }

        public void setDownloadFile2(String downloadFile2) {
            this.downloadFile2 = downloadFile2;
        }

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public int getQcount() {
            return qcount;
        }

        public void setQcount(int qcount) {
            this.qcount = qcount;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }


        public boolean isScore() {
            return score;
        }

        public void setScore(boolean score) {
            this.score = score;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }

        public int getPptFinishFlag() {
            return pptFinishFlag;
        }

        public void setPptFinishFlag(int pptFinishFlag) {
            this.pptFinishFlag = pptFinishFlag;
        }

        public int getPptPrGr() {
            return pptPrGr;
        }

        public void setPptPrGr(int pptPrGr) {
            this.pptPrGr = pptPrGr;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        public double getExerRate() {
            return exerRate;
        }

        public void setExerRate(double exerRate) {
            this.exerRate = exerRate;
        }

        public int getPptFinishNum() {
            return pptFinishNum;
        }

        public void setPptFinishNum(int pptFinishNum) {
            this.pptFinishNum = pptFinishNum;
        }

        public String getPvideoID() {
            return pvideoID;
        }

        public void setPvideoID(String pvideoID) {
            this.pvideoID = pvideoID;
        }

        public boolean isDown() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }

        public int getExerNum() {
            return exerNum;
        }

        public void setExerNum(int exerNum) {
            this.exerNum = exerNum;
        }

        public String getLastPracDatetime() {
            return lastPracDatetime;
        }

        public void setLastPracDatetime(String lastPracDatetime) {
            this.lastPracDatetime = lastPracDatetime;
        }

        public String getMyCollectionId() {
            return myCollectionId;
        }

        public void setMyCollectionId(String myCollectionId) {
            this.myCollectionId = myCollectionId;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }


        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }


        public int getPracTimes() {
            return pracTimes;
        }

        public void setPracTimes(int pracTimes) {
            this.pracTimes = pracTimes;
        }

        public String getPrName() {
            return prName;
        }

        public void setPrName(String prName) {
            this.prName = prName;
        }

        public int getPptTotalNum() {
            return pptTotalNum;
        }

        public void setPptTotalNum(int pptTotalNum) {
            this.pptTotalNum = pptTotalNum;
        }

        public int getPptTotalTime() {
            return pptTotalTime;
        }

        public void setPptTotalTime(int pptTotalTime) {
            this.pptTotalTime = pptTotalTime;
        }
    }
}
