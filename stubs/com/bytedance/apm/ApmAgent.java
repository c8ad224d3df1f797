// Stand-in for the APM SDK's ApmAgent (com.bytedance.apm), which no registry serves. With no
// monitoring server, an event goes to the log. a(...) is monitorEvent, monitorStatusAndEvent
// with a status code, or monitorCommonLog with two arguments, or addCustomTag with two strings
// (kept in a map), or a network trace; b(...) is a network sample.
package com.bytedance.apm;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public class ApmAgent {
    public static void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        Log.i("ApmAgent", serviceName + " category=" + category + " metric=" + metric + " extra=" + extra);
    }

    public static void a(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        monitorEvent(serviceName, category, metric, extra);
    }

    public static void monitorStatusAndEvent(String serviceName, int status, JSONObject category, JSONObject metric,
            JSONObject extra) {
        Log.i("ApmAgent", serviceName + " status=" + status + " category=" + category + " metric=" + metric
                + " extra=" + extra);
    }

    public static void a(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject extra) {
        monitorStatusAndEvent(serviceName, status, category, metric, extra);
    }

    public static void monitorCommonLog(String logType, JSONObject log) {
        Log.i("ApmAgent", logType + " " + log);
    }

    public static void a(String logType, JSONObject log) {
        monitorCommonLog(logType, log);
    }

    /** One network request as a trace: its times, url, server address, trace code and error. */
    public static void a(long startTs, long endTs, String sendUrl, String sendIp, String traceCode, int errorCode,
                         JSONObject extJson) {
        Log.i("ApmAgent", "trace " + sendUrl + " ip=" + sendIp + " [" + startTs + ", " + endTs + "] trace="
                + traceCode + " error=" + errorCode + " ext=" + extJson);
    }

    /** One network request as a sample: its times, url, server address, trace code and error. */
    public static void b(long startTs, long endTs, String sendUrl, String sendIp, String traceCode, int errorCode,
                         JSONObject extJson) {
        Log.i("ApmAgent", "sample " + sendUrl + " ip=" + sendIp + " [" + startTs + ", " + endTs + "] trace="
                + traceCode + " error=" + errorCode + " ext=" + extJson);
    }

    private static final Map<String, String> CUSTOM_TAGS = new ConcurrentHashMap<>();

    public static void addCustomTag(String key, String value) {
        CUSTOM_TAGS.put(key, value);
    }

    public static void a(String key, String value) {
        addCustomTag(key, value);
    }

    /**
     * Asks for the logs of [startTime, endTime] (seconds) in logDir to be uploaded for scene. The
     * logs are flushed first; with no log server nothing is sent, so the result is false.
     */
    public static void activeUploadAlog(String logDir, long startTime, long endTime, String scene,
                                        Runnable flushCallback, BiConsumer<Boolean, String> resultCallback) {
        if (flushCallback != null) {
            flushCallback.run();
        }
        Log.i("ApmAgent", "activeUploadAlog " + scene + " " + logDir + " [" + startTime + ", " + endTime + "]: no log server");
        if (resultCallback != null) {
            resultCallback.accept(false, "no log server");
        }
    }
}
