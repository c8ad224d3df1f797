// Stand-in for the CJPay SDK's CJPayCallBackCenter (com.android.ttcjpaysdk.base), which no
// registry serves: the hub that keeps the current payment's result and track info and hands
// results and events to the host's observer. Billing is not rebuilt: the result starts unpaid
// (code 104, cancelled) and changes only through setResultCode.
package com.android.ttcjpaysdk.base;

import android.content.Context;

import com.android.ttcjpaysdk.base.log.CJLogger;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CJPayCallBackCenter {
    /** The code of a payment the user left: not paid. */
    public static final int CODE_CANCELLED = 104;
    private static final String TAG = "CJPayCallBackCenter";
    private static final CJPayCallBackCenter INSTANCE = new CJPayCallBackCenter();

    private TTCJPayObserver observer;
    private int resultCode = CODE_CANCELLED;
    private final Map<String, String> callBackInfo = new HashMap<>();
    private final Map<String, String> resultExtras = new HashMap<>();
    private JSONObject trackJson;
    private String traceId;
    private String outerAppId;
    private String appId;
    private String merchantId;
    private String service;
    private SchemeService schemeService;
    private H5SchemeService h5SchemeService;
    private BlockDialog blockDialog;

    /** The host's own dialog over a pay page that has to stop, such as one whose order timed out. */
    public interface BlockDialog {
        void showBlockDialog(android.app.Activity activity, boolean cancelable, Runnable onDismiss);
    }

    public BlockDialog getBlockDialog() {
        return blockDialog;
    }

    public void setBlockDialog(BlockDialog dialog) {
        blockDialog = dialog;
    }

    /** The host's opener of app schemes (such as a Lynx page's). */
    public interface SchemeService {
        void openScheme(Context context, String scheme);
    }

    /** The host's opener of schemes in its web container. */
    public interface H5SchemeService {
        void openScheme(String scheme);
    }

    public static CJPayCallBackCenter getInstance() {
        return INSTANCE;
    }

    public static CJPayCallBackCenter a() {
        return INSTANCE;
    }

    public CJPayCallBackCenter setObserver(TTCJPayObserver observer) {
        this.observer = observer;
        return this;
    }

    public CJPayCallBackCenter setSchemeService(SchemeService service) {
        schemeService = service;
        return this;
    }

    public SchemeService getSchemeService() {
        return schemeService;
    }

    public CJPayCallBackCenter setH5SchemeService(H5SchemeService service) {
        h5SchemeService = service;
        return this;
    }

    public H5SchemeService getH5SchemeService() {
        return h5SchemeService;
    }

    public CJPayCallBackCenter setResultCode(int code) {
        resultCode = code;
        return this;
    }

    public CJPayCallBackCenter setCallBackInfo(Map<String, String> info) {
        callBackInfo.clear();
        if (info != null) {
            callBackInfo.putAll(info);
        }
        return this;
    }

    public CJPayCallBackCenter setResultExtras(Map<String, String> extras) {
        if (extras != null) {
            resultExtras.putAll(extras);
        }
        return this;
    }

    public TTCJPayResult getPayResult() {
        Map<String, String> info = new HashMap<>(callBackInfo);
        info.putAll(resultExtras);
        return new TTCJPayResult(resultCode, info);
    }

    /** Hands the current result to the observer, then starts over unpaid. */
    public void notifyPayResult() {
        TTCJPayResult result = getPayResult();
        if (observer != null) {
            observer.onPayCallback(result);
        }
        resultCode = CODE_CANCELLED;
        callBackInfo.clear();
        resultExtras.clear();
    }

    public void notifyPayResult(Map<String, String> info) {
        if (info != null) {
            callBackInfo.putAll(info);
        }
        notifyPayResult();
    }

    public void setTrackInfo(JSONObject trackInfo) {
        trackJson = trackInfo;
    }

    public JSONObject getTrackJson() {
        return trackJson;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setOuterAppId(String outerAppId) {
        this.outerAppId = outerAppId;
    }

    public String getOuterAppId() {
        return outerAppId;
    }

    /** The common params of every event: the app, merchant and trace ids set so far. */
    public JSONObject getCommonParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", appId);
            json.put("merchant_id", merchantId);
            json.put("trace_id", traceId);
        } catch (Exception ignored) {
        }
        return json;
    }

    public JSONObject getExtraInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("service", service);
            json.put("outer_app_id", outerAppId);
        } catch (Exception ignored) {
        }
        return json;
    }

    public void onEvent(String event, JSONObject params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, params.optString(key));
            }
        }
        onEvent(event, map);
    }

    public void onEvent(String event, Map<String, String> params) {
        CJLogger.i(TAG, event + " " + params);
        if (observer != null) {
            observer.onEvent(event, params);
        }
    }

    public void onEventMessage(String event, JSONObject params) {
        onEvent(event, params);
    }

    public void reportEvent(String event, JSONObject params) {
        onEvent(event, params);
    }

    /** An event whose params are merged from several JSON objects, later keys winning. */
    public void a(String event, JSONObject... params) {
        JSONObject merged = new JSONObject();
        if (params != null) {
            for (JSONObject json : params) {
                if (json == null) {
                    continue;
                }
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        merged.put(key, json.opt(key));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        onEvent(event, merged);
    }

    public CJPayCallBackCenter a(String appId) {
        this.appId = appId;
        return this;
    }

    public CJPayCallBackCenter b(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public CJPayCallBackCenter c(String service) {
        this.service = service;
        return this;
    }

    public void onMonitor(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        JSONObject log = new JSONObject();
        try {
            log.put("category", category);
            log.put("metric", metric);
            log.put("extra", extra);
        } catch (Exception ignored) {
        }
        onMonitor(serviceName, log);
    }

    public void onMonitor(String serviceName, JSONObject logExtra) {
        CJLogger.i(TAG, serviceName + " " + logExtra);
        if (observer != null) {
            observer.onMonitor(serviceName, 0, logExtra);
        }
    }

    public void reportError(String tag, String method, String msg) {
        CJLogger.e(TAG, tag + "." + method + ": " + msg);
    }

    public void reportMethodCall(String tag, String method, int code, String detail, String extra) {
        CJLogger.i(TAG, tag + "." + method + " " + code + " " + detail + " " + extra);
    }

    public void reportMethodCall(String tag, String method, String code, String detail, String extra) {
        CJLogger.i(TAG, tag + "." + method + " " + code + " " + detail + " " + extra);
    }
}
