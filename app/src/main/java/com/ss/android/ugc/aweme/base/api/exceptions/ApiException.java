package com.ss.android.ugc.aweme.base.api.exceptions;

/**
 * A failed api call, with the error code it reported.
 */
public class ApiException extends Exception {
    private final int errorCode;

    public ApiException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
