/*
 * Gson target for a list of entries, each with a group name, several string ids and three int
 * counters. The entries are Serializable while the envelope is not.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public class StringYaTiListBean {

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

        private String reviewExerGroupName;
        /**
         * The ids are strings, so compare them with equals rather than ==.
         */
        private String reviewExerGroupId;
        private String umcrId;
        private String reviewId;
        /**
         * lastPosition, exerNum and progress are ints that read as 0 when absent, and this class
         * enforces no range on them.
         */
        private int lastPosition;
        private int exerNum;
        private int progress;

        public String getReviewExerGroupName() {
            return reviewExerGroupName;
        }

        public String getReviewExerGroupId() {
            return reviewExerGroupId;
        }

        public String getUmcrId() {
            return umcrId;
        }

        public String getReviewId() {
            return reviewId;
        }

        public int getLastPosition() {
            return lastPosition;
        }

        public int getExerNum() {
            return exerNum;
        }

        public int getProgress() {
            return progress;
        }
    }
}
