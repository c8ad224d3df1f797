/*
 * Fetches JS bridge permission data from a remote config host and passes the matching package
 * entry to JsBridgeAuthManager, which applies it and then saves it. One lazily created instance,
 * reached through getInstance, holds two volatile flags. The requesting flag turns away new calls
 * while a request is in flight, and the authed flag turns away every call after a response has
 * been parsed without a JSON error. requestAuth checks the bridge service, its lazy config, the
 * auth switch and the host, then builds the request body and enqueues it. The callback runs
 * handleAuthResponse, which walks status, data and packages down to the entry named by the
 * config's auth key.
 */
package com.bytedance.sdk.bridge.js.auth;

import android.text.TextUtils;

import com.bytedance.common.utility.JsonUtils;
import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.sdk.bridge.BridgeLazyConfig;
import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.api.BridgeService;
import com.bytedance.sdk.bridge.auth.privilege.JsBridgeAuthManager;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeRequestAuthTask {

    public static final String TAG = "JsBridgeRequestAuthTask";

    /**
     * 是否请求过
     */
    public volatile boolean authed;

    /**
     * 是否正在请求中
     */
    public volatile boolean requesting;

    private JsBridgeRequestAuthTask() {
    }

    public static JsBridgeRequestAuthTask getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder class on the first call to getInstance, so the single
     * instance is created lazily and only once, without explicit locking.
     */
    private static class SingletonHolder {
        public static final JsBridgeRequestAuthTask instance = new JsBridgeRequestAuthTask();
    }

    /**
     * Returns at once if a response was already handled or a request is in flight. Every early
     * exit before enqueue resets requesting; if it did not, the flag would stay true and block all
     * later calls.
     */
    public void requestAuth() {
        if (authed) {
            return;
        }

        if (requesting) {
            return;
        }
        requesting = true;
        // The start time is used only to report how long a failing attempt ran before it threw.
        long time = System.currentTimeMillis();
        try {
            BridgeService bridgeService = ServiceManager.getService(BridgeService.class);
            if (bridgeService == null) {
                requesting = false;
                Logger.INSTANCE.logError(TAG, "bridgeService == null");
                return;
            }
            BridgeLazyConfig bridgeLazyConfig = bridgeService.initBridgeLazyConfig();
            if (bridgeLazyConfig == null) {
                requesting = false;
                Logger.INSTANCE.logError(TAG, "bridgeLazyConfig == null");
                return;
            }
            String host = BridgeManager.INSTANCE.getConfig().getAuthConfigHost();
            // If auth is disabled or no host is configured, the method gives up without setting
            // authed, so a later call can try again.
            if (!JsBridgeAuthManager.getInstance().isAuthEnabled() || TextUtils.isEmpty(host)) {
                Logger.INSTANCE.logError(TAG, "stop request,host:" + host);
                requesting = false;
                return;
            }
            NewAuthRequestApi api = RetrofitUtils.createService(host, NewAuthRequestApi.class);
            // The auth key names both the deployment entry sent in the request and the package
            // entry read back from the response.
            final String authKey = bridgeLazyConfig.getAuthUrl();

            // The body has the shape {common:{aid,app_version,device_id,os:0},
            // deployment:{<authKey>:[{local_version:0,channel:"_jsb_auth"}]}}, and the values in
            // common come from the lazy config getters.
            JsonObject requestBody = new JsonObject();
            JsonObject requestParams2 = new JsonObject();
            JsonObject requestParams3 = new JsonObject();
            JsonArray requestParams4 = new JsonArray();
            JsonObject requestParams5 = new JsonObject();
            requestParams5.addProperty("aid", bridgeLazyConfig.getScene());
            requestParams5.addProperty("app_version", bridgeLazyConfig.getRedirectUrl());
            requestParams5.addProperty("device_id", bridgeLazyConfig.getCallbackUrl());
            requestParams5.addProperty("os", 0);
            requestBody.add("common", requestParams5);
            requestParams2.addProperty("local_version", 0);
            requestParams2.addProperty("channel", "_jsb_auth");
            requestParams4.add(requestParams2);
            requestParams3.add(authKey, requestParams4);
            requestBody.add("deployment", requestParams3);
            api.requesAuthInfo(requestBody).enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure clears requesting but leaves authed false, so the next
                    // call retries.
                    requesting = false;
                    Logger.INSTANCE.logError(TAG, "auth 请求异常: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<String> call, SsResponse<String> response) {
                    Logger.INSTANCE.logError(TAG, "auth 请求成功: ");
                    requesting = false;
                    String result = response.body();
                    try {
                        handleAuthResponse(result, authKey);
                        // authed is set even when handleAuthResponse returned early on an empty
                        // body, a non-zero status or a missing data or packages object. Only a
                        // JSONException, such as a body that is not a JSON object, leaves it false
                        // so a later call can retry.
                        authed = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable t) {
            // Any exception thrown while building or enqueueing the request is reported to
            // BridgeMonitor with error_code 1 and the elapsed milliseconds.
            requesting = false;
            Logger.INSTANCE.logError(TAG, "auth 请求异常: " + t.getMessage());
            JSONObject metricObject = new JSONObject();
            JsonUtils.optPut(metricObject, "auth_error_time_cost", System.currentTimeMillis() - time);
            JSONObject categoryObject = new JSONObject();
            JsonUtils.optPut(categoryObject, "error_msg", "auth 请求异常: " + t.getMessage());
            JsonUtils.optPut(categoryObject, "error_code", 1);
            JsonUtils.optPut(categoryObject, "event_type", "requestAuth");
            BridgeMonitor.INSTANCE.monitorEvent(1, "requestAuth", metricObject, categoryObject);

        }
    }

    /**
     * Parses the body and hands the string found under key in data.packages to the auth manager,
     * which applies it and then saves it. For example, {"status":0,"data":{"packages":{"k":"v"}}}
     * with key "k" passes "v". A non-zero status or a missing object logs an error and returns.
     * optString yields an empty string when the key is absent, and that empty string is still
     * applied and saved.
     */
    public void handleAuthResponse(String result, String key) throws JSONException {
        if (TextUtils.isEmpty(result)) {
            Logger.INSTANCE.logError(TAG, "auth 请求成功，但是内容为空");
            return;
        }
        JSONObject jsonObject = new JSONObject(result);
        String msg = jsonObject.optString("message");
        int status = jsonObject.optInt("status");
        if (status != 0) {
            Logger.INSTANCE.logError(TAG, "auth 请求成功，但是返回结果不 success，message = " + msg + " status = " + status);
            return;
        }
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (dataObject == null) {
            Logger.INSTANCE.logError(TAG, "auth 请求成功，但是 data 为空");
            return;
        }
        JSONObject packages = dataObject.optJSONObject("packages");
        if (packages == null) {
            Logger.INSTANCE.logError(TAG, "auth 请求成功，但是 packages 为空");
            return;
        }
        String packageInfo = packages.optString(key);
        JsBridgeAuthManager.getInstance().applyAuthInfo(packageInfo);
        JsBridgeAuthManager.getInstance().saveAuthInfo(packageInfo);
    }
}
