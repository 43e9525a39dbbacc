/*
 * Models a response envelope whose results list describes chapter-level entries of a course. Each
 * entry has category ids with parent and first-level links, a string of child ids, slide and
 * exercise counters, page and position markers, last accuracy and several state flags including a
 * selection mark. Accessors only read and overwrite fields, so records share no state and no call
 * order matters. The outer and nested classes implement Serializable so a whole list can travel as
 * one object graph.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public   class CourseChapterBean implements Serializable {

    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults; the setter keeps the list reference rather than copying it, so edits
     * through the original list show up here.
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
     * A freshly built record holds 0 in every int, false in every boolean and null in every String
     * until its setters are called.
     */
    public static class ResultsBean implements Serializable {
        private String catId;
        private String catName;
        private String dlFileName;
        /**
         * fartherCatId and firstCatid are plain strings; nothing in this class resolves them to
         * other records, so walking the chapter hierarchy is left to callers.
         */
        private String fartherCatId;
        private String firstCatid;

        private String pvideoID;
        /**
         * sonCatIdSet is a single String, not a collection, so callers split it themselves; no
         * separator is defined in this class.
         */
        private String sonCatIdSet;
        /**
         * Each boolean whose field starts with is gets a doubled accessor name, such as isIsDone,
         * isIsExerFinish, isIsScore, isIsDownload, isIsPlay, isIsValid and isIsPPT, while selected
         * uses isSelected. Code that finds properties by accessor name sees these doubled names.
         */
        private boolean isDone;
        private boolean isExerFinish;
        private boolean isScore;
        private boolean isDownload;
        private boolean isPlay;
        private boolean isValid;
        private boolean isPPT;
        private boolean selected;
        /**
         * lastAccuracy is stored exactly as given, with no range check: 0.85 stays 0.85 and 85.0
         * stays 85.0, so callers must agree on the scale.
         */
        private double lastAccuracy;
        /**
         * exerNum, finishExerNum and correctExerNum are set separately; nothing keeps
         * correctExerNum at or below finishExerNum, or finishExerNum at or below exerNum.
         */
        private int exerNum;
        private int finishExerNum;
        /**
         * lastPage, totalPage and lastPosition are independent ints; the setters do not keep
         * lastPage within totalPage, so lastPage 12 with totalPage 10 is stored unchanged.
         */
        private int lastPage;
        private int level;
        private int pptFinishFlag;
        private int pptNum;
        private int pptPrGr;
        private int pptSupplyer;
        /**
         * score and passKnowledgeScore are separate ints that the bean never compares, so any pass
         * or fail decision is made by callers.
         */
        private int score;
        private int totalPage;
        private String courseId;

        public String getFirstCatid() {
            return firstCatid;
        }

        public void setFirstCatid(String firstCatid) {
            this.firstCatid = firstCatid;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        private int pptFinishNum;

        private String lastPracDatetime;
        /**
         * isDown is an int read through getIsDown, unlike the boolean flags above, so checks
         * against it compare numbers rather than true or false.
         */
        private int isDown; //是否添加到课程列表中

        public int getIsDown() {
            return isDown;
        }

        public void setIsDown(int isDown) {
            this.isDown = isDown;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLastPracDatetime() {
            return lastPracDatetime;
        }

        public void setLastPracDatetime(String lastPracDatetime) {
            this.lastPracDatetime = lastPracDatetime;
        }

        public int getCorrectExerNum() {
            return correctExerNum;
        }

        public void setCorrectExerNum(int correctExerNum) {
            this.correctExerNum = correctExerNum;
        }

        /**
         * Declared after its accessors; Java resolves fields regardless of position, and default
         * serialization still includes it.
         */
        private int correctExerNum;

        private int passKnowledgeScore;

        public int getPassKnowledgeScore() {
            return passKnowledgeScore;
        }

        public void setPassKnowledgeScore(int passKnowledgeScore) {
            this.passKnowledgeScore = passKnowledgeScore;
        }

        public int getExerNum() {
            return exerNum;
        }

        public void setExerNum(int exerNum) {
            this.exerNum = exerNum;
        }

        public int getPptFinishNum() {
            return pptFinishNum;
        }

        public void setPptFinishNum(int pptFinishNum) {
            this.pptFinishNum = pptFinishNum;
        }

        public int getPptNum() {
            return pptNum;
        }

        public void setPptNum(int pptNum) {
            this.pptNum = pptNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getPvideoID() {
            return pvideoID;
        }

        public void setPvideoID(String pvideoID) {
            this.pvideoID = pvideoID;
        }

        public int getLastPosition() {
            return lastPosition;
        }

        public void setLastPosition(int lastPosition) {
            this.lastPosition = lastPosition;
        }

        /**
         * Like correctExerNum, declared after the methods that use it, which compiles the same as
         * declaring it at the top.
         */
        private int lastPosition;

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public boolean isIsScore() {
            return isScore;
        }

        public void setIsScore(boolean isScore) {
            this.isScore = isScore;
        }

        public String getFartherCatId() {
            return fartherCatId;
        }

        public void setFartherCatId(String fartherCatId) {
            this.fartherCatId = fartherCatId;
        }

        public int getFinishExerNum() {
            return finishExerNum;
        }

        public void setFinishExerNum(int finishExerNum) {
            this.finishExerNum = finishExerNum;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public int getLastPage() {
            return lastPage;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public boolean isIsDownload() {
            return isDownload;
        }

        public void setIsDownload(boolean isDownload) {
            this.isDownload = isDownload;
        }

        public boolean isIsPlay() {
            return isPlay;
        }

        public void setIsPlay(boolean isPlay) {
            this.isPlay = isPlay;
        }

        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public double getLastAccuracy() {
            return lastAccuracy;
        }

        public void setLastAccuracy(double lastAccuracy) {
            this.lastAccuracy = lastAccuracy;
        }

        public boolean isIsExerFinish() {
            return isExerFinish;
        }

        public void setIsExerFinish(boolean isExerFinish) {
            this.isExerFinish = isExerFinish;
        }

        public boolean isIsPPT() {
            return isPPT;
        }

        public void setIsPPT(boolean isPPT) {
            this.isPPT = isPPT;
        }

        public String getDlFileName() {
            return dlFileName;
        }

        public void setDlFileName(String dlFileName) {
            this.dlFileName = dlFileName;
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

        public int getPptSupplyer() {
            return pptSupplyer;
        }

        public void setPptSupplyer(int pptSupplyer) {
            this.pptSupplyer = pptSupplyer;
        }

        public String getSonCatIdSet() {
            return sonCatIdSet;
        }

        public void setSonCatIdSet(String sonCatIdSet) {
            this.sonCatIdSet = sonCatIdSet;
        }

        public boolean isIsDone() {
            return isDone;
        }

        public void setIsDone(boolean isDone) {
            this.isDone = isDone;
        }


    }
}
