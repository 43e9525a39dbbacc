/*
 * Mutable data holder shaped as a response with a numeric code, a message, a ret value and a
 * nested ResultsBean. Every field has a plain getter and setter under JavaBean naming, so a
 * reflective mapper can fill it. The nested class groups text fields such as a brief, social and
 * contact entries, a website, a numeric sysId and five numbered guide page entries. No method
 * validates or transforms anything, so unset strings stay null and unset ints stay 0.
 */
package com.brarovo.bg.model;

public class AboutBean {

    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int code;
    private String message;
    private int ret;
    /**
     * Stays null until setResults is called, so callers must check it before reading any nested
     * field.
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
     * Static nested class, so it can be created without an outer AboutBean instance.
     */
    public static class ResultsBean {

        /**
         * Declared apart from the other fields but accessed the same way as them.
         */
        private String brief;

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        private String weChat;
        private String weibo;
        private String contactInfo;
        private String webSite;
        private int sysId;
        private String contact;
        /**
         * Five separate fields rather than an array; a sixth page would need its own field and
         * accessor pair.
         */
        private String guidePage1;
        private String guidePage2;
        private String guidePage3;
        private String guidePage4;
        private String guidePage5;

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public String getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
        }

        public String getWebSite() {
            return webSite;
        }

        public void setWebSite(String webSite) {
            this.webSite = webSite;
        }

        public int getSysId() {
            return sysId;
        }

        public void setSysId(int sysId) {
            this.sysId = sysId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getGuidePage1() {
            return guidePage1;
        }

        public void setGuidePage1(String guidePage1) {
            this.guidePage1 = guidePage1;
        }

        public String getGuidePage2() {
            return guidePage2;
        }

        public void setGuidePage2(String guidePage2) {
            this.guidePage2 = guidePage2;
        }

        public String getGuidePage3() {
            return guidePage3;
        }

        public void setGuidePage3(String guidePage3) {
            this.guidePage3 = guidePage3;
        }

        public String getGuidePage4() {
            return guidePage4;
        }

        public void setGuidePage4(String guidePage4) {
            this.guidePage4 = guidePage4;
        }

        public String getGuidePage5() {
            return guidePage5;
        }

        public void setGuidePage5(String guidePage5) {
            this.guidePage5 = guidePage5;
        }
    }
}
