// Stand-in for the CJPay SDK's CJPayHostInfo (com.android.ttcjpaysdk.base), which no registry
// serves: what the host app tells the pay pages (app and device ids, language, merchant, risk and
// request params), kept in plain fields and carried as JSON between pages.
package com.android.ttcjpaysdk.base;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CJPayHostInfo {
    public static Context applicationContext;
    public static String aid;
    public static String did;
    public static String channel;
    public static String appUpdateVersion;
    public static String languageTypeStr = "cn";
    public static boolean isUsingTTNet;
    private static Map<String, String> cookieMap;

    public String merchantId;
    public String appId;
    public String titleStr;
    public int mScreenOrientationType = -1;
    public int fromFastPayType;
    public boolean needLoading;
    public Map<String, String> extraHeaderMap;
    public Context context;
    private Map<String, String> riskInfoParams;
    private Map<String, String> requestParams;
    private boolean unionPayBindEnable;

    public static Map<String, String> getCookieMap() {
        return cookieMap;
    }

    public static void setCookieMap(Map<String, String> map) {
        cookieMap = map;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getRiskInfoParams() {
        return riskInfoParams;
    }

    public CJPayHostInfo setRiskInfoParams(Map<String, String> params) {
        riskInfoParams = params;
        return this;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public CJPayHostInfo setRequestParams(Map<String, String> params) {
        requestParams = params;
        return this;
    }

    public CJPayHostInfo setUnionPayBindEnable(boolean enable) {
        unionPayBindEnable = enable;
        return this;
    }

    public static JSONObject toJson(CJPayHostInfo info) {
        JSONObject json = new JSONObject();
        if (info == null) {
            return json;
        }
        try {
            json.put("merchant_id", info.merchantId);
            json.put("app_id", info.appId);
            json.put("title", info.titleStr);
            json.put("screen_orientation", info.mScreenOrientationType);
            json.put("from_fast_pay_type", info.fromFastPayType);
            json.put("need_loading", info.needLoading);
            json.put("union_pay_bind_enable", info.unionPayBindEnable);
            if (info.riskInfoParams != null) {
                json.put("risk_info", new JSONObject(info.riskInfoParams));
            }
            if (info.requestParams != null) {
                json.put("request_params", new JSONObject(info.requestParams));
            }
            if (info.extraHeaderMap != null) {
                json.put("extra_header", new JSONObject(info.extraHeaderMap));
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    public static CJPayHostInfo fromJson(JSONObject json) {
        CJPayHostInfo info = new CJPayHostInfo();
        if (json == null) {
            return info;
        }
        info.merchantId = json.optString("merchant_id", null);
        info.appId = json.optString("app_id", null);
        info.titleStr = json.optString("title", null);
        info.mScreenOrientationType = json.optInt("screen_orientation", -1);
        info.fromFastPayType = json.optInt("from_fast_pay_type");
        info.needLoading = json.optBoolean("need_loading");
        info.unionPayBindEnable = json.optBoolean("union_pay_bind_enable");
        info.riskInfoParams = toMap(json.optJSONObject("risk_info"));
        info.requestParams = toMap(json.optJSONObject("request_params"));
        info.extraHeaderMap = toMap(json.optJSONObject("extra_header"));
        return info;
    }

    public static JSONObject getHostInfo(CJPayHostInfo info) {
        return toJson(info);
    }

    public static JSONObject toHostInfoParam(CJPayHostInfo info) {
        return toJson(info);
    }

    private static Map<String, String> toMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
