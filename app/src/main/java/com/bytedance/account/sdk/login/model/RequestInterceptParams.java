package com.bytedance.account.sdk.login.model;

import org.json.JSONObject;

/**
 * One failed account request, as the host's error interceptor sees it.
 */
public class RequestInterceptParams {
    public final int code;
    public final String service;
    public final int extCode;
    public final String extMessage;
    public final JSONObject data;
    public final JSONObject headers;

    public RequestInterceptParams(int code, String service, int extCode, String extMessage,
                                  JSONObject data, JSONObject headers) {
        this.code = code;
        this.service = service;
        this.extCode = extCode;
        this.extMessage = extMessage;
        this.data = data;
        this.headers = headers;
    }
}
