// Stand-in for the effect manager SDK's HTTP request (com.ss.android.ugc.effectmanager.common.EffectRequest),
// which no registry serves: method, address, headers and parameters of one call.
package com.ss.android.ugc.effectmanager.common;

import java.util.HashMap;
import java.util.Map;

public class EffectRequest {
    private final String httpMethod;
    private final String url;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    private String contentType = "application/x-www-form-urlencoded";

    public EffectRequest(String httpMethod, String url) {
        this.httpMethod = httpMethod;
        this.url = url;
    }

    public String getHttpMethod() { return httpMethod; }
    public String getUrl() { return url; }
    public Map<String, String> getHeaders() { return headers; }
    public Map<String, Object> getParams() { return params; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
}
