/*
 * Holds one response-shaped record: three header values (code, message, ret) and a list of
 * ResultsBean entries, each a flat set of question fields with plain getters and setters. No
 * method computes, validates or converts anything. Each accessor stores or returns its field as
 * given, so callers fill an instance through the setters and read it back through the getters in
 * any order. Unset fields keep Java defaults: 0 for ints, false for booleans, and null for Strings
 * and the results list.
 */
package com.brarovo.bg.model;

import java.util.List;

public class PPTBean {

    /**
     * code and ret are independent ints; nothing here ties one to the other or to message.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Stays null until setResults is called, so callers that iterate getResults must handle null.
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
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * show up in this bean.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list are
     * visible here; null is accepted.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested class, so entries can be created without an enclosing PPTBean instance.
     */
    public static class ResultsBean {
        /**
         * Boolean flag kept apart from the String field analyze below; the two setAnalyze
         * overloads decide which of them is written.
         */
        private boolean isAnalyze;

        public boolean isAnalyze() {
            return isAnalyze;
        }

        /**
         * The overload is chosen by argument type: setAnalyze(true) writes this boolean, while
         * setAnalyze("text") goes to the String overload and writes analyze. Example: after
         * setAnalyze(true), isAnalyze() returns true and getAnalyze() is still null.
         */
        public void setAnalyze(boolean analyze) {
            isAnalyze = analyze;
        }

        /**
         * Counters such as accuracyAmount, correctTimesAmount, pracTimesAmount and starCount are
         * plain ints with no range check, so negative or any other values are stored as passed.
         */
        private int accuracyAmount;
        private String analyze;
        private String catId;
        /**
         * Read through isCorrect(), the boolean getter form, not getCorrect().
         */
        private boolean correct;
        private int correctTimesAmount;
        private int diffCoeff;
        private String econtent;
        private String exerId;
        private String exerType;
        private int freqCoeff;
        private boolean htmlTag;
        private String jcontent;
        private String keyType;
        private String myCollectionId;
        /**
         * optNum is not checked against the single-letter fields below; nothing stops it
         * disagreeing with how many of a to h are non-null.
         */
        private int optNum;
        // answer options A to H
        private String a;
        private String b;
        private String c;
        private String d;
        private String e;
        private String f;
        private String g;
        private String h;
        private String pptId;
        private int pracTimesAmount;
        private String prName;
        private String rightKey;
        private int score;
        private String source;
        private int starCount;
        private String title;

        /**
         * Some fields, such as reviewExerGroupRecId, wcId and userKey, are declared after the
         * methods that use them; Java resolves field access regardless of declaration order.
         */
        private String ueId;

        private String matRef;

        /**
         * Reads reviewExerGroupRecId, whose declaration follows this accessor.
         */
        public String getReviewExerGroupRecId() {
            return reviewExerGroupRecId;
        }

        public void setReviewExerGroupRecId(String reviewExerGroupRecId) {
            this.reviewExerGroupRecId = reviewExerGroupRecId;
        }

        private String reviewExerGroupRecId;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * userKey and rightKey are separate fields, and nothing here compares them.
         */
        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getWcId() {
            return wcId;
        }

        public void setWcId(String wcId) {
            this.wcId = wcId;
        }

        private String wcId;
        private String userKey;

        public String getUeId() {
            return ueId;
        }

        public void setUeId(String ueId) {
            this.ueId = ueId;
        }


        public String getMatRef() {
            return matRef;
        }

        public void setMatRef(String matRef) {
            this.matRef = matRef;
        }

        public int getAccuracyAmount() {
            return accuracyAmount;
        }

        public void setAccuracyAmount(int accuracyAmount) {
            this.accuracyAmount = accuracyAmount;
        }

        public String getAnalyze() {
            return analyze;
        }

        /**
         * The String overload of setAnalyze; it leaves the boolean isAnalyze untouched.
         */
        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public int getCorrectTimesAmount() {
            return correctTimesAmount;
        }

        public void setCorrectTimesAmount(int correctTimesAmount) {
            this.correctTimesAmount = correctTimesAmount;
        }

        public int getDiffCoeff() {
            return diffCoeff;
        }

        public void setDiffCoeff(int diffCoeff) {
            this.diffCoeff = diffCoeff;
        }

        public String getEcontent() {
            return econtent;
        }

        public void setEcontent(String econtent) {
            this.econtent = econtent;
        }

        public String getExerId() {
            return exerId;
        }

        public void setExerId(String exerId) {
            this.exerId = exerId;
        }

        public String getExerType() {
            return exerType;
        }

        public void setExerType(String exerType) {
            this.exerType = exerType;
        }

        public int getFreqCoeff() {
            return freqCoeff;
        }

        public void setFreqCoeff(int freqCoeff) {
            this.freqCoeff = freqCoeff;
        }

        /**
         * htmlTag is only a stored flag; no content field is parsed or escaped based on it.
         */
        public boolean isHtmlTag() {
            return htmlTag;
        }

        public void setHtmlTag(boolean htmlTag) {
            this.htmlTag = htmlTag;
        }

        public String getJcontent() {
            return jcontent;
        }

        public void setJcontent(String jcontent) {
            this.jcontent = jcontent;
        }

        public String getKeyType() {
            return keyType;
        }

        public void setKeyType(String keyType) {
            this.keyType = keyType;
        }

        public String getMyCollectionId() {
            return myCollectionId;
        }

        public void setMyCollectionId(String myCollectionId) {
            this.myCollectionId = myCollectionId;
        }

        public int getOptNum() {
            return optNum;
        }

        public void setOptNum(int optNum) {
            this.optNum = optNum;
        }

        /**
         * The accessors from getA to setH each map to exactly one single-letter field, and none of
         * them looks at optNum.
         */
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

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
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

        public String getF() {
            return f;
        }

        public void setF(String f) {
            this.f = f;
        }

        public String getG() {
            return g;
        }

        public void setG(String g) {
            this.g = g;
        }

        public String getH() {
            return h;
        }

        public void setH(String h) {
            this.h = h;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        public int getPracTimesAmount() {
            return pracTimesAmount;
        }

        public void setPracTimesAmount(int pracTimesAmount) {
            this.pracTimesAmount = pracTimesAmount;
        }

        public String getPrName() {
            return prName;
        }

        public void setPrName(String prName) {
            this.prName = prName;
        }

        /**
         * Stored verbatim with no format enforced, so any String, including null, is accepted.
         */
        public String getRightKey() {
            return rightKey;
        }

        public void setRightKey(String rightKey) {
            this.rightKey = rightKey;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Last accessor of ResultsBean; as with the others, the value is stored without trimming
         * or null checks.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
