/*
 * Holds a response envelope whose results list carries records of 42 independent fields: Strings
 * for ids, names, text and picture references, ints for counts, booleans for flags, and one
 * untyped Object. Nothing here links a count to the fields it might count or fills one field from
 * another. Every value is whatever its setter last received, and every getter returns it
 * unchanged.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

public class MyQuestionBean implements Serializable {

    /**
     * code, message and ret read 0, null and 0 until set, and results stays null until setResults
     * runs.
     */
    private int code;
    private String message;
    private int ret;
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

    /**
     * Returns the stored reference; null here means no list was set, which callers should check
     * before looping.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * A static nested, serializable record that shares its simple name with the nested records of
     * the other beans here; qualify it as MyQuestionBean.ResultsBean when more than one is in
     * scope.
     */
    public static class ResultsBean implements Serializable {

        /**
         * commentTime is typed Object, so it accepts any value, such as a number or a String.
         * Readers must check its runtime type before casting, because a cast to the wrong type
         * throws ClassCastException. For serialization to succeed, the value stored here must
         * itself be serializable.
         */
        private Object commentTime;
        /**
         * ctimeDiff, qtime, qtimeDiff and questionTime are plain Strings; no time arithmetic or
         * formatting happens in this class.
         */
        private String ctimeDiff;
        private String fromPosition;
        private String courseId;
        /**
         * pptId and wcId are Strings here, while MockTestResultBean stores them as ints, so values
         * moving between the two need parsing or String.valueOf.
         */
        private String pptId;
        private String exerId;
        private String commentId;
        private String qtype;
        private String wcId;
        private String qtime;
        /**
         * goodNum and cgoodNum are separate counters, as are qcount and commentCount; each changes
         * only through its own setter.
         */
        private int goodNum;
        /**
         * resolved, read, teacher and valid default to false, so a record whose flags were never
         * set reads as false rather than unknown.
         */
        private boolean resolved;
        private boolean read;
        private String questionTime;
        private int qcount;
        private String qtimeDiff;
        /**
         * commentPicNum and qpicNum are not tied to the picture fields: setting commentPic2 leaves
         * commentPicNum unchanged, and a count of 3 is accepted while all three picture fields are
         * null.
         */
        private int commentPicNum;
        private String guserId;
        private boolean teacher;
        private String ugName;
        private String cuserName;
        private String umcId;
        private String userId;
        /**
         * quserName and cuserName are stored separately from userId and guserId; nothing here
         * keeps names in step with ids.
         */
        private String quserName;
        private String agenName;
        private String userPic;
        private String qid;
        /**
         * sex is free text; no set of allowed values is enforced.
         */
        private String sex;
        /**
         * qcontent, title and commentContent are stored as given, with no length limit or markup
         * handling in this class.
         */
        private String qcontent;
        private String title;
        private int cgoodNum;
        private int commentCount;
        private boolean valid;
        private String commentTitle;
        /**
         * There are exactly three comment picture slots and three question picture slots; a fourth
         * image has no field to go in.
         */
        private String commentPic1;
        private String commentPic2;
        private String commentPic3;
        private String qpic1;
        private String qpic2;
        private String qpic3;
        private int qpicNum;
        private String commentContent;

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public String getUmcId() {
            return umcId;
        }

        public void setUmcId(String umcId) {
            this.umcId = umcId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getQuserName() {
            return quserName;
        }

        public void setQuserName(String quserName) {
            this.quserName = quserName;
        }

        public String getAgenName() {
            return agenName;
        }

        public void setAgenName(String agenName) {
            this.agenName = agenName;
        }

        /**
         * Returns exactly what setCommentTime stored, with no conversion, so a String set here
         * comes back as a String.
         */
        public Object getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(Object commentTime) {
            this.commentTime = commentTime;
        }

        public String getCtimeDiff() {
            return ctimeDiff;
        }

        public void setCtimeDiff(String ctimeDiff) {
            this.ctimeDiff = ctimeDiff;
        }

        public String getCommentPic1() {
            return commentPic1;
        }

        public void setCommentPic1(String commentPic1) {
            this.commentPic1 = commentPic1;
        }

        public String getCommentPic2() {
            return commentPic2;
        }

        public void setCommentPic2(String commentPic2) {
            this.commentPic2 = commentPic2;
        }

        public String getCommentPic3() {
            return commentPic3;
        }

        public void setCommentPic3(String commentPic3) {
            this.commentPic3 = commentPic3;
        }

        public int getQpicNum() {
            return qpicNum;
        }

        public void setQpicNum(int qpicNum) {
            this.qpicNum = qpicNum;
        }

        public String getFromPosition() {
            return fromPosition;
        }

        public void setFromPosition(String fromPosition) {
            this.fromPosition = fromPosition;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getExerId() {
            return exerId;
        }

        public void setExerId(String exerId) {
            this.exerId = exerId;
        }

        public String getCommentTitle() {
            return commentTitle;
        }

        public void setCommentTitle(String commentTitle) {
            this.commentTitle = commentTitle;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getQpic1() {
            return qpic1;
        }

        public void setQpic1(String qpic1) {
            this.qpic1 = qpic1;
        }

        public String getQpic2() {
            return qpic2;
        }

        public void setQpic2(String qpic2) {
            this.qpic2 = qpic2;
        }

        public String getQpic3() {
            return qpic3;
        }

        public void setQpic3(String qpic3) {
            this.qpic3 = qpic3;
        }

        public String getQcontent() {
            return qcontent;
        }

        public void setQcontent(String qcontent) {
            this.qcontent = qcontent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQtype() {
            return qtype;
        }

        public void setQtype(String qtype) {
            this.qtype = qtype;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getWcId() {
            return wcId;
        }

        public void setWcId(String wcId) {
            this.wcId = wcId;
        }

        public String getQtime() {
            return qtime;
        }

        public void setQtime(String qtime) {
            this.qtime = qtime;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public boolean isResolved() {
            return resolved;
        }

        public void setResolved(boolean resolved) {
            this.resolved = resolved;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getQuestionTime() {
            return questionTime;
        }

        public void setQuestionTime(String questionTime) {
            this.questionTime = questionTime;
        }

        public int getQcount() {
            return qcount;
        }

        public void setQcount(int qcount) {
            this.qcount = qcount;
        }

        public String getQtimeDiff() {
            return qtimeDiff;
        }

        public void setQtimeDiff(String qtimeDiff) {
            this.qtimeDiff = qtimeDiff;
        }

        public int getCommentPicNum() {
            return commentPicNum;
        }

        public void setCommentPicNum(int commentPicNum) {
            this.commentPicNum = commentPicNum;
        }

        public String getGuserId() {
            return guserId;
        }

        public void setGuserId(String guserId) {
            this.guserId = guserId;
        }

        public boolean isTeacher() {
            return teacher;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }

        public String getUgName() {
            return ugName;
        }

        public void setUgName(String ugName) {
            this.ugName = ugName;
        }

        public String getCuserName() {
            return cuserName;
        }

        public void setCuserName(String cuserName) {
            this.cuserName = cuserName;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public int getCgoodNum() {
            return cgoodNum;
        }

        public void setCgoodNum(int cgoodNum) {
            this.cgoodNum = cgoodNum;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * commentCount accepts any int, including negatives, since no range is checked.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }
    }
}
