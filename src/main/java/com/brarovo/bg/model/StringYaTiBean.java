/*
 * Holds the envelope of code, message, ret and a list of nested ResultsBean records. Both the
 * outer class and the nested class implement Serializable, so the whole tree can go through Java
 * object serialization provided the list object is itself serializable. Each record holds strings,
 * ints and booleans, including eight single-letter string fields and a flag whose getter shares a
 * name with a string field. Accessors only read or overwrite fields, and nothing is validated or
 * derived.
 */
package com.brarovo.bg.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
 * removing a field or method changes that value, and streams written before the change then fail
 * to read with InvalidClassException.
 */
public class StringYaTiBean implements Serializable {

    private int code;
    private String message;
    private int ret;
    /**
     * At serialization time the list must be a serializable implementation such as ArrayList, or
     * writing fails with NotSerializableException. It is stored and returned by reference.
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
     * It must be Serializable too, because every list element is written along with the outer
     * object. All its fields are String, int or boolean, which serialize directly.
     */
    public static class ResultsBean implements Serializable{

        private int accuracyAmount;
        private String analyze;
        private String catId;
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
         * optNum is set separately and is never computed from how many of the eight single-letter
         * fields below hold a value.
         */
        private int optNum;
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
        private String reviewExerGroupRecId;
        /**
         * Nothing here compares rightKey with any answer or sets correct; correct changes only
         * through setCorrect.
         */
        private String rightKey;
        private int score;
        private String source;
        private int starCount;
        private String title;
        private String ueId;
        private String userKey;
        private String wcId;
        /**
         * Defaults to 0, and setting it does not move the record within the results list.
         */
        private int position;
        /**
         * This boolean is distinct from the analyze string above. isAnalyze() reads this flag,
         * while getAnalyze() reads the text.
         */
        private boolean isAnalyze;
        /**
         * Starts false, so a record that never had setCorrect called reads as false.
         */
        private boolean correct;//判断是否做对题目了

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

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
         * It overloads setAnalyze(String) further down, and the compiler picks by argument type:
         * setAnalyze(true) sets the flag and setAnalyze("text") sets the string. setAnalyze(null)
         * goes to the String version, because a primitive boolean cannot take null.
         */
        public void setAnalyze(boolean analyze) {
            isAnalyze = analyze;
        }

        public String getReviewExerGroupRecId() {
            return reviewExerGroupRecId;
        }

        public void setReviewExerGroupRecId(String reviewExerGroupRecId) {
            this.reviewExerGroupRecId = reviewExerGroupRecId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        /**
         * Reads matRef, which is declared lower in the class; declaration order does not matter
         * for instance fields in Java.
         */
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

        /**
         * An ordinary instance field that defaults to null, and it is serialized like the rest.
         */
        private String matRef;

        public String getAnalyze() {
            return analyze;
        }

        /**
         * Writes only the String field; the boolean flag of the same base name keeps its value.
         */
        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }

        public String getEcontent() {
            return econtent;
        }

        public void setEcontent(String econtent) {
            this.econtent = econtent;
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

        /**
         * The flag is only stored: no accessor here strips, escapes or renders tags in the content
         * fields.
         */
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

        /**
         * starCount, score, accuracyAmount and the other counters are unbounded ints stored as
         * given, with no range check.
         */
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

        /**
         * source, like every string field, is returned exactly as it was last set, or null if it
         * never was.
         */
        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
