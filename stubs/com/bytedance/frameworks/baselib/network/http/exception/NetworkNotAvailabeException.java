// Stand-in for the network SDK's NetworkNotAvailabeException
// (com.bytedance.frameworks.baselib.network.http.exception), which no registry serves: no network
// to send a request on, with the network stack's internal error code (0 when none was given).
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class NetworkNotAvailabeException extends IOException {
    private final int cronetInternalErrorCode;

    public NetworkNotAvailabeException(String message) {
        this(message, 0);
    }

    public NetworkNotAvailabeException(String message, int cronetInternalErrorCode) {
        super(message);
        this.cronetInternalErrorCode = cronetInternalErrorCode;
    }

    public int getCronetInternalErrorCode() {
        return cronetInternalErrorCode;
    }
}
