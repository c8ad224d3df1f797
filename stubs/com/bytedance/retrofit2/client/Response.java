// Stand-in for the network SDK's raw Response (com.bytedance.retrofit2.client), which no registry
// serves: URL, status, reason, headers and body of one HTTP response; e() is the body and g() the
// request's extra info.
package com.bytedance.retrofit2.client;

import com.bytedance.retrofit2.mime.TypedInput;

import java.util.List;

public class Response {
    private final String url;
    private final int status;
    private final String reason;
    private final List<Header> headers;
    private final TypedInput body;
    private Object extraInfo;

    public Response(String url, int status, String reason, List<Header> headers, TypedInput body) {
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public TypedInput getBody() {
        return body;
    }

    public TypedInput e() {
        return body;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public Object g() {
        return extraInfo;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }
}
