/*
 * Gson target for a reply made of a status code, a message and a list of image URL and site URL
 * pairs; missing keys leave fields null or 0.
 */
package com.brarovo.bg.model;

import java.util.List;

public class BannerBean {

    private int code;
    private String message;
    private List<ResultsBean> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private String imgUrl;
        private String siteUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSiteUrl() {
            return siteUrl;
        }
    }
}
