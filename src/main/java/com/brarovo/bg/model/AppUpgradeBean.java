/*
 * Mutable holder for a response envelope whose nested ResultsBean carries version-check data
 * (latest version number, date, change notes, update mode, package file fields) together with
 * agency and user details and several link fields. Every member is a plain field with a getter and
 * setter, and nothing here compares versions or chooses an update path. Most fields are Strings,
 * including ids and mode values. Only isQa, isCheckInfTask and isIntegration are booleans,
 * isTeacher is an int and ifMsg is an Object.
 */
package com.brarovo.bg.model;

public class AppUpgradeBean {

    /**
     * 0 until set, like the other int fields.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Null until setResults is called, so nested reads need a null check.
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
     * Static nested class; it can be created without an outer instance.
     */
    public static class ResultsBean {

        private String appVNoIos;
        private String appVNo;
        private String logo;
        private String mdomain;
        private String mobile;
        private String nickName;
        private String sidebarQQ;
        private String sidebarQRCode;
        /**
         * A String here, while AgencyBean.ResultsBean keeps agencyId as an int, so passing an id
         * between them needs Integer.parseInt or String.valueOf.
         */
        private String agencyId;
        /**
         * Object-typed; returned as stored with no conversion.
         */
        private Object ifMsg;
        private String shopUrl;
        private String reviewUrl;
        private String apkFile;
        private String verDate;
        private String verContext;//最新版本的更新内容
        /**
         * Stored as text, so any comparison must parse it: compared as strings, "10" sorts before
         * "9".
         */
        private String verNo;//最新与本地版本号比较，检查是否要更新
        private String verId;
        private String lastUmcId;
        /**
         * Independent of the boolean isIntegration below; setting one never changes the other.
         */
        private String integration;
        private String userId;
        private String bkUrl;//被窝地址
        private String myBkUrl;//我的被窝地址
        private String myOrder;//我的订单
        private String iosfile;
        private String orderProUrl;
        /**
         * Kept as a String, so callers compare against "0" or "1" as text; any other value, or
         * null when unset, passes through unchecked.
         */
        private String updateMode;//更新模式 0 直接更新  1 跳转
        /**
         * Separate from verNo; setting one never changes the other.
         */
        private String iosverNo;
        /**
         * Primitive booleans default to false when never set.
         */
        private boolean isQa;
        /**
         * An int, not a boolean, so checks compare numbers; 0 when unset.
         */
        private int isTeacher;
        private boolean isCheckInfTask;
        private boolean isIntegration;

        public String getMdomain() {
            return mdomain;
        }

        public void setMdomain(String mdomain) {
            this.mdomain = mdomain;
        }

        public String getAgencyId() {
            return agencyId;
        }

        public void setAgencyId(String agencyId) {
            this.agencyId = agencyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntegration() {
            return integration;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        /**
         * Named isIsQa, which gives the property isQa under JavaBean rules; this class has no
         * isQa() getter.
         */
        public boolean isIsQa() {
            return isQa;
        }

        public void setIsQa(boolean isQa) {
            this.isQa = isQa;
        }

        /**
         * Uses get rather than is because the field is an int.
         */
        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }

        public boolean isIsCheckInfTask() {
            return isCheckInfTask;
        }

        public void setIsCheckInfTask(boolean isCheckInfTask) {
            this.isCheckInfTask = isCheckInfTask;
        }

        public boolean isIsIntegration() {
            return isIntegration;
        }

        public void setIsIntegration(boolean isIntegration) {
            this.isIntegration = isIntegration;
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

        public String getSidebarQQ() {
            return sidebarQQ;
        }

        public void setSidebarQQ(String sidebarQQ) {
            this.sidebarQQ = sidebarQQ;
        }

        public String getSidebarQRCode() {
            return sidebarQRCode;
        }

        public void setSidebarQRCode(String sidebarQRCode) {
            this.sidebarQRCode = sidebarQRCode;
        }

        /**
         * Returns whatever object was stored, or null, with no cast.
         */
        public Object getIfMsg() {
            return ifMsg;
        }

        public void setIfMsg(Object ifMsg) {
            this.ifMsg = ifMsg;
        }

        public String getLastUmcId() {
            return lastUmcId;
        }

        public void setLastUmcId(String lastUmcId) {
            this.lastUmcId = lastUmcId;
        }

        public String getVerId() {
            return verId;
        }

        public void setVerId(String verId) {
            this.verId = verId;
        }

        /**
         * Returned as the raw string; no parsing or comparison happens here.
         */
        public String getVerNo() {
            return verNo;
        }

        public void setVerNo(String verNo) {
            this.verNo = verNo;
        }

        public String getVerContext() {
            return verContext;
        }

        public void setVerContext(String verContext) {
            this.verContext = verContext;
        }

        public String getVerDate() {
            return verDate;
        }

        public void setVerDate(String verDate) {
            this.verDate = verDate;
        }

        public String getApkFile() {
            return apkFile;
        }

        public void setApkFile(String apkFile) {
            this.apkFile = apkFile;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getReviewUrl() {
            return reviewUrl;
        }

        public void setReviewUrl(String reviewUrl) {
            this.reviewUrl = reviewUrl;
        }

        public String getBkUrl() {
            return bkUrl;
        }

        public void setBkUrl(String bkUrl) {
            this.bkUrl = bkUrl;
        }

        public String getMyBkUrl() {
            return myBkUrl;
        }

        public void setMyBkUrl(String myBkUrl) {
            this.myBkUrl = myBkUrl;
        }

        public String getMyOrder() {
            return myOrder;
        }

        public void setMyOrder(String myOrder) {
            this.myOrder = myOrder;
        }

        public String getIosfile() {
            return iosfile;
        }

        public void setIosfile(String iosfile) {
            this.iosfile = iosfile;
        }

        public String getOrderProUrl() {
            return orderProUrl;
        }

        public void setOrderProUrl(String orderProUrl) {
            this.orderProUrl = orderProUrl;
        }

        /**
         * Returns the raw mode string; null when unset, which matches neither value the field
         * comment lists.
         */
        public String getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(String updateMode) {
            this.updateMode = updateMode;
        }

        /**
         * Returned as stored, with no link to getVerNo.
         */
        public String getIosverNo() {
            return iosverNo;
        }

        public void setIosverNo(String iosverNo) {
            this.iosverNo = iosverNo;
        }
    }
}
