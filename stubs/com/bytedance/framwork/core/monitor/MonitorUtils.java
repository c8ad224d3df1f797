// Stand-in for the monitoring SDK's MonitorUtils (com.bytedance.framwork.core.monitor), which no
// registry serves. With no monitoring server, each event goes to the log while reporting is enabled.
// The obfuscated forms: a(event, json) common log, a/b/c/d/e(event, service, value) rate, timer,
// count, direct count, store; a/b(logId, ...) API error and SLA.
package com.bytedance.framwork.core.monitor;

import android.util.Log;

import org.json.JSONObject;

public class MonitorUtils {
    private static volatile boolean enabled = true;

    private static void log(String kind, Object... parts) {
        if (enabled) {
            StringBuilder sb = new StringBuilder(kind);
            for (Object part : parts) {
                sb.append(' ').append(part);
            }
            Log.i("MonitorUtils", sb.toString());
        }
    }

    public static void a(boolean reportEnabled) {
        enabled = reportEnabled;
    }

    public static void a(String event) {
        log("debug", event);
    }

    public static void b(String event, String logType) {
        log("debug", event, logType);
    }

    public static void a(String event, JSONObject json) {
        log("log", event, json);
    }

    public static void a(String event, String serviceName) {
        log("count", event, serviceName);
    }

    public static void a(String event, JSONObject log, JSONObject extra) {
        log("duration", event, log, extra);
    }

    public static void a(String event, int status, JSONObject log) {
        log("status", event, status, log);
    }

    public static void a(String event, int status, JSONObject log, JSONObject extra) {
        log("status", event, status, log, extra);
    }

    public static void a(String event, String serviceName, float value) {
        log("rate", event, serviceName, value);
    }

    public static void b(String event, String serviceName, float value) {
        log("timer", event, serviceName, value);
    }

    public static void c(String event, String serviceName, float value) {
        log("count", event, serviceName, value);
    }

    public static void d(String event, String serviceName, float value) {
        log("direct_count", event, serviceName, value);
    }

    public static void e(String event, String serviceName, float value) {
        log("store", event, serviceName, value);
    }

    public static void a(long logId, long enterTime, String resultCode, String apiName, String apiType,
            int errorCode, JSONObject extra) {
        log("api_error", logId, enterTime, resultCode, apiName, apiType, errorCode, extra);
    }

    public static void b(long logId, long enterTime, String resultCode, String apiName, String apiType,
            int errorCode, JSONObject extra) {
        log("api_sla", logId, enterTime, resultCode, apiName, apiType, errorCode, extra);
    }
}
