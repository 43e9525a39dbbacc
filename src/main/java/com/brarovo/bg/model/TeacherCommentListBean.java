/*
 * Gson target for a list of comment entries. Each entry has user and question ids, up to three
 * picture fields, text, a time string and two counters. The entries implement Serializable and the
 * envelope does not, and goodNum is the one field with a setter.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public class TeacherCommentListBean {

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

        private String qid;
        private String userId;
        private String umcId;
        private String commentId;
        private String quserName;
        /**
         * fromPosition is a string, not an int, so any position math needs a parse first.
         */
        private String fromPosition;
        private String pptId;
        private String exerId;
        /**
         * The three picture slots are separate fields rather than a list, and any of them is null
         * when its key is absent.
         */
        private String qpic1;
        private String qpic2;
        private String qpic3;
        private String quserPic;
        private String qcontent;
        /**
         * qtimeDiff stays the server's string; no time arithmetic happens here.
         */
        private String qtimeDiff;
        private String title;
        private String sex;
        private String guserId;
        private int goodNum;
        /**
         * commentCount defaults to 0 when missing, as goodNum does.
         */
        private int commentCount;

        public String getQid() {
            return qid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUmcId() {
            return umcId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getQuserName() {
            return quserName;
        }

        public String getFromPosition() {
            return fromPosition;
        }

        public String getPptId() {
            return pptId;
        }

        public String getExerId() {
            return exerId;
        }

        public String getQpic1() {
            return qpic1;
        }

        public String getQpic2() {
            return qpic2;
        }

        public String getQpic3() {
            return qpic3;
        }

        public String getQuserPic() {
            return quserPic;
        }

        public String getQcontent() {
            return qcontent;
        }

        public String getQtimeDiff() {
            return qtimeDiff;
        }

        public String getTitle() {
            return title;
        }

        public String getSex() {
            return sex;
        }

        public String getGuserId() {
            return guserId;
        }

        public int getGoodNum() {
            return goodNum;
        }

        /**
         * This is the only setter, so a caller can change the count on an entry it already holds
         * without parsing a new reply.
         */
        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}
