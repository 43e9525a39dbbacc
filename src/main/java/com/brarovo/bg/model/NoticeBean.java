/*
 * Gson target for a list of notices, each holding an id, a title and a publish time, all strings.
 */
package com.brarovo.bg.model;

import java.util.List;

public class NoticeBean {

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

    public static class ResultsBean {

        /**
         * noticeId is kept as a string, and entries with no id key get null here.
         */
        private String noticeId;
        private String title;
        private String pubTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public String getPubTime() {
            return pubTime;
        }
    }
}
