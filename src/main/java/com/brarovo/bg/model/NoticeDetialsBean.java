/*
 * Gson target for one notice's title, publish time and content, wrapped in the usual code and
 * message envelope.
 */
package com.brarovo.bg.model;

public class NoticeDetialsBean {

    private int code;
    private String message;
    private ResultsBean results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {

        private String title;
        private String pubTime;
        /**
         * content is the raw string from the reply; no formatting or unescaping is done here.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getContent() {
            return content;
        }
    }
}
