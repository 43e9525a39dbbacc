/*
 * Mutable holder for a response envelope of code, message and ret whose nested ResultsBean carries
 * per-agency settings: feature flags, identifiers, watermark settings, points values and sidebar
 * contact entries. Fields are only stored and returned; no method checks or derives a value.
 * Several boolean flags have two accessor pairs, one named isX/setX and one isIsX/setIsX, both
 * bound to the same field, so a write through either is seen through both. Points-related and some
 * sidebar fields are typed Object, so callers must inspect or cast whatever value was stored.
 */
package com.brarovo.bg.model;

public class AgencyBean {

    /**
     * Defaults to 0 until set; the same envelope shape is used by AboutBean and AppUpgradeBean.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults runs; every settings lookup goes through this nested object.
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

    /**
     * Static nested class holding the per-agency settings; it can be instantiated on its own.
     */
    public static class ResultsBean {

        /**
         * Kept as the raw string; nothing here splits or checks the letters, so any combination,
         * order or unknown letter is stored and returned unchanged, and an unset value is null.
         */
        private String hiddenPolicy;  //关于界面按钮隐藏标志。隐藏发现,R   隐藏意见反馈,F  隐藏使用须知,H  隐藏操作流程,P  隐藏用户协议,A （可组合）

        /**
         * Primitive booleans in this class default to false, so any flag never set reads as false.
         */
        private boolean isAllowRegister;
        /**
         * Two separate version strings; neither is compared with the other or with anything else
         * here.
         */
        private String appVNo;
        private String appVNoIos;
        private String logo;
        private String mdomain;
        private String sidebarQRCode;
        /**
         * Read by both isAllowTrail and isIsAllowTrail, and written by both setAllowTrail and
         * setIsAllowTrail.
         */
        private boolean isAllowTrail;

        private boolean isShowQuestion;//是否可以提问
        private boolean isOpenQuestion;//是否可以回答
        private boolean isDownloadVideo;//是否可以下载视频
        private boolean isCustomization;
        private boolean isCheckInfTask;
        private boolean isTrySendCode;//是否在试用中
        private boolean isShowAnswer;//是否显示老师回复的答案
        private boolean isQa;//是否显示自己的答案

        /**
         * An int here, whereas AppUpgradeBean keeps agencyId as a String, so moving the value
         * between them needs String.valueOf or Integer.parseInt.
         */
        private int agencyId;//机构ID
        private String mobile;//机构电话
        /**
         * Stored as a String rather than a boolean, so callers must compare its text; null when
         * unset.
         */
        private String parentId;//是否总公司
        private boolean isReview;//是否上架

        private String waterMark;//水印文字
        /**
         * Numeric position code with no range check; 0 when unset.
         */
        private int waterMarkPosition;
        private boolean isIntegration;//积分系统开关
        /**
         * Object-typed: returned exactly as stored, and its runtime type depends on what was set.
         */
        private Object integralContent;//积分政策

        private boolean isSelfAnswers;//回答列表是否显示自己
        private boolean isFee;//是否已付费，true未付费，false已付费
        /**
         * This and the other points fields below are Object, so any arithmetic on them needs a
         * cast or conversion first.
         */
        private Object getIntegral;//注册积分
        private Object buyIntegral;//购买积分
        private Object shareIntegral;//分享积分
        private Object inviteIntegral;//邀请积分
        private Object deduction;//抵扣积分点
        private Object lastDeduction;//抵扣后的金额

        /**
         * Backs only isStatus and setStatus; this flag has no isIs accessor pair.
         */
        private boolean status;
        private Object sidebarQQ;//侧边栏QQ地址
        /**
         * These four strings are only stored and returned through their own getter and setter.
         */
        private String aliMsgAccessKeyId;
        private String aliMsgAccessSecret;
        private String aliMsgSign;
        private String aliMsgTemplate;
        private Object sidebarTel;
        private Object weChatOfficialAccounts;
        /**
         * Object-typed like sidebarQQ and sidebarTel, unlike the String sidebarQRCode.
         */
        private Object sidebarQQType;

        public String getHiddenPolicy() {
            return hiddenPolicy;
        }

        public void setHiddenPolicy(String hiddenPolicy) {
            this.hiddenPolicy = hiddenPolicy;
        }

        /**
         * Getters named isX drop the field's is prefix under JavaBean rules, so this pair exposes
         * a property named allowRegister, not isAllowRegister.
         */
        public boolean isAllowRegister() {
            return isAllowRegister;
        }

        public void setAllowRegister(boolean allowRegister) {
            isAllowRegister = allowRegister;
        }

