/*
 * Holds the same envelope shape as QuestionDetailBean (code, message, ret and a list of nested
 * ResultsBean records), but each record here carries file names with int sizes, flags, ids and one
 * field typed as Object. Accessors only read or overwrite fields, so every value stays at its Java
 * default until set, and nothing checks that related fields agree. The list is stored and returned
 * by reference, with no copy.
 */
package com.brarovo.bg.model;

import java.util.List;

/**
 * It does not implement Serializable, so standard Java object serialization rejects it with
 * NotSerializableException.
 */
public class StringPptListBean {

    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults runs; getResults returns this same reference, so changes through it
     * alter the bean.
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
        this.results = results;
    }

    /**
     * It is a different type from QuestionDetailBean.ResultsBean despite the same simple name, so
     * code using both must qualify one of them.
     */
    public static class ResultsBean {

        private String catId;
        /**
         * download, finish and selected default to false, and no setter here changes any flag but
         * its own.
         */
        private boolean download;
        /**
         * downloadFile1 and downloadFile2 are stored apart from the download flag, so a file
         * string can be set while download is still false.
         */
        private String downloadFile1;
        private String downloadFile2;
        /**
         * Each of the four file names has its own int size field, and the pairs are never checked
         * against each other: a name with size 0, or a size with a null name, can both occur. An
         * int size tops out at 2,147,483,647.
         */
        private String fileName1;
        private int fileName1Size;
        private String fileName2;
        private int fileName2Size;
        private String fileName3;
        private int fileName3Size;
        private String fileName4;
        private int fileName4Size;
        private String fileType;
        private boolean finish;
        private String matRef;
        /**
         * Typed Object, so it can hold any value, and callers must test it with instanceof or cast
         * it.
         */
        private Object pathName;
        private String picFileName1;
        private String picFileName2;
        private int playTimes;
        private String pptId;
        private String pptName;
        private int pptSupplyer;
        private int pptTime;
        private String pvideoID;
        private int reviewPPTRecID;
        private boolean selected;
        /**
         * teacherId, umcrId, reviewPPTRecID and pptSupplyer are ints defaulting to 0, while pptId
         * and catId are strings defaulting to null, so an unset id looks different depending on
         * its field.
         */
        private int teacherId;
        private int umcrId;
        private String videoID;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getUmcrId() {
            return umcrId;
        }

        public void setUmcrId(int umcrId) {
            this.umcrId = umcrId;
        }

        public String getPvideoID() {
            return pvideoID;
        }

        public void setPvideoID(String pvideoID) {
            this.pvideoID = pvideoID;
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

        /**
         * Returns the Object as stored. If it holds a String, (String) getPathName() succeeds,
         * while (Integer) getPathName() throws ClassCastException.
         */
        public Object getPathName() {
            return pathName;
        }

        public void setPathName(Object pathName) {
            this.pathName = pathName;
        }

        public int getReviewPPTRecID() {
            return reviewPPTRecID;
        }

        public void setReviewPPTRecID(int reviewPPTRecID) {
            this.reviewPPTRecID = reviewPPTRecID;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        public int getPptSupplyer() {
            return pptSupplyer;
        }

        public void setPptSupplyer(int pptSupplyer) {
            this.pptSupplyer = pptSupplyer;
        }

        public String getDownloadFile1() {
            return downloadFile1;
        }

        public void setDownloadFile1(String downloadFile1) {
            this.downloadFile1 = downloadFile1;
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

        /**
         * Stored as given with no range check, so negative values pass through unchanged.
         */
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

        /**
         * Like the other counters, playTimes is a bare int that changes only when setPlayTimes is
         * called.
         */
        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }
    }
}
