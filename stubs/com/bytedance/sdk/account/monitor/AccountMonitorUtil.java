// Stands in for the account SDK's monitor (sign-in service's monitoring, not served by any
// registry): with no monitoring server, an account event and its params go to the log.
package com.bytedance.sdk.account.monitor;

import android.util.Log;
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
}
