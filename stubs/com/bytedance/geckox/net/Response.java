// Stand-in for the Gecko SDK's network Response (com.bytedance.geckox.net), which no registry serves.
package com.bytedance.geckox.net;

import java.util.Map;

public class Response {
    public final Map<String, String> headers;
    public final String body;
    public final int code;
    public final String msg;

    public Response(Map<String, String> headers, String body, int code, String msg) {
        this.headers = headers;
        this.body = body;
        this.code = code;
        this.msg = msg;
    }
}
