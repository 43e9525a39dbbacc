/*
 * Gson target for a single course detail reply. The envelope holds one results object, which
 * carries text fields, counts and a nested list of teachers. Gson fills the private fields by
 * name, so each field name must match its JSON key.
 */
package com.brarovo.bg.model;

import java.util.List;

public class CourseDetailBean {

    private int code;
    private String message;
    /**
     * Unlike the list replies, results here is one object, and it is null when the key is absent
     * or null.
     */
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

        private String matName;
        private String writer;
        private String pubNo;
        private String pubName;
        /**
         * coverPic and pic are separate strings, and nothing here derives one from the other.
         */
        private String coverPic;
        private String pic;
        private String tchName;
        /**
         * These int counts read as 0 when their keys are missing, so a zero cannot be told apart
         * from an absent value.
         */
        private int totalNum;
        private int pptTime;
        private int pptNum;
        private int exerNum;
        private int simExamStoreExerNum;
        private int spptTimeAmount;
        private int spptNum;
        private int sexerNum;
        /**
         * Null rather than empty when the reply carries no teacherList key.
         */
        private List<TeacherListBean> teacherList;

        public String getMatName() {
            return matName;
        }

        public String getWriter() {
            return writer;
        }

        public String getPubNo() {
            return pubNo;
        }

        public String getPubName() {
            return pubName;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getPic() {
            return pic;
        }

        public String getTchName() {
            return tchName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getPptTime() {
            return pptTime;
        }

        public int getPptNum() {
            return pptNum;
        }

        public int getExerNum() {
            return exerNum;
        }

        public int getSimExamStoreExerNum() {
            return simExamStoreExerNum;
        }

        public int getSpptTimeAmount() {
            return spptTimeAmount;
        }

        public int getSpptNum() {
            return spptNum;
        }

        public int getSexerNum() {
            return sexerNum;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        /**
         * Only pic1 and tchName have setters, so these two are the fields a caller can replace
         * after parsing; the rest stay as sent.
         */
        public static class TeacherListBean {

            private String teacherId;
            private String pic1;
            private String tchName;
            private String sex;

            public String getTeacherId() {
                return teacherId;
            }

            public String getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }

            public String getTchName() {
                return tchName;
            }

            public void setTchName(String tchName) {
                this.tchName = tchName;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
