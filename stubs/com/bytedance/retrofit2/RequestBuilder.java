// Stand-in for the network SDK's RequestBuilder (com.bytedance.retrofit2), which no registry
// serves: the request a call is about to send, handed to ExpandCallback.onAsyncPreRequest.
package com.bytedance.retrofit2;

public class RequestBuilder {
    private final String method;
    private final String url;

    public RequestBuilder(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
