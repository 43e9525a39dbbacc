/*
 * Gson target for one user's profile strings (name, nickname, sex, region, mobile and header
 * picture) inside the code and message envelope.
 */
package com.brarovo.bg.model;

import java.io.Serializable;

public class UserInfoBean {

    private int code;
    private String message;
    private ResultsBean results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultsBean getResults() {
        return results;
    }

    /**
     * Only this inner object is Serializable, so the profile can be serialized on its own while
     * the envelope cannot. Any field absent from the reply stays null.
     */
    public static class ResultsBean implements Serializable {

        private String userName;
        private String nickName;
        private String sex;
        private String province;
        private String city;
        private String mobile;
        private String userHeaderPic;

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserHeaderPic() {
            return userHeaderPic;
        }
    }
}
