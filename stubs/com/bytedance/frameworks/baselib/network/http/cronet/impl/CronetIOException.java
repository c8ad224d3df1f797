// Stand-in for the network SDK's CronetIOException
// (com.bytedance.frameworks.baselib.network.http.cronet.impl), which no registry serves: an I/O
// failure with the network stack's internal error code and the HTTP status (0 when none came).
package com.bytedance.frameworks.baselib.network.http.cronet.impl;

import java.io.IOException;

public class CronetIOException extends IOException {
    private final int cronetInternalErrorCode;
    private final int statusCode;

    public CronetIOException(String message, int cronetInternalErrorCode) {
        this(message, cronetInternalErrorCode, 0);
    }

    public CronetIOException(String message, int cronetInternalErrorCode, int statusCode) {
        super(message);
        this.cronetInternalErrorCode = cronetInternalErrorCode;
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCronetInternalErrorCode() {
        return cronetInternalErrorCode;
    }
}