        /**
         * Its setter, setSelfAnswers, sits further down; this flag has only this one pair.
         */
        public boolean isSelfAnswers() {
            return isSelfAnswers;
        }

        /**
         * Shares its field with isIsShowQuestion and setIsShowQuestion below; calling either
         * setter changes what both getters return.
         */
        public boolean isShowQuestion() {
            return isShowQuestion;
        }

        public void setShowQuestion(boolean showQuestion) {
            isShowQuestion = showQuestion;
        }

        public boolean isOpenQuestion() {
            return isOpenQuestion;
        }

        public void setOpenQuestion(boolean openQuestion) {
            isOpenQuestion = openQuestion;
        }

        public boolean isDownloadVideo() {
            return isDownloadVideo;
        }

        public void setDownloadVideo(boolean downloadVideo) {
            isDownloadVideo = downloadVideo;
        }

        public boolean isCustomization() {
            return isCustomization;
        }

        public void setCustomization(boolean customization) {
            isCustomization = customization;
        }

        public boolean isCheckInfTask() {
            return isCheckInfTask;
        }

        /**
         * The only boolean setter for this flag; getIsCheckInfTask further down reads the same
         * field.
         */
        public void setCheckInfTask(boolean checkInfTask) {
            isCheckInfTask = checkInfTask;
        }

        public boolean isReview() {
            return isReview;
        }

        public void setReview(boolean review) {
            isReview = review;
        }

        public boolean isFee() {
            return isFee;
        }

        public void setFee(boolean fee) {
            isFee = fee;
        }

        public boolean isTrySendCode() {
            return isTrySendCode;
        }

        public void setTrySendCode(boolean trySendCode) {
            isTrySendCode = trySendCode;
        }

        public boolean isAllowTrail() {
            return isAllowTrail;
        }

        public void setAllowTrail(boolean allowTrail) {
            isAllowTrail = allowTrail;
        }

        public boolean isShowAnswer() {
            return isShowAnswer;
        }

        public void setShowAnswer(boolean showAnswer) {
            isShowAnswer = showAnswer;
        }

        public boolean isQa() {
            return isQa;
        }

        public void setQa(boolean qa) {
            isQa = qa;
        }

        public boolean isIntegration() {
            return isIntegration;
        }

        /**
         * Only pair for this flag, so integration has one property name, integration.
         */
        public void setIntegration(boolean integration) {
            isIntegration = integration;
        }

        public void setSelfAnswers(boolean selfAnswers) {
            isSelfAnswers = selfAnswers;
        }

        public String getMdomain() {
            return mdomain;
        }

        public void setMdomain(String mdomain) {
            this.mdomain = mdomain;
        }

        /**
         * Under JavaBean rules this pair names a property isShowQuestion, while isShowQuestion()
         * names showQuestion; both resolve to the one field.
         */
        public boolean isIsShowQuestion() {
            return isShowQuestion;
        }

        public void setIsShowQuestion(boolean isShowQuestion) {
            this.isShowQuestion = isShowQuestion;
        }

        /**
         * Same field as isOpenQuestion() and setOpenQuestion; either setter overwrites the shared
         * value.
         */
        public boolean isIsOpenQuestion() {
            return isOpenQuestion;
        }

        public void setIsOpenQuestion(boolean isOpenQuestion) {
            this.isOpenQuestion = isOpenQuestion;
        }

        /**
         * Same field as isDownloadVideo() and setDownloadVideo; either setter overwrites the
         * shared value.
         */
        public boolean isIsDownloadVideo() {
            return isDownloadVideo;
        }

        public void setIsDownloadVideo(boolean isDownloadVideo) {
            this.isDownloadVideo = isDownloadVideo;
        }

        public String getAliMsgAccessKeyId() {
            return aliMsgAccessKeyId;
        }

        public void setAliMsgAccessKeyId(String aliMsgAccessKeyId) {
            this.aliMsgAccessKeyId = aliMsgAccessKeyId;
        }

        /**
         * Same field as isCustomization() and setCustomization.
         */
        public boolean isIsCustomization() {
            return isCustomization;
        }

        public void setIsCustomization(boolean isCustomization) {
            this.isCustomization = isCustomization;
        }

        /**
         * Returns the boolean autoboxed to Boolean through an Object type, so callers must cast
         * before using it as a condition.
         */
        public Object getIsCheckInfTask() {
            return isCheckInfTask;
        }

        public String getAliMsgAccessSecret() {
            return aliMsgAccessSecret;
        }

        public void setAliMsgAccessSecret(String aliMsgAccessSecret) {
            this.aliMsgAccessSecret = aliMsgAccessSecret;
        }

