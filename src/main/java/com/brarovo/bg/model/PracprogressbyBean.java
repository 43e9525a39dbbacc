/*
 * Holds one progress record with the same code, message and ret header as the other beans, but
 * here results is a single ResultsBean rather than a list. The nested bean pairs integer counts
 * (finish, correct and amount numbers) with String rates and scores. Nothing here derives a rate
 * from its counts, so each value is kept exactly as set. Two boolean fields each have two accessor
 * pairs, and both pairs read and write the same field.
 */
package com.brarovo.bg.model;

public class PracprogressbyBean {

    private int code;
    private String message;
    private int ret;
    /**
     * A single object, not a List; it is null until setResults is called, so callers must check it
     * before reading any counts.
     */
    private ResultsBean results;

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

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * Scores and rates are Strings while counts are ints, and this class never converts
         * between them. For example, spptFinishRate is never recomputed from spptFinishNum and
         * spptNumAmount.
         */
        private String simExamScore;
        private int pptAmountNum;
        private int allScore;
        /**
         * Backed by both isPPT()/setPPT and isIsPPT()/setIsPPT. Either pair reaches this same
         * field, so a write through one is seen by the other. Example: setIsPPT(true) makes
         * isPPT() return true.
         */
        private boolean isPPT;
        private int spptFinishNum;
        /**
         * Likewise shared by isReview()/setReview and isIsReview()/setIsReview.
         */
        private boolean isReview;
        private int examCorrectNum;
        private String spptFinishRate;
        private String examCorrectRate;
        private int simExamFinishNum;
        private String sexerFinishRate;
        private int examAmountNum;
        /**
         * Starts with an uppercase letter, as does SimExamFinishRate, but its accessors are still
         * getSimExamItem and setSimExamItem.
         */
        private int SimExamItem;
        private int spptNumAmount;
        private String SimExamFinishRate;
        private String examScore;
        private int sexerFinishNum;
        private int pptFinishNum;
        private String pptFinishRate;
        private String simExamAverageScore;
        private int sexerCorrectNum;
        private int examFinishNum;
        private int sexerNumAmount;
        private String sexerCorrectRate;
        private String examFinishRate;

        public boolean isPPT() {
            return isPPT;
        }

        /**
         * The parameter PPT differs from the field isPPT, so the assignment needs no this
         * qualifier.
         */
        public void setPPT(boolean PPT) {
            isPPT = PPT;
        }

        public boolean isReview() {
            return isReview;
        }

        public void setReview(boolean review) {
            isReview = review;
        }

        public int getSimExamItem() {
            return SimExamItem;
        }

        /**
         * The parameter simExamItem differs in case from the field SimExamItem, so the plain
         * assignment writes the field. Renaming the parameter to match the field exactly would
         * make the statement assign the parameter to itself.
         */
        public void setSimExamItem(int simExamItem) {
            SimExamItem = simExamItem;
        }

        public String getSimExamFinishRate() {
            return SimExamFinishRate;
        }

        public void setSimExamFinishRate(String simExamFinishRate) {
            SimExamFinishRate = simExamFinishRate;
        }

        public int getPptFinishNum() {
            return pptFinishNum;
        }

        public void setPptFinishNum(int pptFinishNum) {
            this.pptFinishNum = pptFinishNum;
        }

        public int getExamFinishNum() {
            return examFinishNum;
        }

        public void setExamFinishNum(int examFinishNum) {
            this.examFinishNum = examFinishNum;
        }

        public String getSimExamScore() {
            return simExamScore;
        }

        public void setSimExamScore(String simExamScore) {
            this.simExamScore = simExamScore;
        }

        public int getSpptFinishNum() {
            return spptFinishNum;
        }

        public void setSpptFinishNum(int spptFinishNum) {
            this.spptFinishNum = spptFinishNum;
        }

        public String getSexerCorrectRate() {
            return sexerCorrectRate;
        }

