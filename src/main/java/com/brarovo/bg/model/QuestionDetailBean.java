/*
 * Holds a result envelope of two ints, a message string and a list of nested ResultsBean records,
 * each record being a flat set of string, int and boolean fields. Every getter returns its field
 * as stored and every setter overwrites it; nothing is computed, checked or derived. Until a
 * setter runs, values sit at Java defaults: null for strings and the list, 0 for ints, false for
 * booleans. The outer object and its records share no state except the list reference that
 * setResults stores and getResults hands back.
 */
package com.brarovo.bg.model;

import java.util.List;

/**
 * It does not implement Serializable, unlike StringYaTiBean in the same package, so standard Java
 * object serialization rejects an instance with NotSerializableException.
 */
public class QuestionDetailBean {

    /**
     * code and ret are independent ints, and nothing keeps them consistent. Both read 0 until set,
     * and a caller cannot tell that apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setMessage runs, so callers that print or compare it must allow for null.
     */
    private String message;
    private int ret;
    /**
     * Null until setResults runs, so looping over getResults() on a fresh bean throws
     * NullPointerException.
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
     * Returns the stored reference rather than a copy, so adding to or removing from the returned
     * list changes this bean's contents.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show up through getResults();
     * passing null empties the field again.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Being static, it needs no enclosing QuestionDetailBean, and its implicit no-argument
     * constructor is enough: new QuestionDetailBean.ResultsBean() gives a record with every field
     * at its default.
     */
    public static class ResultsBean {

        /**
         * cgoodNum and goodNum are separate ints; setting one never touches the other.
         */
        private int cgoodNum;
        private String commentContent;
        private int commentCount;
        private String commentId;
        /**
         * The three picture slots and commentPicNum are stored independently, and the count is
         * never recomputed from them. For example, a fresh record given only setCommentPic1 still
         * reports getCommentPicNum() as 0.
         */
        private String commentPic1;
        private String commentPic2;
        private String commentPic3;
        private int commentPicNum;
        /**
         * Time values are kept as plain strings with no parsing. Comparing them with
         * String.compareTo is textual, so "9" sorts after "10".
         */
        private String commentTime;
        private String commentTitle;
        private String courseId;
        private String ctime;
        private String ctimeDiff;
        private String cuserId;
        private String cuserName;
        private String cuserPic;
        private String exerId;
        private String fromPosition;
        private int goodNum;
        private String gcuserId;
        private String guserId;
        private String pid;
        private String pname;
        private String pptId;
        private String qcontent;
        private String qid;
        /**
         * qpic1 to qpic3 and qpicNum follow the same rule as the comment pictures: the count is
         * whatever was last set, whatever the slots hold.
         */
        private String qpic1;
        private String qpic2;
        private String qpic3;
        private int qpicNum;
        private String qtime;
        private String qtimeDiff;
        private String qtype;
        private String quserName;
        private String quserPic;
        /**
         * resolved, teacher, courseTeacher and valid all start false, so a record whose flags were
         * never set reads as not resolved and not a teacher.
         */
        private boolean resolved;
        private String sex;
        private boolean teacher;
        private String title;
        private String ugName;
        private String umcId;
        private String userId;
        private String userKey;
        private String wcId;
        /**
         * courseTeacher is independent of teacher: any combination of the two can be stored, and
         * neither setter updates the other.
         */
        private boolean courseTeacher;//是否是课程老师

        /**
         * With an is-prefixed getter, JavaBeans naming exposes this as the boolean property
         * "valid".
         */
        private boolean  valid;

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

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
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

        /**
         * Returns the stored count only; it never looks at qpic1 to qpic3.
         */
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

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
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

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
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

        /**
         * commentCount is a stored int with no tie to how many comment fields are filled.
         */
        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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

        /**
         * Reads only the teacher field; courseTeacher has its own getter at isCourseTeacher.
         */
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

        public int getCgoodNum() {
            return cgoodNum;
        }

        public void setCgoodNum(int cgoodNum) {
            this.cgoodNum = cgoodNum;
        }

        public String getQuserPic() {
            return quserPic;
        }

        public void setQuserPic(String quserPic) {
            this.quserPic = quserPic;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public boolean isCourseTeacher() {
            return courseTeacher;
        }

        public void setCourseTeacher(boolean courseTeacher) {
            this.courseTeacher = courseTeacher;
        }

        public String getCuserId() {
            return cuserId;
        }

        public void setCuserId(String cuserId) {
            this.cuserId = cuserId;
        }

        public String getCuserPic() {
            return cuserPic;
        }

        public void setCuserPic(String cuserPic) {
            this.cuserPic = cuserPic;
        }

        /**
         * gcuserId, guserId, cuserId and userId are four separate strings, and each accessor pair
         * reaches only its own field.
         */
        public String getGcuserId() {
            return gcuserId;
        }

        public void setGcuserId(String gcuserId) {
            this.gcuserId = gcuserId;
        }
    }
}
