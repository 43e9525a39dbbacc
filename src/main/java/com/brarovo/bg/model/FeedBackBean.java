/*
 * Reply whose results is a plain number, read as 0 when the key is absent.
 */
package com.brarovo.bg.model;

public class FeedBackBean {

    private int code;
    private String message;
    private int results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getResults() {
        return results;
    }
}
