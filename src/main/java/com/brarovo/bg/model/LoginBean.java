/*
 * Holds a status code, a message and a ret value plus a single ResultsBean, not a list. The
 * ResultsBean carries user and agency identifiers, role and feature flags, several version and
 * file fields and a set of URL strings. Setters store their argument unchanged and getters return
 * it; nothing here parses a version or a URL or compares one value with another.
 */
package com.brarovo.bg.model;

/**
 * Neither this class nor ResultsBean implements Serializable, so Java serialization of an instance
 * throws NotSerializableException.
 */
public class LoginBean {

    private int code;
    private String message;
    private int ret;
    /**
     * results is one object and stays null until setResults is called, so a caller must check it
     * before reading userId or any other record field.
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
     * Static nested, so it holds no reference to an outer LoginBean.
     */
    public static class ResultsBean {

        private String agencyId;
        private String apkFile;
        private String appVNo;
        private String appVNoIos;
        private String bkUrl;
        private String iosfile;
        /**
         * The getter for isQa is isIsQa, so bean introspection exposes the property as isQa,
         * matching the field; an unset value is false.
         */
        private boolean isQa;
        /**
         * logo, verDate and iosverNo are typed Object and hold whatever was set, including null. A
         * reader should test with instanceof before casting, since a wrong cast throws
         * ClassCastException.
         */
        private Object logo;
        private String myBkUrl;
        private String myOrder;
        private String orderProUrl;
        private String shopUrl;
        /**
         * updateMode, verNo and appVNo are Strings kept verbatim; no version comparison happens in
         * this class.
         */
        private String updateMode;
        private String userId;
        /**
         * isTeacher is an int, not a boolean, so any int is stored as given and no mapping to true
         * or false is made here; when unset it reads 0.
         */
        private int isTeacher;
        private String reviewUrl;
        private String verContext;
        private String verId;
        private String verNo;
        private Object verDate;
        private Object iosverNo;
        /**
         * ifMsg defaults to false when never set.
         */
        private boolean ifMsg;
        public Object getVerDate() {
            return verDate;
        }

        public void setVerDate(Object verDate) {
            this.verDate = verDate;
        }
        public Object getIosverNo() {
            return iosverNo;
        }

        public void setIosverNo(Object iosverNo) {
            this.iosverNo = iosverNo;
        }
        public boolean isIfMsg() {
            return ifMsg;
        }

        public void setIfMsg(boolean ifMsg) {
            this.ifMsg = ifMsg;
        }
        public String getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(String updateMode) {
            this.updateMode = updateMode;
        }
        public String getVerId() {
            return verId;
        }

        public void setVerId(String verId) {
            this.verId = verId;
        }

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


        public String getReviewUrl() {
            return reviewUrl;
        }

        public void setReviewUrl(String reviewUrl) {
            this.reviewUrl = reviewUrl;
        }
        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }
        public String getOrderProUrl() {
            return orderProUrl;
        }

        public void setOrderProUrl(String orderProUrl) {
            this.orderProUrl = orderProUrl;
        }
        public String getIosfile() {
            return iosfile;
        }

        public void setIosfile(String iosfile) {
            this.iosfile = iosfile;
        }
        public String getMyOrder() {
            return myOrder;
        }

        public void setMyOrder(String myOrder) {
            this.myOrder = myOrder;
        }
        public String getMyBkUrl() {
            return myBkUrl;
        }

        public void setMyBkUrl(String myBkUrl) {
            this.myBkUrl = myBkUrl;
        }
        public String getBkUrl() {
            return bkUrl;
        }

        public void setBkUrl(String bkUrl) {
            this.bkUrl = bkUrl;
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

        /**
         * mdomain is declared among the accessors, but where a field is declared does not change
         * how it is stored or accessed.
         */
        private String mdomain;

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

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
