/*
 * Keeps only code and message; Gson skips any other keys in the reply.
 */
package com.brarovo.bg.model;

public class HomeDragSortBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
