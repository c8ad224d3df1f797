// Stand-in for the SDK-monitoring library's SDKMonitorUtils (com.bytedance.framwork.core.sdkmonitor),
// which no registry serves: keeps each monitor id's config and collect URLs and hands out its
// SDKMonitor. The obfuscated forms: a(id, urls) config URLs, b(id, urls) collect URLs,
// a(context, id, params, extend) init, a(id) the monitor.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKMonitorUtils {
    private static final Map<String, List<String>> configUrls = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> collectUrls = new ConcurrentHashMap<>();
    private static final Map<String, SDKMonitor> monitors = new ConcurrentHashMap<>();

    public static void a(String monitorId, List<String> urls) {
        configUrls.put(monitorId, urls);
    }

    public static void b(String monitorId, List<String> urls) {
        collectUrls.put(monitorId, urls);
    }

    public static void a(Context context, String monitorId, JSONObject params, SDKMonitor.IGetExtendParams extend) {
        a(monitorId);
    }

    public static SDKMonitor a(String monitorId) {
        SDKMonitor monitor = monitors.get(monitorId);
        if (monitor == null) {
            monitor = new SDKMonitor(monitorId);
            SDKMonitor previous = monitors.putIfAbsent(monitorId, monitor);
            if (previous != null) {
                monitor = previous;
            }
        }
        return monitor;
    }
}
