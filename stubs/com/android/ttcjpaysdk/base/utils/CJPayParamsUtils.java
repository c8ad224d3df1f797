// Stand-in for the CJPay SDK's CJPayParamsUtils (com.android.ttcjpaysdk.base.utils), which no
// registry serves: the pay gateway's addresses and the params and headers of its requests and log
// events. The gateway is a billing server that is not rebuilt, so its host is a reserved name that
// never resolves.
package com.android.ttcjpaysdk.base.utils;

import com.android.ttcjpaysdk.base.CJPayHostInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CJPayParamsUtils {
    public static final String HOST = "https://cjpay.invalid";

    public static String getHost() {
        return HOST;
    }

    public static String getDomain() {
        return HOST;
    }

    public static String getServerUrl() {
        return HOST;
    }

    public static String getBaseUrl() {
        return HOST;
    }

    public static String getH5Domain() {
        return HOST;
    }

    public static String getH5HostUrl() {
        return HOST;
    }

    public static String getBytePayHostUrl() {
        return HOST;
    }

    /** The params every log event carries: merchant, app, device and host app ids. */
    public static JSONObject getCommonLogParams(String merchantId, String appId) {
        JSONObject json = new JSONObject();
        try {
            json.put("merchant_id", merchantId == null ? "" : merchantId);
            json.put("app_id", appId == null ? "" : appId);
            json.put("device_id", CJPayHostInfo.did == null ? "" : CJPayHostInfo.did);
            json.put("aid", CJPayHostInfo.aid == null ? "" : CJPayHostInfo.aid);
            json.put("params_for_special", "tppay");
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject a(String merchantId, String appId) {
        return getCommonLogParams(merchantId, appId);
    }

    /** The form of a gateway call: method, biz_content and the caller's ids. */
    public static Map<String, String> getRequestData(String method, String bizContent, String appId, String merchantId) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method == null ? "" : method);
        params.put("biz_content", bizContent == null ? "" : bizContent);
        params.put("app_id", appId == null ? "" : appId);
        params.put("merchant_id", merchantId == null ? "" : merchantId);
        params.put("format", "JSON");
        params.put("charset", "utf-8");
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    public static Map<String, String> buildRequestParams(String method, String bizContent, String appId, String merchantId) {
        return getRequestData(method, bizContent, appId, merchantId);
    }

    public static Map<String, String> buildParams(String method, String bizContent, String appId, String merchantId) {
        return getRequestData(method, bizContent, appId, merchantId);
    }

    /** The headers of a gateway call: the host's extra headers, then the method and device. */
    public static Map<String, String> getRequestHeaders(String url, String method, Map<String, String> extraHeaders) {
        Map<String, String> headers = new HashMap<>();
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
        headers.put("X-TT-CJPay-Method", method == null ? "" : method);
        if (CJPayHostInfo.did != null) {
            headers.put("devicetoken", CJPayHostInfo.did);
        }
        return headers;
    }

    public static Map<String, String> buildRequestHeaders(String url, String method, Map<String, String> extraHeaders) {
        return getRequestHeaders(url, method, extraHeaders);
    }

    public static Map<String, String> buildHeaders(String url, String method, Map<String, String> extraHeaders) {
        return getRequestHeaders(url, method, extraHeaders);
    }
}
