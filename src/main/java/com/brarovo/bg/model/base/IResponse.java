/*
 * Common contract letting response types report whether the call succeeded.
 */
package com.brarovo.bg.model.base;

public interface IResponse {
    boolean isSuccess();
}
