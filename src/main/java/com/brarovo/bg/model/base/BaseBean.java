package com.brarovo.bg.model.base;

/**
 * Plain envelope; results is read as a String (ids, flags, "0"/"1").
 */
public class BaseBean {

    private int code;
    private String message;
    private String results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResults() {
        return results;
    }
}
