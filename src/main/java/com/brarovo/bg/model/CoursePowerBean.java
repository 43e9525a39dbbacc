/*
 * Gson target whose results holds three boolean flags, each false when its key is absent.
 */
package com.brarovo.bg.model;

public class CoursePowerBean {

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

        /**
         * Gson matches on the field name, so the JSON key must be isPPT; the getter name isIsPPT
         * plays no part in parsing.
         */
        private boolean isPPT;
        private boolean isSimExam;
        private boolean isReview;

        public boolean isIsPPT() {
            return isPPT;
        }

        public boolean isIsSimExam() {
            return isSimExam;
        }

        public boolean isIsReview() {
            return isReview;
        }
    }
}
