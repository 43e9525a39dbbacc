/*
 * Holds a status reply in three top-level values (code, message, ret) plus one nested ResultsBean
 * of settings, and does nothing else: every setter stores its argument unchanged and every getter
 * returns the last stored value. Nothing is validated or copied, and no method reads another
 * field, so fields can be filled in any order. The int fields read 0 and the reference fields read
 * null until set, so a caller cannot tell an unset number from a real zero.
 */
package com.brarovo.bg.model;

/**
 * Unlike WrongBookBean, neither this class nor its ResultsBean implements Serializable, so Java
 * object serialization of an instance fails with NotSerializableException.
 */
public class WaterMarKnewBean {

    private int code;
    private String message;
    /**
     * ret is kept separate from code; the class never compares or combines the two, so any rule
     * linking them is up to the caller.
     */
    private int ret;
    /**
     * Null until setResults is called; callers must check it before reading any nested setting, or
     * they get a NullPointerException.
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

    /**
     * Stores the reference itself, so later changes made through that ResultsBean are seen through
     * getResults.
     */
    public void setResults(ResultsBean results) {
        this.results = results;
    }

    /**
     * Static nested type, so it can be built with new WaterMarKnewBean.ResultsBean() without an
     * outer instance; it shares only its simple name with WrongBookBean.ResultsBean, and the two
     * are unrelated types.
     */
    public static class ResultsBean {

        private String appVNo;
        /**
         * Fields typed Object keep whatever value was set, with no conversion: a caller must test
         * with instanceof and cast, and a number stored here may be an Integer, Long or other type
         * depending on what the setter received.
         */
        private Object sidebarQQ;
        private Object sidebarQQType;
        private String mobile;
        private Object mdomain;
        private String aliMsgSign;
        private Object sidebarTel;
        private Object status;
        private Object weChatOfficialAccounts;
        private Object agencyId;
        private Object parentId;
        private Object deduction;
        private Object logo;
        /**
         * The only primitive field in this class: it defaults to 0 rather than null, so an absent
         * position and position 0 look the same to getWaterMarkPosition.
         */
        private int waterMarkPosition;
        private Object inviteIntegral;
        private Object shareIntegral;
        private Object buyIntegral;
        private Object getIntegral;
        private Object integralContent;
        private Object isReview;
        private String sidebarQRCode;
        private String appVNoIos;
        private Object isIntegration;
        private String aliMsgTemplate;
        private Object isSelfAnswers;
        private Object isCustomization;
        private Object isCheckInfTask;
        private Object isShowQuestion;
        private Object isFee;
        private Object isDownloadVideo;
        private String aliMsgAccessKeyId;
        private String waterMark;
        private Object isTrySendCode;
        private String aliMsgAccessSecret;
        private Object isOpenQuestion;
        private Object isQa;
        private Object lastDeduction;

        /**
         * Accessors are not in field order; getMdomain comes first although mdomain is declared
         * fifth, which has no effect on behavior.
         */
        public Object getMdomain() {
            return mdomain;
        }

        public void setMdomain(Object mdomain) {
            this.mdomain = mdomain;
        }

        public String getAppVNo() {
            return appVNo;
        }

        public void setAppVNo(String appVNo) {
            this.appVNo = appVNo;
        }

        public Object getSidebarQQ() {
            return sidebarQQ;
        }

        public void setSidebarQQ(Object sidebarQQ) {
            this.sidebarQQ = sidebarQQ;
        }

        public Object getSidebarQQType() {
            return sidebarQQType;
        }

