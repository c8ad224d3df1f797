// Stand-in for the network SDK's HttpResponseException
// (com.bytedance.frameworks.baselib.network.http.exception), which no registry serves: a response
// with a failing HTTP status.
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
