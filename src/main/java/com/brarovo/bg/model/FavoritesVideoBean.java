/*
 * Holds a status code, a message and a ret value plus a list of ResultsBean records. Each record
 * carries one item's identifiers (catId, fartherCatId, pptId, videoID, pvideoID, umcId), up to
 * four file names each paired with an int size, two picture file names, play and practice counters
 * and two boolean flags. Setters store their argument unchanged and getters return it, so no field
 * is derived from another. Unlike ExerciseQuestionsBean and FavoritesExerciseBean, neither class
 * here implements Serializable.
 */
package com.brarovo.bg.model;

import java.util.List;

/**
 * Not Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException. Adding the interface here would also need it on ResultsBean, since the
 * records sit inside results.
 */
public class FavoritesVideoBean {

    /**
     * code and ret start at 0, and message and results at null, until set.
     */
    private int code;
    private String message;
    private int ret;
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
        // The list is stored by reference; changes the caller makes to it afterwards show through
        // getResults.
        this.results = results;
    }

    /**
     * Static nested and not Serializable either; a record has no link to the outer object and can
     * be used alone.
     */
    public static class ResultsBean {

        private String catId;
        private String fartherCatId;
        /**
         * download and score are booleans with false as the unset value, so a record never set
         * reads the same as one explicitly set to false.
         */
        private boolean download;
        /**
         * exerRate is a double that defaults to 0.0; nothing computes it from pracTimes,
         * pptFinishNum or any other counter.
         */
        private double exerRate;
        /**
         * Each fileNameN pairs with fileNameNSize only by name. Setting fileName2 leaves
         * fileName2Size at its prior value, 0 by default, and an int size tops out at
         * 2,147,483,647.
         */
        private String fileName1;
        private int fileName1Size;
        private String fileName2;
        private int fileName2Size;
        private String fileName3;
        private int fileName3Size;
        private String fileName4;
        private int fileName4Size;
        /**
         * A single fileType String covers all four file names; the class keeps no per-file type.
         */
        private String fileType;
        private String matRef;
        private String pptId;
        private String pptName;
        /**
         * pptPlayTimes, playTimes, pracTimes and pptFinishNum are four independent counters;
         * setting one never touches another.
         */
        private int pptPlayTimes;
        private int pptTime;
        private boolean score;
        /**
         * videoID and pvideoID are separate Strings; storing one leaves the other null until it is
         * set.
         */
        private String videoID;
        /**
         * picFileName1 and picFileName2 have no size fields, unlike the four fileName fields.
         */
        private String picFileName1;
        private String picFileName2;
        private String fartherCatName;
        /**
         * teacherId and pptSupplyer are ints while the other ids are Strings. An unset record
         * therefore reports 0 for these two but null for catId, pptId and the rest.
         */
        private int teacherId;
        private String umcId;
        /**
         * lastPracDatetime is kept as a String and never parsed here.
         */
        private String lastPracDatetime;
        private int pptFinishNum;
        private int playTimes;
        private int pracTimes;
        private String pvideoID;
        private int pptSupplyer;
        public String getFartherCatName() {
            return fartherCatName;
        }

        public void setFartherCatName(String fartherCatName) {
            this.fartherCatName = fartherCatName;
        }

        public String getLastPracDatetime() {
            return lastPracDatetime;
        }

        public void setLastPracDatetime(String lastPracDatetime) {
            this.lastPracDatetime = lastPracDatetime;
        }
        public String getUmcId() {
            return umcId;
        }

        public void setUmcId(String umcId) {
            this.umcId = umcId;
        }
        public int getPptFinishNum() {
            return pptFinishNum;
        }

        public void setPptFinishNum(int pptFinishNum) {
            this.pptFinishNum = pptFinishNum;
        }

        public String getPicFileName2() {
            return picFileName2;
        }

        public void setPicFileName2(String picFileName2) {
            this.picFileName2 = picFileName2;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }
        public String getPvideoID() {
            return pvideoID;
        }

        public void setPvideoID(String pvideoID) {
            this.pvideoID = pvideoID;
        }
        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getFartherCatId() {
            return fartherCatId;
        }

        public void setFartherCatId(String fartherCatId) {
            this.fartherCatId = fartherCatId;
        }

        public boolean isScore() {
            return score;
        }

        public void setScore(boolean score) {
            this.score = score;
        }

        public int getPptSupplyer() {
            return pptSupplyer;
        }

        public void setPptSupplyer(int pptSupplyer) {
            this.pptSupplyer = pptSupplyer;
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

        public String getPicFileName1() {
            return picFileName1;
        }

        public void setPicFileName1(String picFileName1) {
            this.picFileName1 = picFileName1;
        }

        public String getMatRef() {
            return matRef;
        }

        public void setMatRef(String matRef) {
            this.matRef = matRef;
        }

        public String getPptName() {
            return pptName;
        }

        public void setPptName(String pptName) {
            this.pptName = pptName;
        }

        public int getPptTime() {
            return pptTime;
        }

        public void setPptTime(int pptTime) {
            this.pptTime = pptTime;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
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

        public String getFileName3() {
            return fileName3;
        }

        public void setFileName3(String fileName3) {
            this.fileName3 = fileName3;
        }

        public String getFileName4() {
            return fileName4;
        }

        public void setFileName4(String fileName4) {
            this.fileName4 = fileName4;
        }

        public int getFileName3Size() {
            return fileName3Size;
        }

        public void setFileName3Size(int fileName3Size) {
            this.fileName3Size = fileName3Size;
        }

        public int getFileName4Size() {
            return fileName4Size;
        }

        public void setFileName4Size(int fileName4Size) {
            this.fileName4Size = fileName4Size;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }
        public int getPptPlayTimes() {
            return pptPlayTimes;
        }

        public void setPptPlayTimes(int pptPlayTimes) {
            this.pptPlayTimes = pptPlayTimes;
        }
        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public int getPracTimes() {
            return pracTimes;
        }

        public void setPracTimes(int pracTimes) {
            this.pracTimes = pracTimes;
        }

    }
}
