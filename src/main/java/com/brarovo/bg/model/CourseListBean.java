/*
 * Wraps a response envelope whose results are course entries that also serve as rows of a
 * multi-type list from the BaseRecyclerViewAdapterHelper library. Each ResultsBean carries course
 * and product fields plus an itemType, which the adapter reads through getItemType to choose a row
 * layout. The type is set at construction and can be replaced later with setItemType; the HEAD, MY
 * and EXPIRED constants give it the values 0, 1 and 2. Both classes implement Serializable so an
 * envelope and its rows can be passed whole.
 */
package com.brarovo.bg.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable{

    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults; header rows made with new ResultsBean(HEAD) can sit in the same list
     * as course rows because both are the same type.
     */
    private List<ResultsBean> results;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Implementing MultiItemEntity is what lets one list mix header rows and course rows, since
     * the adapter asks each element for getItemType.
     */
    public static class ResultsBean  implements Serializable,MultiItemEntity {

        private String courseId;
        private String courseName;
        private String dmName;
        private String courseNo;
        private String picFileName;
        private String image;
        private String specialName;
        private String umcId;
        private String productId;
        private int exerNum;
        private int finishExerNum;
        /**
         * homeOrderNumber is stored as given; the bean does not sort or check any list by it.
         */
        private int homeOrderNumber;
        private int pptNum;
        /**
         * score and totalScore are separate ints with no check that score stays at or below
         * totalScore.
         */
        private int score;
        private int totalScore;
        /**
         * umcOverdue is stored apart from itemType; setting it to true does not switch the row to
         * EXPIRED, which only setItemType or the constructor can do.
         */
        private boolean umcOverdue;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Declared without an initializer, but the only constructor always assigns it, so every
         * instance starts with the type passed in.
         */
        private int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
        // 头部（自有课程，公共）
        public static final int HEAD = 0;
        // 我的课程
        public static final int MY = 1;
        // 过期课程
        public static final int EXPIRED= 2;
        /**
         * As the only constructor it removes Java's default no-argument one, so every new
         * ResultsBean must name its type; for example new ResultsBean(ResultsBean.MY) yields
         * getItemType() == 1.
         */
        public ResultsBean(int itemType) {
            this.itemType = itemType;
        }

        public String getSpecialName() {
            return specialName;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public int getHomeOrderNumber() {
            return homeOrderNumber;
        }

        public void setHomeOrderNumber(int homeOrderNumber) {
            this.homeOrderNumber = homeOrderNumber;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }


        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getFinishExerNum() {
            return finishExerNum;
        }

        public void setFinishExerNum(int finishExerNum) {
            this.finishExerNum = finishExerNum;
        }

        public int getPptNum() {
            return pptNum;
        }

        public void setPptNum(int pptNum) {
            this.pptNum = pptNum;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getPicFileName() {
            return picFileName;
        }

        public void setPicFileName(String picFileName) {
            this.picFileName = picFileName;
        }

        public String getCourseNo() {
            return courseNo;
        }

        public void setCourseNo(String courseNo) {
            this.courseNo = courseNo;
        }

        public String getDmName() {
            return dmName;
        }

        public void setDmName(String dmName) {
            this.dmName = dmName;
        }

        public boolean isUmcOverdue() {
            return umcOverdue;
        }

        public void setUmcOverdue(boolean umcOverdue) {
            this.umcOverdue = umcOverdue;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }





        public int getExerNum() {
            return exerNum;
        }

        public void setExerNum(int exerNum) {
            this.exerNum = exerNum;
        }

        public String getUmcId() {
            return umcId;
        }

        public void setUmcId(String umcId) {
            this.umcId = umcId;
        }
    }
}
