/*
 * Gson target for one results object holding four fee and price numbers, two flags, two strings
 * and a nested list of province and exam date pairs.
 */
package com.brarovo.bg.model;

import java.util.List;

public class UserCourseInfoBean {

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
         * The four amounts parse as double and read as 0.0 when absent, so 0.0 cannot be told
         * apart from a missing amount.
         */
        private double agencyFee;
        private double reviewFee;
        private double qualityPrice;
        private double reviewPrice;
        /**
         * Both flags default to false when their keys are missing. Gson maps them by the field
         * names isPractice and isSimExam, not by the getters.
         */
        private boolean isPractice;
        private boolean isSimExam;
        private String pptDownloadUrl;
        private String shareTxt;
        /**
         * Null, not empty, when examList is absent; each entry's examDate stays a string.
         */
        private List<ExamListBean> examList;

        public double getAgencyFee() {
            return agencyFee;
        }

        public double getReviewFee() {
            return reviewFee;
        }

        public double getQualityPrice() {
            return qualityPrice;
        }

        public double getReviewPrice() {
            return reviewPrice;
        }

        public boolean isIsPractice() {
            return isPractice;
        }

        public boolean isIsSimExam() {
            return isSimExam;
        }

        public String getPptDownloadUrl() {
            return pptDownloadUrl;
        }

        public String getShareTxt() {
            return shareTxt;
        }

        public List<ExamListBean> getExamList() {
            return examList;
        }

        public static class ExamListBean {

            private String province;
            private String examDate;

            public String getProvince() {
                return province;
            }

            public String getExamDate() {
                return examDate;
            }
        }
    }
}
