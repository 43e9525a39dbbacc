/*
 * Gson target for a list of teacher records, all string fields, including a course name and
 * number, a work unit, a degree and two picture fields.
 */
package com.brarovo.bg.model;

import java.util.List;

public class TeacherInfoBean {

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

        private String tchName;
        private String courseName;
        private String workUnit;
        private String degree;
        /**
         * courseNo is a string, so leading zeros or letters survive parsing unchanged.
         */
        private String courseNo;
        private String sex;
        /**
         * pic1 and picFileName are kept apart, and nothing here builds a path or URL from the file
         * name.
         */
        private String pic1;
        private String picFileName;

        public String getTchName() {
            return tchName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public String getDegree() {
            return degree;
        }

        public String getCourseNo() {
            return courseNo;
        }

        public String getSex() {
            return sex;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPicFileName() {
            return picFileName;
        }
    }
}