        public void setSidebarQQType(Object sidebarQQType) {
            this.sidebarQQType = sidebarQQType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAliMsgSign() {
            return aliMsgSign;
        }

        public void setAliMsgSign(String aliMsgSign) {
            this.aliMsgSign = aliMsgSign;
        }

        public Object getSidebarTel() {
            return sidebarTel;
        }

        public void setSidebarTel(Object sidebarTel) {
            this.sidebarTel = sidebarTel;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getWeChatOfficialAccounts() {
            return weChatOfficialAccounts;
        }

        public void setWeChatOfficialAccounts(Object weChatOfficialAccounts) {
            this.weChatOfficialAccounts = weChatOfficialAccounts;
        }

        public Object getAgencyId() {
            return agencyId;
        }

        public void setAgencyId(Object agencyId) {
            this.agencyId = agencyId;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public Object getDeduction() {
            return deduction;
        }

        public void setDeduction(Object deduction) {
            this.deduction = deduction;
        }

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
        }

        public int getWaterMarkPosition() {
            return waterMarkPosition;
        }

        /**
         * Any int is accepted, negatives included; the value is stored exactly as given.
         */
        public void setWaterMarkPosition(int waterMarkPosition) {
            this.waterMarkPosition = waterMarkPosition;
        }

        public Object getInviteIntegral() {
            return inviteIntegral;
        }

        public void setInviteIntegral(Object inviteIntegral) {
            this.inviteIntegral = inviteIntegral;
        }

        public Object getShareIntegral() {
            return shareIntegral;
        }

        public void setShareIntegral(Object shareIntegral) {
            this.shareIntegral = shareIntegral;
        }

        public Object getBuyIntegral() {
            return buyIntegral;
        }

        public void setBuyIntegral(Object buyIntegral) {
            this.buyIntegral = buyIntegral;
        }

        /**
         * The field itself is named getIntegral, so its accessors get a doubled prefix; renaming
         * the field means renaming both methods to keep the get/set pair matched.
         */
        public Object getGetIntegral() {
            return getIntegral;
        }

        public void setGetIntegral(Object getIntegral) {
            this.getIntegral = getIntegral;
        }

        public Object getIntegralContent() {
            return integralContent;
        }

        public void setIntegralContent(Object integralContent) {
            this.integralContent = integralContent;
        }

        /**
         * Object-typed flags use getIs/setIs rather than an is accessor, because the JavaBeans is
         * form applies only to primitive boolean properties; the property name here is isReview.
         */
        public Object getIsReview() {
            return isReview;
        }

        public void setIsReview(Object isReview) {
            this.isReview = isReview;
        }

        public String getSidebarQRCode() {
            return sidebarQRCode;
        }

        public void setSidebarQRCode(String sidebarQRCode) {
            this.sidebarQRCode = sidebarQRCode;
        }

        public String getAppVNoIos() {
            return appVNoIos;
        }

        public void setAppVNoIos(String appVNoIos) {
            this.appVNoIos = appVNoIos;
        }

        public Object getIsIntegration() {
            return isIntegration;
        }

        public void setIsIntegration(Object isIntegration) {
            this.isIntegration = isIntegration;
        }

        public String getAliMsgTemplate() {
            return aliMsgTemplate;
        }

        public void setAliMsgTemplate(String aliMsgTemplate) {
            this.aliMsgTemplate = aliMsgTemplate;
        }

        public Object getIsSelfAnswers() {
            return isSelfAnswers;
        }

        public void setIsSelfAnswers(Object isSelfAnswers) {
            this.isSelfAnswers = isSelfAnswers;
        }

        public Object getIsCustomization() {
            return isCustomization;
        }

        public void setIsCustomization(Object isCustomization) {
            this.isCustomization = isCustomization;
        }

        public Object getIsCheckInfTask() {
            return isCheckInfTask;
        }

        public void setIsCheckInfTask(Object isCheckInfTask) {
            this.isCheckInfTask = isCheckInfTask;
        }

        public Object getIsShowQuestion() {
            return isShowQuestion;
        }

        public void setIsShowQuestion(Object isShowQuestion) {
            this.isShowQuestion = isShowQuestion;
        }

        public Object getIsFee() {
            return isFee;
        }

        public void setIsFee(Object isFee) {
            this.isFee = isFee;
        }

        public Object getIsDownloadVideo() {
            return isDownloadVideo;
        }

        public void setIsDownloadVideo(Object isDownloadVideo) {
            this.isDownloadVideo = isDownloadVideo;
        }

        public String getAliMsgAccessKeyId() {
            return aliMsgAccessKeyId;
        }

        public void setAliMsgAccessKeyId(String aliMsgAccessKeyId) {
            this.aliMsgAccessKeyId = aliMsgAccessKeyId;
        }

        /**
         * May return null; null and an empty string are kept as distinct values and neither gets
         * special handling.
         */
        public String getWaterMark() {
            return waterMark;
        }

        public void setWaterMark(String waterMark) {
            this.waterMark = waterMark;
        }

        public Object getIsTrySendCode() {
            return isTrySendCode;
        }

        public void setIsTrySendCode(Object isTrySendCode) {
            this.isTrySendCode = isTrySendCode;
        }

        public String getAliMsgAccessSecret() {
            return aliMsgAccessSecret;
        }

        public void setAliMsgAccessSecret(String aliMsgAccessSecret) {
            this.aliMsgAccessSecret = aliMsgAccessSecret;
        }

        public Object getIsOpenQuestion() {
            return isOpenQuestion;
        }

        public void setIsOpenQuestion(Object isOpenQuestion) {
            this.isOpenQuestion = isOpenQuestion;
        }

        public Object getIsQa() {
            return isQa;
        }

        public void setIsQa(Object isQa) {
            this.isQa = isQa;
        }

        public Object getLastDeduction() {
            return lastDeduction;
        }

        public void setLastDeduction(Object lastDeduction) {
            this.lastDeduction = lastDeduction;
        }
    }
}
