/*
 * Gson target for a list of mock test entries. Only the entries implement Serializable, so a
 * single entry can be serialized but the envelope cannot.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public class MockTestListBean {

    private int code;
    private String message;
    private List<ResultsBean> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements Serializable {

        private String examName;
        /**
         * examTime and time are separate int fields. Both read as 0 when missing, and this class
         * fixes no unit for them.
         */
        private int examTime;
        private int time;
        /**
         * inComPleteSRId and lastPosition are ints that default to 0, so 0 is also what an absent
         * value looks like.
         */
        private int inComPleteSRId;
        private int lastPosition;
        private String simId;
        private String lastDate;
        private String memo;
        private String simType;
        private int exerNum;
        /**
         * Scores come as strings while exerNum and simCount are ints, so any arithmetic on scores
         * needs the caller to parse them first.
         */
        private String totalScore;
        private int simCount;
        private String lastScore;

        public String getExamName() {
            return examName;
        }

        public int getExamTime() {
            return examTime;
        }

        public int getTime() {
            return time;
        }

        public int getInComPleteSRId() {
            return inComPleteSRId;
        }

        public int getLastPosition() {
            return lastPosition;
        }

        public String getSimId() {
            return simId;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getMemo() {
            return memo;
        }

        public String getSimType() {
            return simType;
        }

        public int getExerNum() {
            return exerNum;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public int getSimCount() {
            return simCount;
        }

        public String getLastScore() {
            return lastScore;
        }
    }
}
