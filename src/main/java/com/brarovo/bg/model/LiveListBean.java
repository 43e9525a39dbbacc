/*
 * Gson target for a list reply of live entries. Both the envelope and each entry implement
 * Serializable, so either can be written with Java serialization, for example into a Bundle.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public class LiveListBean implements Serializable {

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

        /**
         * liveStatus and isBackLive are plain ints that read as 0 when absent, and this class
         * gives no meaning to their values.
         */
        private int liveStatus;
        private int isBackLive;
        private String channelId;
        private String replayId;
        private String title;
        private String teacherName;
        /**
         * Start and end dates stay as the server's strings; no parsing or time zone handling
         * happens here.
         */
        private String startDate;
        private String endDate;

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getIsBackLive() {
            return isBackLive;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getReplayId() {
            return replayId;
        }

        public String getTitle() {
            return title;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
