// Stands in for the account SDK's monitor (sign-in service's monitoring, not served by any
// registry): with no monitoring server, an account event and its params go to the log; a request's event
// logs its platform, type, outcome and path.
package com.bytedance.sdk.account.monitor;

import android.util.Log;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import org.json.JSONObject;

public final class AccountMonitorUtil {
    private static final String TAG = "AccountMonitor";

    private AccountMonitorUtil() {
    }

    public static void onEvent(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
    }

    public static void a(String event, JSONObject params) {
        onEvent(event, params);
    }

    public static void reportEvent(String event, JSONObject params) {
        onEvent(event, params);
    }

    public static void onEvent(String event, String platform, String type, BaseApiResponse response, ApiRequest request) {
        Log.d(TAG, event + " platform=" + platform + " type=" + type
                + " success=" + (response != null && response.c) + " error=" + (response == null ? -1 : response.g)
                + " path=" + (request == null ? null : request.url));
    }

    public static void a(String event, String platform, String type, BaseApiResponse response, ApiRequest request) {
        onEvent(event, platform, type, response, request);
    }
}
