/*
 * Gson target for a reply whose results object holds two strings, prname and pvid.
 */
package com.brarovo.bg.model;

public class GetCacheBean {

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

    /**
     * The whole object is null when results is missing, so readers must check it before calling
     * its getters.
     */
    public static class ResultsBean {

        private String prname;
        private String pvid;

        public String getPrname() {
            return prname;
        }

        public String getPvid() {
            return pvid;
        }
    }
}
