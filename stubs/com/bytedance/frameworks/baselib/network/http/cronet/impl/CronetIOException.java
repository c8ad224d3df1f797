// Stand-in for the network SDK's CronetIOException
// (com.bytedance.frameworks.baselib.network.http.cronet.impl), which no registry serves: an I/O
// failure with the network stack's internal error code.
package com.bytedance.frameworks.baselib.network.http.cronet.impl;

import java.io.IOException;

public class CronetIOException extends IOException {
    private final int cronetInternalErrorCode;

    public CronetIOException(String message, int cronetInternalErrorCode) {
        super(message);
        this.cronetInternalErrorCode = cronetInternalErrorCode;
    }

    public int getCronetInternalErrorCode() {
        return cronetInternalErrorCode;
    }
}