        public void setSexerCorrectRate(String sexerCorrectRate) {
            this.sexerCorrectRate = sexerCorrectRate;
        }

        public int getExamAmountNum() {
            return examAmountNum;
        }

        public void setExamAmountNum(int examAmountNum) {
            this.examAmountNum = examAmountNum;
        }

        public int getSpptNumAmount() {
            return spptNumAmount;
        }

        public void setSpptNumAmount(int spptNumAmount) {
            this.spptNumAmount = spptNumAmount;
        }

        public int getSexerCorrectNum() {
            return sexerCorrectNum;
        }

        public void setSexerCorrectNum(int sexerCorrectNum) {
            this.sexerCorrectNum = sexerCorrectNum;
        }

        public int getExamCorrectNum() {
            return examCorrectNum;
        }

        public void setExamCorrectNum(int examCorrectNum) {
            this.examCorrectNum = examCorrectNum;
        }

        public int getSimExamFinishNum() {
            return simExamFinishNum;
        }

        public void setSimExamFinishNum(int simExamFinishNum) {
            this.simExamFinishNum = simExamFinishNum;
        }

        public String getSpptFinishRate() {
            return spptFinishRate;
        }

        public void setSpptFinishRate(String spptFinishRate) {
            this.spptFinishRate = spptFinishRate;
        }

        public int getPptAmountNum() {
            return pptAmountNum;
        }

        public void setPptAmountNum(int pptAmountNum) {
            this.pptAmountNum = pptAmountNum;
        }

        /**
         * Second getter for the same isPPT field that isPPT() reads.
         */
        public boolean isIsPPT() {
            return isPPT;
        }

        /**
         * Writes the same field as setPPT; because the parameter shares the field name here, the
         * this qualifier is required.
         */
        public void setIsPPT(boolean isPPT) {
            this.isPPT = isPPT;
        }

        public int getAllScore() {
            return allScore;
        }

        public void setAllScore(int allScore) {
            this.allScore = allScore;
        }

        public String getPptFinishRate() {
            return pptFinishRate;
        }

        public void setPptFinishRate(String pptFinishRate) {
            this.pptFinishRate = pptFinishRate;
        }

        public int getSexerFinishNum() {
            return sexerFinishNum;
        }

        public void setSexerFinishNum(int sexerFinishNum) {
            this.sexerFinishNum = sexerFinishNum;
        }

        /**
         * Second getter for isReview, returning the same value as isReview().
         */
        public boolean isIsReview() {
            return isReview;
        }

        /**
         * Writes the same field as setReview; this distinguishes the field from the same-named
         * parameter.
         */
        public void setIsReview(boolean isReview) {
            this.isReview = isReview;
        }

        public String getExamCorrectRate() {
            return examCorrectRate;
        }

        public void setExamCorrectRate(String examCorrectRate) {
            this.examCorrectRate = examCorrectRate;
        }

        public String getExamScore() {
            return examScore;
        }

        public void setExamScore(String examScore) {
            this.examScore = examScore;
        }

        public int getSexerNumAmount() {
            return sexerNumAmount;
        }

        public void setSexerNumAmount(int sexerNumAmount) {
            this.sexerNumAmount = sexerNumAmount;
        }

        public String getSexerFinishRate() {
            return sexerFinishRate;
        }

        public void setSexerFinishRate(String sexerFinishRate) {
            this.sexerFinishRate = sexerFinishRate;
        }

        public String getSimExamAverageScore() {
            return simExamAverageScore;
        }

        public void setSimExamAverageScore(String simExamAverageScore) {
            this.simExamAverageScore = simExamAverageScore;
        }

        public String getExamFinishRate() {
            return examFinishRate;
        }

        /**
         * Last accessor; examFinishRate is stored as given, with no check that it agrees with
         * examFinishNum or examAmountNum.
         */
        public void setExamFinishRate(String examFinishRate) {
            this.examFinishRate = examFinishRate;
        }
    }
}
