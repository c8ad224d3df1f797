// Stand-in for the network SDK's RequestRetryResult (com.bytedance.frameworks.baselib.network.http),
// which no registry serves: whether to send a request again, and the headers to add when it is.
package com.bytedance.frameworks.baselib.network.http;

import java.util.Map;

public class RequestRetryResult {
    public final boolean shouldRetry;
    public final boolean removeHeaderAfterRetry;
    public final Map<String, String> addRequestHeaders;

    public RequestRetryResult(boolean shouldRetry, Map<String, String> addRequestHeaders) {
        this(shouldRetry, false, addRequestHeaders);
    }

    public RequestRetryResult(boolean shouldRetry, boolean removeHeaderAfterRetry, Map<String, String> addRequestHeaders) {
        this.shouldRetry = shouldRetry;
        this.removeHeaderAfterRetry = removeHeaderAfterRetry;
        this.addRequestHeaders = addRequestHeaders;
    }
}
