package com.brarovo.bg.model.base;

/**
 * getreviewstatus reply; ret carries the id for the next request, results is not read.
 */
public class BaseListBean {

    private int code;
    private String message;
    private int ret;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getRet() {
        return ret;
    }
}
