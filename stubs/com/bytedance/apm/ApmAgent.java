// Stand-in for the APM SDK's ApmAgent (com.bytedance.apm), which no registry serves. With no
// monitoring server, an event goes to the log. a(...) is monitorEvent.
package com.bytedance.apm;

import android.util.Log;

import org.json.JSONObject;

public class ApmAgent {
    public static void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        Log.i("ApmAgent", serviceName + " category=" + category + " metric=" + metric + " extra=" + extra);
    }

    public static void a(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        monitorEvent(serviceName, category, metric, extra);
    }
}
