package com.ss.android.ugc.aweme.base.api.exceptions.server;

import com.ss.android.ugc.aweme.base.api.exceptions.ApiException;

/**
 * The server answered with a business error: its code and message.
 */
public class ApiServerException extends ApiException {
    private String errorMsg;

    public ApiServerException(int errorCode) {
        super(errorCode);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ApiServerException setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }
}
