// Stand-in for the SDK-monitoring library's SDKMonitor (com.bytedance.framwork.core.sdkmonitor), which
// no registry serves: one monitor id's reporter. With no monitoring server, events go to the log.
package com.bytedance.framwork.core.sdkmonitor;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

public class SDKMonitor {
    public interface IGetExtendParams {
        Map<String, String> getCommonParams();

        String getSessionId();
    }

    private final String monitorId;

    SDKMonitor(String monitorId) {
        this.monitorId = monitorId;
    }

    public void a(String serviceName, JSONObject metrics, JSONObject category) {
        Log.i("SDKMonitor", monitorId + " " + serviceName + " metrics=" + metrics + " category=" + category);
    }

    public void a(String serviceName, JSONObject category, JSONObject metrics, JSONObject extra) {
        Log.i("SDKMonitor", monitorId + " " + serviceName + " category=" + category + " metrics=" + metrics
                + " extra=" + extra);
    }
}
