/*
 * Carries a response envelope whose results list holds exercise records. Each record has question
 * text fields, lettered slots, the right key and key type, the user's key, correctness and finish
 * flags, difficulty and frequency coefficients, practice and correct-count totals, and chapter,
 * slide and collection ids. All members are stored and returned directly with no validation or
 * derived values, so calls can come in any order. Both classes implement Serializable so an
 * envelope and its records can be passed as one object.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * The serialized form depends on the computed stream version of this class and its nested
 * ResultsBean, so changing any field breaks reading streams written before the change.
 */
public class ChapterExerciseBean implements Serializable{

    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults runs, and setResults keeps the given list reference rather than a
     * copy.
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
     * Fields start at 0, false or null, so an unset int such as optNum or score cannot be told
     * apart from a real zero.
     */
    public static class ResultsBean implements Serializable{

        private int accuracyAmount;
        private String analyze;
        private String catId;
        private int correctTimesAmount;
        private boolean correct;
        private int diffCoeff;
        private String econtent;
        private String exerId;
        private String exerType;
        private int freqCoeff;
        private boolean htmlTag;
        /**
         * Two members share the name analyze. This boolean is read by isAnalyze() and written by
         * setAnalyze(boolean), while the String analyze uses getAnalyze() and setAnalyze(String).
         * The argument type alone picks the field a call changes: setAnalyze(true) sets this flag,
         * setAnalyze("text") sets the string, and setAnalyze(null) resolves to the String overload
         * because a primitive boolean cannot take null.
         */
        private boolean isAnalyze;
        /**
         * isMultiExer is an int, not a boolean, and goes through getIsMultiExer and
         * setIsMultiExer, storing whatever number it is given.
         */
        private int isMultiExer;
        private String jcontent;
        private String matRef;
        /**
         * optNum is a separate count; nothing here ties it to how many of the letter fields a to h
         * are non-null.
         */
        private int optNum;
        /**
         * position and score are plain ints with no bounds, so negatives are stored unchanged.
         */
        private int position;
        private int pracTimesAmount;
        private String prId;
        private String prName;
        /**
         * rightKey, userKey and keyType are independent strings; the bean never compares rightKey
         * with userKey, so isCorrect returns only what setCorrect last stored.
         */
        private String rightKey;
        private int score;
        private int starCount;
        private String title;
        private String ueId;
        private String userKey;
        /**
         * wcId is an int while catId, exerId, prId, ueId and pptId are strings, so it cannot keep
         * leading zeros or hold non-digit ids.
         */
        private int wcId;
        private String pptId;
        private String myCollectionId;
        // option texts A to H
        private String a;
        private String b;
        private String c;
        private String d;
        private String e;
        private String f;
        private String g;
        private String h;
        private String keyType;
        /**
         * finish is held apart from correct, so a record can carry any combination of the two
         * flags.
         */
        private boolean finish;
        private String source;

        public boolean isAnalyze() {
            return isAnalyze;
        }

        public void setAnalyze(boolean analyze) {
            isAnalyze = analyze;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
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

        public String getPrId() {
            return prId;
        }

        public void setPrId(String prId) {
            this.prId = prId;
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

        /**
         * The parameter is named completePracTimesAmount, but the value goes into
         * correctTimesAmount, and getCorrectTimesAmount reads it back.
         */
        public void setCorrectTimesAmount(int completePracTimesAmount) {
            this.correctTimesAmount = completePracTimesAmount;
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

        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }

        public int getIsMultiExer() {
            return isMultiExer;
        }

        public void setIsMultiExer(int isMultiExer) {
            this.isMultiExer = isMultiExer;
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

        /**
         * The parameter is named editTag, but it is stored in htmlTag, which isHtmlTag returns.
         */
        public void setHtmlTag(boolean editTag) {
            this.htmlTag = editTag;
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

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

    }
}
