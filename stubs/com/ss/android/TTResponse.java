// Stand-in for the account SDK's network response (com.ss.android.TTResponse), which no registry
// serves: the url, status code, headers and body the host's network layer returns.
package com.ss.android;

import java.util.List;

public final class TTResponse {
    private final String url;
    private final int statusCode;
    private final List<TTHeader> headers;
    private final String body;

    public TTResponse(String url, int statusCode, List<TTHeader> headers, String body) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<TTHeader> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}