        public String getAliMsgTemplate() {
            return aliMsgTemplate;
        }

        public void setAliMsgTemplate(String aliMsgTemplate) {
            this.aliMsgTemplate = aliMsgTemplate;
        }

        public Object getWeChatOfficialAccounts() {
            return weChatOfficialAccounts;
        }

        public void setWeChatOfficialAccounts(Object weChatOfficialAccounts) {
            this.weChatOfficialAccounts = weChatOfficialAccounts;
        }

        public Object getIntegralContent() {
            return integralContent;
        }

        public void setIntegralContent(Object integralContent) {
            this.integralContent = integralContent;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * Named getGetIntegral because the field itself is called getIntegral, giving the property
         * name getIntegral.
         */
        public Object getGetIntegral() {
            return getIntegral;
        }

        public void setGetIntegral(Object getIntegral) {
            this.getIntegral = getIntegral;
        }

        public String getWaterMark() {
            return waterMark;
        }

        public void setWaterMark(String waterMark) {
            this.waterMark = waterMark;
        }

        public Object getSidebarTel() {
            return sidebarTel;
        }

        public void setSidebarTel(Object sidebarTel) {
            this.sidebarTel = sidebarTel;
        }

        public String getAliMsgSign() {
            return aliMsgSign;
        }

        public void setAliMsgSign(String aliMsgSign) {
            this.aliMsgSign = aliMsgSign;
        }

        public Object getSidebarQQType() {
            return sidebarQQType;
        }

        public void setSidebarQQType(Object sidebarQQType) {
            this.sidebarQQType = sidebarQQType;
        }

        /**
         * Same field as isTrySendCode() and setTrySendCode.
         */
        public boolean isIsTrySendCode() {
            return isTrySendCode;
        }

        public void setIsTrySendCode(boolean isTrySendCode) {
            this.isTrySendCode = isTrySendCode;
        }

        public Object getBuyIntegral() {
            return buyIntegral;
        }

        public void setBuyIntegral(Object buyIntegral) {
            this.buyIntegral = buyIntegral;
        }

        public Object getShareIntegral() {
            return shareIntegral;
        }

        public void setShareIntegral(Object shareIntegral) {
            this.shareIntegral = shareIntegral;
        }

        public Object getDeduction() {
            return deduction;
        }

        public void setDeduction(Object deduction) {
            this.deduction = deduction;
        }

        public Object getLastDeduction() {
            return lastDeduction;
        }

        public void setLastDeduction(Object lastDeduction) {
            this.lastDeduction = lastDeduction;
        }

        /**
         * Same field as isAllowTrail() and setAllowTrail.
         */
        public boolean isIsAllowTrail() {
            return isAllowTrail;
        }

        public void setIsAllowTrail(boolean isAllowTrail) {
            this.isAllowTrail = isAllowTrail;
        }

        /**
         * Same field as isShowAnswer() and setShowAnswer.
         */
        public boolean isIsShowAnswer() {
            return isShowAnswer;
        }

        public void setIsShowAnswer(boolean isShowAnswer) {
            this.isShowAnswer = isShowAnswer;
        }

        public int getAgencyId() {
            return agencyId;
        }

        public void setAgencyId(int agencyId) {
            this.agencyId = agencyId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * Same field as isQa() and setQa.
         */
        public boolean isIsQa() {
            return isQa;
        }

        public void setIsQa(boolean isQa) {
            this.isQa = isQa;
        }

        public String getAppVNo() {
            return appVNo;
        }

        public void setAppVNo(String appVNo) {
            this.appVNo = appVNo;
        }

        public String getAppVNoIos() {
            return appVNoIos;
        }

        public void setAppVNoIos(String appVNoIos) {
            this.appVNoIos = appVNoIos;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getSidebarQQ() {
            return sidebarQQ;
        }

        public void setSidebarQQ(Object sidebarQQ) {
            this.sidebarQQ = sidebarQQ;
        }

        public String getSidebarQRCode() {
            return sidebarQRCode;
        }

        public void setSidebarQRCode(String sidebarQRCode) {
            this.sidebarQRCode = sidebarQRCode;
        }

        /**
         * Returned as stored; 0 when unset.
         */
        public int getWaterMarkPosition() {
            return waterMarkPosition;
        }

        public void setWaterMarkPosition(int waterMarkPosition) {
            this.waterMarkPosition = waterMarkPosition;
        }

        /**
         * Last accessor pair; like the other points fields it passes the Object through untouched.
         */
        public Object getInviteIntegral() {
            return inviteIntegral;
        }

        public void setInviteIntegral(Object inviteIntegral) {
            this.inviteIntegral = inviteIntegral;
        }
    }
}
