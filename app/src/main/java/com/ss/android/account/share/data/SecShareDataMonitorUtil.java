/*
 * Holds one process-wide IMonitor set by init and forwards each onEvent call to it; events are
 * dropped silently while no monitor is set.
 */
package com.ss.android.account.share.data;

import org.json.JSONObject;

public class SecShareDataMonitorUtil {
    private static IMonitor sMonitor;

    public interface IMonitor {

        void onEvent(String eventName, JSONObject jsonObject);
    }

    public static void init(IMonitor monitor) {
        sMonitor = monitor;
    }

    public static void onEvent(String eventName, JSONObject jsonObject) {
        // Reading the static field once into a local means the null check and the call use the
        // same monitor.
        IMonitor monitor = sMonitor;
        if (monitor != null) {
            monitor.onEvent(eventName, jsonObject);
        }
    }
}
