/*
 * Holds a status code, a message and a ret value together with a list of ResultsBean records. Each
 * record carries one entry's question and comment texts, up to three picture strings on each side
 * with a count for each side, counters, flags and identifiers. Nothing here computes or checks a
 * value: every setter stores its argument and every getter returns it, so any meaning or
 * consistency between fields is up to the code that fills or reads them. Both classes implement
 * Serializable, so an instance and its records can be written with Java serialization, provided
 * the list object stored in results is itself serializable.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here or in ResultsBean changes that value, and bytes written before the change
 * will then fail to read back.
 */
public class ExerciseQuestionsBean implements Serializable{

    /**
     * Primitive fields start at 0 and reference fields at null. An instance whose setters were
     * never called reports code 0, ret 0, a null message and a null results list, not an empty
     * one.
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

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * The list reference is kept as passed, not copied. Adding to or clearing the caller's list
     * later changes what getResults returns, and passing null stores null.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested, so a record holds no reference to an enclosing ExerciseQuestionsBean and can
     * be created and serialized on its own; none of its fields has an initializer.
     */
    public static class ResultsBean implements Serializable{

        private String agenName;
        private String commentContent;
        private String commentId;
        /**
         * commentPic1 to commentPic3 and commentPicNum are unrelated fields. Setting commentPicNum
         * to 2 leaves all three picture strings as they were, so a reader that loops up to the
         * count must still expect null in any slot.
         */
        private String commentPic1;
        private String commentPic2;
        private String commentPic3;
        private int commentPicNum;
        /**
         * commentTime is a long, while qtime, qtimeDiff, ctimeDiff and questionTime are Strings
         * kept exactly as given. Nothing in this class converts between them or parses any of the
         * strings.
         */
        private long commentTime;
        private String commentTitle;
        private String ctimeDiff;
        private String exerId;
        private String fromPosition;
        private int goodNum;
        private String qcontent;
        /**
         * qpicNum is stored apart from qpic1 to qpic3 in the same way, so qpicNum 3 with only
         * qpic1 set is accepted as is.
         */
        private String qpic1;
        private String qpic2;
        private String qpic3;
        private int qpicNum;
        private String qtime;
        private String qtype;
        private String title;
        private String wcId;
        private String courseId;
        private String pptId;


        //以下为学生的问题部分

        /**
         * 是否显示分隔符
         */
        private boolean splitLine;
        /**
         * 提问者ID
         */
        private String guserId;
        /**
         * 回复总数
         */
        private int commentCount;
        /**
         *是否为教师
         */
        private boolean teacher;
        /**
         *回复老师名字
         */
        private String ugName;
        /**
         *回复同学的名字
         */
        private String cuserName;
        /**
         *回复者头像
         */
        private String userPic;
        /**
         * 回复者的性别
         */
        private String sex;
        /**
         *回复时间
         */
        private String qtimeDiff;

        /**
         *回复状态 ，是否采纳
         */
        private boolean  valid;

        /**
         * umcId, userId and guserId are three independent Strings; the class never compares them
         * or copies one into another.
         */
        private String  umcId;

        private String  userId;



        /**
         *老师的提问名字
         */
        private String  quserName;

        /**教研老师回复的次数*/
        private int cgoodNum;



        /*追加提问时间 用于完结后显示时间*/
        private String questionTime;
        /* 问题是否完结*/
        private boolean resolved;
        /*该提问下面是否有未读提问*/
        private boolean read;
        /**
         * qcount is not derived from any list or from commentCount. It is whatever the last
         * setQcount call stored, and 0 if there was none.
         */
        private String qid;
        private int qcount;

        /**
         * Boolean properties use is-prefixed getters, the JavaBean form, so bean introspection
         * names them splitLine, valid, teacher, resolved and read. Renaming a getter renames the
         * property it exposes.
         */
        public boolean isSplitLine() {
            return splitLine;
        }

        public void setSplitLine(boolean splitLine) {
            this.splitLine = splitLine;
        }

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

        public long getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(long commentTime) {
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

        /**
         * commentCount is never counted from records. It holds only what setCommentCount stored,
         * so it can differ from any list the caller holds.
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

        /**
         * cgoodNum and goodNum are two separate int counters; setting one never changes the other,
         * and both start at 0.
         */
        public int getCgoodNum() {
            return cgoodNum;
        }

        public void setCgoodNum(int cgoodNum) {
            this.cgoodNum = cgoodNum;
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
    }
}
