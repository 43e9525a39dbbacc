/*
 * Holds a status code, a message and a ret value plus a list of ResultsBean records, each
 * describing one exercise. A record holds its text fields, option strings a to h with an option
 * count, a right key and a user key, practice and accuracy counters, and identifiers such as
 * catId, pptId, wcId and myCollectionId. Setters store their argument unchanged and getters return
 * it, and nothing checks that the options, keys and counts agree with each other. Both classes
 * implement Serializable, so the nested records can be serialized along with the outer object.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the derived one changes whenever a field here or in
 * ResultsBean is added, removed or retyped.
 */
public class FavoritesExerciseBean implements Serializable{

    private int code;
    private String message;
    private int ret;
    /**
     * setResults keeps the caller's list itself, so later changes to that list show through
     * getResults. An instance whose results were never set returns null here.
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
     * Static nested, holding no link to an outer FavoritesExerciseBean, so records can be built or
     * kept apart from any list.
     */
    public static class ResultsBean implements Serializable{

        /**
         * accuracyAmount, correctTimesAmount and pracTimesAmount are separate ints, and no ratio
         * is computed. Setting pracTimesAmount to 10 and correctTimesAmount to 7 leaves
         * accuracyAmount at its prior value, or 0 if it was never set.
         */
        private int accuracyAmount;
        private String analyze;
        /**
         * analyze holds text and analyzes holds a flag, and the two are independent. Storing
         * analysis text does not make isAnalyzes return true until setAnalyzes(true) is called.
         */
        private boolean analyzes;
        private String catId;
        private int correctTimesAmount;
        private int diffCoeff;
        private String econtent;
        private String exerId;
        private String exerType;
        private int freqCoeff;
        /**
         * htmlTag is only stored; econtent, jcontent and the option strings are kept exactly as
         * given whatever its value.
         */
        private boolean htmlTag;
        private String jcontent;
        private String keyType;
        private String matRef;
        private String myCollectionId;
        /**
         * optNum is not tied to the option fields. optNum 4 with e to h still set is accepted, so
         * a reader should not assume slots past the count are null.
         */
        private int optNum;
        // option texts A to H, named after the JSON keys
        private String a;
        private String b;
        private String c;
        private String d;
        private String e;
        private String f;
        private String g;
        private String h;
        /**
         * position defaults to 0, which cannot be told apart from an explicit 0.
         */
        private int position;
        private String pptId;
        /**
         * pptPlayTimes and pracTimesAmount are only stored here, never incremented, and as ints
         * they top out at 2,147,483,647.
         */
        private int pptPlayTimes;
        private int pracTimesAmount;
        private String prName;
        /**
         * rightKey and userKey are both plain Strings and nothing here compares them; judging an
         * answer is left to whoever reads both.
         */
        private String rightKey;
        private String source;
        /**
         * starCount, like freqCoeff and diffCoeff, is an int with no range enforced, so negative
         * or large values are stored unchanged.
         */
        private int starCount;
        private String title;
        private String wcId;
        private String userKey;

        /**
         * Accessors are not in field order; the order of members has no effect on behaviour.
         */
        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isAnalyzes() {
            return analyzes;
        }

        public void setAnalyzes(boolean analyzes) {
            this.analyzes = analyzes;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getPptId() {
            return pptId;
        }

        public void setPptId(String pptId) {
            this.pptId = pptId;
        }

        public String getExerId() {
            return exerId;
        }

        public void setExerId(String exerId) {
            this.exerId = exerId;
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

        public String getWcId() {
            return wcId;
        }

        public void setWcId(String wcId) {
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

        public void setAnalyze(String analyze) {
            this.analyze = analyze;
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

        public int getAccuracyAmount() {
            return accuracyAmount;
        }

        public void setAccuracyAmount(int accuracyAmount) {
            this.accuracyAmount = accuracyAmount;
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

        public String getJcontent() {
            return jcontent;
        }

        public void setJcontent(String jcontent) {
            this.jcontent = jcontent;
        }

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }

        public int getPptPlayTimes() {
            return pptPlayTimes;
        }

        public void setPptPlayTimes(int pptPlayTimes) {
            this.pptPlayTimes = pptPlayTimes;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
