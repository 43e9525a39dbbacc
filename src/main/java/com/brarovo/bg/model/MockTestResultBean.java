/*
 * Models a response envelope whose results list holds one record per exercise item, each carrying
 * text content, option strings, answer keys, counters and flags. Like the other beans here, it
 * only stores and returns what the setters receive, with no validation or derived fields. The
 * boolean isAnalyze and the String analyze share the setter name setAnalyze, so which field a call
 * writes depends only on the argument's compile-time type.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description 模考试卷题目模型
 */
public class MockTestResultBean implements Serializable {

    /**
     * Envelope fields read 0 or null until set; a results list that was never set comes back as
     * null, not empty.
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
     * Hands back the stored list itself, so callers that sort or filter it in place change this
     * bean.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Distinct from the ResultsBean nested in the other beans of this package despite the shared
     * simple name; qualify it as MockTestResultBean.ResultsBean to pick this one. It stays
     * Serializable so the outer list can be serialized with it.
     */
    public static class ResultsBean implements Serializable {

        private String econtent;
        private int catId;
        private int pptId;
        private String exerId;
        private String userKey;
        private String title;
        private String prName;
        /**
         * correctTimesAmount, pracTimesAmount and accuracyAmount are independent ints; none is
         * computed from another here.
         */
        private int correctTimesAmount;
        private String myCollectionId;
        private int pracTimesAmount;
        // a..h hold the answer options A..H
        private String c;
        private String ueId;
        private String d;
        private String e;
        private String matRef;
        /**
         * optNum is a separate int that is neither derived from nor checked against how many of
         * the one-letter String fields are non-null.
         */
        private int optNum;
        private String exerType;
        private String keyType;
        /**
         * rightKey and keyType are stored as given text. Nothing here compares rightKey with a
         * user's choice or sets correct from it, so correct must be supplied by the caller.
         */
        private String rightKey;
        private int freqCoeff;
        private int diffCoeff;
        private String f;
        /**
         * wcId is an int here but a String in the history and question beans, so copying it across
         * needs an explicit conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private int wcId;
        private String h;
        private String analyze;
        private String a;
        private String b;
        private String g;
        /**
         * htmlTag, correct and isAnalyze all default to false when never set.
         */
        private boolean htmlTag;
        private boolean correct;
        private int accuracyAmount;
        private String jcontent;
        private String source;
        /**
         * Under JavaBeans naming, isAnalyze() and getAnalyze() both describe a property called
         * analyze: one is boolean, backed by this field, and the other is a String, backed by the
         * analyze field.
         */
        private boolean isAnalyze;
        private int position;
        private int starCount;
        private int reviewExerGroupRecId;
        /**
         * score is a double and holds fractional marks, unlike the int counters above it.
         */
        private  double score;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isAnalyze() {
            return isAnalyze;
        }

        /**
         * Writes the boolean field isAnalyze; the setAnalyze(String) overload writes the String
         * field analyze instead. A call with a literal true picks this one, while a call with null
         * picks the String overload, because null cannot convert to boolean.
         */
        public void setAnalyze(boolean analyze) {
            isAnalyze = analyze;
        }

        public String getEcontent() {
            return econtent;
        }

        public void setEcontent(String econtent) {
            this.econtent = econtent;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }

        public int getReviewExerGroupRecId() {
            return reviewExerGroupRecId;
        }

        public void setReviewExerGroupRecId(int reviewExerGroupRecId) {
            this.reviewExerGroupRecId = reviewExerGroupRecId;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public int getPptId() {
            return pptId;
        }

        public void setPptId(int pptId) {
            this.pptId = pptId;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrName() {
            return prName;
        }

        public void setPrName(String prName) {
            this.prName = prName;
        }

        public int getCorrectTimesAmount() {
            return correctTimesAmount;
        }

        public void setCorrectTimesAmount(int correctTimesAmount) {
            this.correctTimesAmount = correctTimesAmount;
        }

        public String getMyCollectionId() {
            return myCollectionId;
        }

        public void setMyCollectionId(String myCollectionId) {
            this.myCollectionId = myCollectionId;
        }

        public int getPracTimesAmount() {
            return pracTimesAmount;
        }

        public void setPracTimesAmount(int pracTimesAmount) {
            this.pracTimesAmount = pracTimesAmount;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getUeId() {
            return ueId;
        }

        public void setUeId(String ueId) {
            this.ueId = ueId;
        }

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        public String getMatRef() {
            return matRef;
        }

        public void setMatRef(String matRef) {
            this.matRef = matRef;
        }

        public int getOptNum() {
            return optNum;
        }

        public void setOptNum(int optNum) {
            this.optNum = optNum;
        }

        public String getExerType() {
            return exerType;
        }

        public void setExerType(String exerType) {
            this.exerType = exerType;
        }

        public String getKeyType() {
            return keyType;
        }

        public void setKeyType(String keyType) {
            this.keyType = keyType;
        }

        public String getRightKey() {
            return rightKey;
        }

        public void setRightKey(String rightKey) {
            this.rightKey = rightKey;
        }

        public int getFreqCoeff() {
            return freqCoeff;
        }

        public void setFreqCoeff(int freqCoeff) {
            this.freqCoeff = freqCoeff;
        }

        public int getDiffCoeff() {
            return diffCoeff;
        }

        public void setDiffCoeff(int diffCoeff) {
            this.diffCoeff = diffCoeff;
        }

        public String getF() {
            return f;
        }

        public void setF(String f) {
            this.f = f;
        }

        public int getWcId() {
            return wcId;
        }

        public void setWcId(int wcId) {
            this.wcId = wcId;
        }

        public String getH() {
            return h;
        }

        public void setH(String h) {
            this.h = h;
        }

        public String getAnalyze() {
            return analyze;
        }

        /**
         * Writes the String field analyze, not the boolean flag; a call of setAnalyze(null) lands
         * here.
         */
        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getG() {
            return g;
        }

        public void setG(String g) {
            this.g = g;
        }

        public boolean isHtmlTag() {
            return htmlTag;
        }

        public void setHtmlTag(boolean htmlTag) {
            this.htmlTag = htmlTag;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public int getAccuracyAmount() {
            return accuracyAmount;
        }

        public void setAccuracyAmount(int accuracyAmount) {
            this.accuracyAmount = accuracyAmount;
        }

        public String getJcontent() {
            return jcontent;
        }

        public void setJcontent(String jcontent) {
            this.jcontent = jcontent;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
