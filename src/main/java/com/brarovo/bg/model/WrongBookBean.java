/*
 * Holds a reply made of three status values (code, message, ret) and a list of ResultsBean
 * records, each describing one question entry with its option texts, answer key, practice counters
 * and flags. Both types only store and return values: setters keep their argument unchanged and
 * getters hand back that same value or reference, with no checks. Both implement Serializable so
 * an instance, including every list entry, can go through Java object serialization.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to read back
 * with InvalidClassException.
 */
public class WrongBookBean implements Serializable{

    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults runs; for serialization to succeed the list object passed in must
     * itself be serializable, as ArrayList is.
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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Keeps the given reference, so a list shared with other code stays shared.
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }



    /**
     * Must stay Serializable: serializing the outer bean writes each list element too, and a
     * non-serializable element would make it throw NotSerializableException.
     */
    public static class ResultsBean implements Serializable{

        /**
         * analyze holds text while analyzes is a separate boolean; they are set independently and
         * the class does not keep them in step.
         */
        private String analyze;

        private boolean analyzes;

        // option texts, keyed a..h in the response
        private String b;
        private String c;
        private String d;
        private String e;
        private String g;
        private String h;
        private String f;

        /**
         * Plain int with default 0; the class gives it no meaning or bounds, so whatever sets it
         * decides what 0 means.
         */
        private int position;

        private String econtent;
        private String jcontent;
        private String estbTime;
        /**
         * Primitive booleans default to false and use is accessors, so bean introspection exposes
         * them as the delFlag and htmlTag properties.
         */
        private boolean delFlag;
        private boolean htmlTag;
        private int starCount;

        private String userId;
        /**
         * Some ids here are int while prId, exerId and others are String; moving an id between
         * these kinds changes its accessors' signatures and the serialized form.
         */
        private int wcId;
        private int score;
        private int catId;
        private int diffCoeff;
        private String prId;
        private String exerId; //题目ID
        private String pptId;
        private String exerType;
        private String prName;
        private String umcId;
        private String title; //题目标题
        private String rightKey;
        private String matRef;
        private String wrongId; //错题ID
        private String keyType;
        /**
         * optNum is stored independently of the option fields a to h; nothing checks that it
         * matches how many of them are non-null.
         */
        private int optNum;
        private String source;
        private String a;
        /**
         * Counters are plain ints with no derivation here: accuracyAmount is not computed from
         * correctTimesAmount and pracTimesAmount, so all three must be set by the caller, and as
         * an int it holds no fractional part.
         */
        private int correctTimesAmount;
        private int pracTimesAmount;
        private int accuracyAmount;//正确率
        private int freqCoeff;

        public boolean isAnalyzes() {
            return analyzes;
        }

        public void setAnalyzes(boolean analyzes) {
            this.analyzes = analyzes;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getG() {
            return g;
        }

        public void setG(String g) {
            this.g = g;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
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

        public int getCorrectTimesAmount() {
            return correctTimesAmount;
        }

        public void setCorrectTimesAmount(int correctTimesAmount) {
            this.correctTimesAmount = correctTimesAmount;
        }

        public int getPracTimesAmount() {
            return pracTimesAmount;
        }

        public void setPracTimesAmount(int pracTimesAmount) {
            this.pracTimesAmount = pracTimesAmount;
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

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getPrId() {
            return prId;
        }

        public void setPrId(String prId) {
            this.prId = prId;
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
         * Returns userKey, whose declaration comes after this method; Java lets method bodies use
         * a field declared later in the class, so the order does not matter.
         */
        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getPrName() {
            return prName;
        }

        public void setPrName(String prName) {
            this.prName = prName;
        }


        /**
         * Declared among the methods rather than with the other fields; it is still an ordinary
         * instance field and is serialized like the rest.
         */
        private String userKey;



        public String getWrongId() {
            return wrongId;
        }

        public void setWrongId(String wrongId) {
            this.wrongId = wrongId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getAccuracyAmount() {
            return accuracyAmount;
        }

        public void setAccuracyAmount(int accuracyAmount) {
            this.accuracyAmount = accuracyAmount;
        }

        public boolean isHtmlTag() {
            return htmlTag;
        }

        public void setHtmlTag(boolean htmlTag) {
            this.htmlTag = htmlTag;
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

        public String getEstbTime() {
            return estbTime;
        }

        public void setEstbTime(String estbTime) {
            this.estbTime = estbTime;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }
    }
}
