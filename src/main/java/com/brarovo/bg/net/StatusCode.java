/*
 * Shared integer status codes: zero for success, 4000-range values for failures.
 */
package com.brarovo.bg.net;

public class StatusCode {

    public static final int SUCCESS = 0;

    /**
     * 失败
     */
    public static final int ERROR_NONETWORK = 4000;
    public static final int ERROR_TIMEOUT = 4001;
    public static final int ERROR_EXCEPTION = 4004;

}
