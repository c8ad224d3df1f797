// Stand-in for the AppLog SDK's AppLogNewUtils (com.ss.android.common.lib): v3 events go to AppLog.
package com.ss.android.common.lib;

import com.ss.android.common.applog.AppLog;
import org.json.JSONObject;

public final class AppLogNewUtils {
    private AppLogNewUtils() {
    }

    public static void onEventV3(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }
}
