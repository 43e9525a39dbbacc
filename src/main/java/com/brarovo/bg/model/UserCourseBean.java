/*
 * Gson target for a list of entries, each with an int ctype, content and createTime strings, and
 * two string ids, ucid and umcid.
 */
package com.brarovo.bg.model;

import java.util.List;

public class UserCourseBean {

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
         * ctype reads as 0 when absent.
         */
        private int ctype;
        private String content;
        private String createTime;
        /**
         * ucid and umcid are separate ids and stay null when their keys are missing.
         */
        private String ucid;
        private String umcid;

        public int getCtype() {
            return ctype;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUcid() {
            return ucid;
        }

        public String getUmcid() {
            return umcid;
        }
    }
}
