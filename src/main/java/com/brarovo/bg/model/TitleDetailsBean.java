/*
 * Gson target for one item's details: the title and text fields, eight option strings a to h,
 * answer keys as strings and three int counters.
 */
package com.brarovo.bg.model;

public class TitleDetailsBean {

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
        private String econtent;
        private String jcontent;
        private String analyze;
        /**
         * Options a to h are eight fixed fields. Any option whose key is absent stays null, so the
         * number of options has to be found by checking them for null.
         */
        private String a;
        private String b;
        private String c;
        private String d;
        private String e;
        private String f;
        private String g;
        private String h;
        private String keyType;
        /**
         * rightKey and userKey are plain strings, and this class neither compares them nor
         * interprets keyType.
         */
        private String rightKey;
        private String userKey;
        /**
         * The counters read as 0 when absent. Any ratio derived from them must guard against
         * pracTimesAmount being 0, and integer division of 3 by 4 gives 0, not 0.75.
         */
        private int starCount;
        private int pracTimesAmount;
        private int correctTimesAmount;

        public String getTitle() {
            return title;
        }

        public String getEcontent() {
            return econtent;
        }

        public String getJcontent() {
            return jcontent;
        }

        public String getAnalyze() {
            return analyze;
        }

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getD() {
            return d;
        }

        public String getE() {
            return e;
        }

        public String getF() {
            return f;
        }

        public String getG() {
            return g;
        }

        public String getH() {
            return h;
        }

        public String getKeyType() {
            return keyType;
        }

        public String getRightKey() {
            return rightKey;
        }

        public String getUserKey() {
            return userKey;
        }

        public int getStarCount() {
            return starCount;
        }

        public int getPracTimesAmount() {
            return pracTimesAmount;
        }

        public int getCorrectTimesAmount() {
            return correctTimesAmount;
        }
    }
}
