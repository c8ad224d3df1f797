/*
 * Fetches a page's bridge whitelist from the host in the bridge config and passes the parsed
 * JSConfigItem, or null on any failure, to the result handler. requestConfig enqueues an
 * asynchronous request; the body must be JSON with message "success" and a data object whose call,
 * info and event arrays fill the item's three lists. After an empty host each outcome sends one
 * monitor event with its elapsed time: 0 success, 1 synchronous error, 2 network failure, 3 empty
 * or unusable body.
 */
package com.bytedance.sdk.bridge.js.auth;

import android.text.TextUtils;

import com.bytedance.common.utility.JsonUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;
import com.bytedance.sdk.bridge.js.util.StringUtil;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultJSBridgeConfigTask extends JSBridgeConfigTask {

    private static final String logTag = DefaultJSBridgeConfigTask.class.getSimpleName();

    /**
     * Only the message field is checked; a missing field counts as failure.
     */
    public static boolean isSuccessResponse(JSONObject configJson) throws JSONException {
        return configJson != null && "success".equals(configJson.optString("message"));
    }

    /**
     * Appends in array order, skipping empty strings and keeping duplicates; a null array or list
     * leaves the target unchanged.
     */
    public static void addNonEmptyStrings(JSONArray sourceArray, List<String> targetList) {
        if (sourceArray == null || targetList == null) {
            return;
        }
        for (int i = 0, length = sourceArray.length(); i < length; i++) {
            String str = sourceArray.optString(i);
            if (!StringUtils.isEmpty(str)) {
                targetList.add(str);
            }
        }
    }

    @Override
    protected void requestConfig(Map<String, String> requestUrlParams, BridgeConfigTask.ConfigResultHandler<String, JSConfigItem> resultHandler) {

        // Taken before the request so every outcome can report its total cost in milliseconds.
        final long startTime = System.currentTimeMillis();
        try {
            String host = BridgeManager.INSTANCE.getBridgeConfig().getHost();
            // With no host there is nothing to call, so the handler gets null at once and no
            // monitor event is sent.
            if (TextUtils.isEmpty(host)) {
                Logger.INSTANCE.logError(logTag, "empty host!");
                resultHandler.onResult(null);
                return;
            }
            // enqueue returns at once and the callbacks run later, outside this try, so only
            // errors while building or enqueuing the call reach the catch.
            RetrofitUtils.createSsService(host, ConfigRequestApi.class)
                    .getConfig(requestUrlParams)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onFailure(Call<String> call, Throwable throwable) {
                            // The handler hears of the failure before the monitor event is built.
                            resultHandler.onResult(null);

                            long costTime = System.currentTimeMillis() - startTime;

                            JSONObject status = new JSONObject();
                            JsonUtils.optPut(status, "config_failure_time_cost", costTime);

                            JSONObject statusObj = new JSONObject();
                            JsonUtils.optPut(statusObj, "error_msg", "config_failure: " + throwable.getMessage());
                            JsonUtils.optPut(statusObj, "error_code", 2);
                            JsonUtils.optPut(statusObj, "event_type", "requestConfig");

                            BridgeMonitor.INSTANCE.monitorEvent(2, "requestConfig", status, statusObj);

                        }

                        @Override
                        public void onResponse(Call<String> call, SsResponse<String> response) {

                            String body = response.body();
                            // Empty body, a non-success message, no data object or malformed JSON
                            // all skip the return below and end in the null result with event code
                            // 3.
                            if (!StringUtil.isEmpty(body)) {
                                JSONObject configJson;
                                try {
                                    configJson = new JSONObject(body);
                                    if (isSuccessResponse(configJson)) {
                                        JSONObject dataJson = configJson.optJSONObject("data");
                                        if (dataJson != null) {
                                            JSConfigItem configItem = new JSConfigItem();
                                            addNonEmptyStrings(dataJson.optJSONArray("call"), configItem.callList);
                                            addNonEmptyStrings(dataJson.optJSONArray("info"), configItem.infoList);
                                            addNonEmptyStrings(dataJson.optJSONArray("event"), configItem.eventList);
                                            // The item is non-null even when all three arrays are
                                            // missing, with empty lists.
                                            resultHandler.onResult(configItem);

                                            JSONObject status = new JSONObject();
                                            long costTime = System.currentTimeMillis() - startTime;
                                            JsonUtils.optPut(status, "config_success_time_cost", costTime);

                                            JSONObject statObj = new JSONObject();
                                            JsonUtils.optPut(statObj, "error_msg", "config success");
                                            BridgeMonitor.INSTANCE.monitorEvent(0, "requestConfig", status, statObj);

                                            return;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            resultHandler.onResult(null);

                            JSONObject status = new JSONObject();
                            long costTime = System.currentTimeMillis() - startTime;
                            JsonUtils.optPut(status, "config_failure_time_cost", costTime);

                            JSONObject statObj = new JSONObject();
                            JsonUtils.optPut(statObj, "error_msg", "config success empty");
                            BridgeMonitor.INSTANCE.monitorEvent(3, "requestConfig", status, statObj);

                        }
                    });
        } catch (Throwable throwable) {
            // Unlike the callbacks, this path logs and sends its monitor event before notifying
            // the handler.
            Logger.INSTANCE.logError(logTag, "config请求异常: " + throwable.getMessage());

            JSONObject status = new JSONObject();
            long costTime = System.currentTimeMillis() - startTime;
            JsonUtils.optPut(status, "config_error_time_cost", costTime);

            JSONObject statObj = new JSONObject();
            JsonUtils.optPut(statObj, "error_msg", "config请求异常: " + throwable.getMessage());
            JsonUtils.optPut(statObj, "error_code", 1);
            JsonUtils.optPut(statObj, "event_type", "requestConfig");


            BridgeMonitor.INSTANCE.monitorEvent(1, "requestConfig", status, statObj);
            resultHandler.onResult(null);
        }
    }
}
