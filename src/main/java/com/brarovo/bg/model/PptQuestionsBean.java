/*
 * Uses the same header layout as the other result beans (code, message, ret plus a list of
 * ResultsBean). Both the outer and the nested class are marked Serializable, so an instance can be
 * written with Java object serialization. Each nested entry flattens one record's text, counts,
 * picture slots, user fields and ids into plain fields with getters and setters. Nothing is
 * computed or validated. Unset fields keep Java defaults, so results is null until setResults is
 * called.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and data serialized before such a change then
 * fails to deserialize with an InvalidClassException.
 */
public class PptQuestionsBean implements Serializable {

    private int code;
    private String message;
    private int ret;
    /**
     * Declared as the List interface, so serialization succeeds only if the list actually stored
     * is itself serializable, as ArrayList is. A non-serializable list implementation causes a
     * NotSerializableException when the bean is written.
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

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Accepts null and keeps the caller's list by reference.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Must stay Serializable: serializing the outer bean also serializes every element of results,
     * and one non-serializable element fails the whole write.
     */
    public static class ResultsBean implements Serializable {
        private boolean splitLine;//列表是否需要分隔线

        public boolean isSplitLine() {
            return splitLine;
        }

        public void setSplitLine(boolean splitLine) {
            this.splitLine = splitLine;
        }

        /**
         * 是否已解决
         */
        private boolean resolved;

        /**
         * A free String; no set of allowed values is enforced here.
         */
        private String qtype;

        /**
         * Boolean getters in this class use the is prefix (isResolved, isTeacher, isSplitLine),
         * while all other fields use get.
         */
        public boolean isResolved() {
            return resolved;
        }

        public void setResolved(boolean resolved) {
            this.resolved = resolved;
        }

        public String getQtype() {
            return qtype;
        }

        public void setQtype(String qtype) {
            this.qtype = qtype;
        }

        private String commentTitle;
        private String ugName;
        private String cuserName;
        /**
         * Counts such as qcount, cgoodNum, goodNum, commentCount, qpicNum and commentPicNum are
         * ints that default to 0 and have no range checks.
         */
        private int qcount;
        private String userPic;
        /**
         * ctimeDiff and qtimeDiff are Strings stored as given; nothing here computes them from
         * qtime or commentTime.
         */
        private String ctimeDiff;
        private int cgoodNum;
        private int commentCount;
        /**
         * qpicNum is not tied to qpic1 to qpic3, nor is commentPicNum tied to commentPic1 to
         * commentPic3, so a count can disagree with how many picture fields are non-null.
         */
        private int qpicNum;
        private String qtimeDiff;
        private int commentPicNum;
        private String qcontent;
        private String umcId;
        private String commentPic1;
        private String guserId;
        private String agenName;
        private String qpic2;
        private String commentPic2;
        /**
         * Typed Object, so any value can be stored and callers must check its runtime type before
         * use. It is also the one field whose serializability depends on what is stored: a
         * non-serializable object here makes writing the whole bean fail.
         */
        private Object commentTime;
        private String commentId;
        private String commentPic3;
        private String quserPic;
        /**
         * Read with isTeacher() rather than a get accessor.
         */
        private boolean teacher;
        private String userId;
        private String sex;
        private String exerId;
        private String qpic3;
        private String qid;
        private String title;
        private String qpic1;
        private int goodNum;
        private String qtime;
        private String commentContent;
        private String quserName;
        private String fromPosition;
        private String wcId;
        private String pptId;
        private String courseId;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getQcontent() {
            return qcontent;
        }

        public void setQcontent(String qcontent) {
            this.qcontent = qcontent;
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

        /**
         * The three question picture slots are independent; setting qpic2 does not require qpic1.
         */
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

        /**
         * fromPosition, wcId, pptId, courseId and exerId are independent Strings, and none is
         * checked against another.
         */
        public String getFromPosition() {
            return fromPosition;
        }

        public void setFromPosition(String fromPosition) {
            this.fromPosition = fromPosition;
        }

        public String getWcId() {
            return wcId;
        }

        public void setWcId(String wcId) {
            this.wcId = wcId;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getQpicNum() {
            return qpicNum;
        }

        public void setQpicNum(int qpicNum) {
            this.qpicNum = qpicNum;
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

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentTitle() {
            return commentTitle;
        }

        public void setCommentTitle(String commentTitle) {
            this.commentTitle = commentTitle;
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

        public String getCtimeDiff() {
            return ctimeDiff;
        }

        public void setCtimeDiff(String ctimeDiff) {
            this.ctimeDiff = ctimeDiff;
        }

        public int getCgoodNum() {
            return cgoodNum;
        }

        public void setCgoodNum(int cgoodNum) {
            this.cgoodNum = cgoodNum;
        }

        public int getQcount() {
            return qcount;
        }

        public void setQcount(int qcount) {
            this.qcount = qcount;
        }

        public String getAgenName() {
            return agenName;
        }

        public void setAgenName(String agenName) {
            this.agenName = agenName;
        }

        /**
         * Returns the raw Object; casting it to an expected type throws ClassCastException if a
         * different type was stored.
         */
        public Object getCommentTime() {
            return commentTime;
        }

        /**
         * Accepts any object or null with no type check.
         */
        public void setCommentTime(Object commentTime) {
            this.commentTime = commentTime;
        }

        public String getQuserPic() {
            return quserPic;
        }

        public void setQuserPic(String quserPic) {
            this.quserPic = quserPic;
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

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getExerId() {
            return exerId;
        }

        public void setExerId(String exerId) {
            this.exerId = exerId;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        /**
         * A plain String; nothing enforces that it is unique across the entries in results.
         */
        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Last accessor; the value is stored without trimming or null checks.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
