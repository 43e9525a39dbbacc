/*
 * Reply whose single results object carries one string id, pvideoID.
 */
package com.brarovo.bg.model;

import java.io.Serializable;

public class PPTFilePathBean {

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
     * Only the inner object is Serializable, so it can be serialized and the envelope cannot.
     */
    public static class ResultsBean implements Serializable {

        private String pvideoID;

        public String getPvideoID() {
            return pvideoID;
        }
    }
}
