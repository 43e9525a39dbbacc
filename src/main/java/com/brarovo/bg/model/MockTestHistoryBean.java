/*
 * Carries one response envelope: two integer status fields, a message, and a list of ResultsBean
 * records, each a flat set of strings, ints, a double and two booleans. Values enter only through
 * the setters and leave through the getters, with no checks, conversion or derived values, so
 * whatever a caller stores is returned as is. Both classes implement Serializable, so the envelope
 * and its list elements can be written together.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description 模考历史列表接口相关bean
 */
public class MockTestHistoryBean implements Serializable {

    /**
     * Unset ints here and below read as 0, so a zero code or ret cannot be told apart from a field
     * that was never filled.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Stays null until setResults is called; callers looping over getResults must handle null as
     * well as an empty list.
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

    /**
     * Returns the stored list object itself, so adding or removing elements through it changes
     * this bean's contents.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested, so it can be built and filled without an outer instance. It must stay
     * Serializable, because serializing the outer bean with a list holding these elements would
     * otherwise throw NotSerializableException.
     */
    public static class ResultsBean implements Serializable {

        private String umcId;
        private String srName;
        private int examTime;
        /**
         * srId, umcId, userId and wcId are Strings here, while MockTestResultBean stores wcId as
         * an int, so values cannot pass between them without conversion.
         */
        private String srId;
        private int exerNum;
        private String userId;
        private int lastPos;
        private int simId;
        /**
         * score keeps fractions such as 87.5, whereas totalScore is an int and holds only whole
         * numbers.
         */
        private double score;
        /**
         * finish and delete default to false when never set; because their getters use the is
         * prefix, their bean-style property names are finish and delete.
         */
        private boolean finish;
        private int rt;
        /**
         * lastPos and lastPosition are two separate ints with independent setters; writing one
         * never updates the other.
         */
        private int lastPosition;
        private int totalScore;
        private int finishSimExamCount;
        private int lastPage;
        private int totalPage;
        private String wcId;
        private boolean delete;
        private int progress;
        /**
         * srDate is kept as raw text; nothing here parses or validates it as a date.
         */
        private String srDate;
        private int time;

        public String getUmcId() {
            return umcId;
        }

        public void setUmcId(String umcId) {
            this.umcId = umcId;
        }

        public String getSrName() {
            return srName;
        }

        public void setSrName(String srName) {
            this.srName = srName;
        }

        public int getExamTime() {
            return examTime;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public String getSrId() {
            return srId;
        }

        public void setSrId(String srId) {
            this.srId = srId;
        }

        public int getExerNum() {
            return exerNum;
        }

        public void setExerNum(int exerNum) {
            this.exerNum = exerNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getLastPos() {
            return lastPos;
        }

        public void setLastPos(int lastPos) {
            this.lastPos = lastPos;
        }

        public int getSimId() {
            return simId;
        }

        public void setSimId(int simId) {
            this.simId = simId;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public int getRt() {
            return rt;
        }

        public void setRt(int rt) {
            this.rt = rt;
        }

        public int getLastPosition() {
            return lastPosition;
        }

        public void setLastPosition(int lastPosition) {
            this.lastPosition = lastPosition;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getFinishSimExamCount() {
            return finishSimExamCount;
        }

        public void setFinishSimExamCount(int finishSimExamCount) {
            this.finishSimExamCount = finishSimExamCount;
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

        public String getWcId() {
            return wcId;
        }

        public void setWcId(String wcId) {
            this.wcId = wcId;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getSrDate() {
            return srDate;
        }

        public void setSrDate(String srDate) {
            this.srDate = srDate;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
