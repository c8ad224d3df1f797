// Stand-in for bdtracker's EventsSenderUtils (com.bytedance.applog.util): keeps the event-sender switch and
// verify URL per key; members keep the SDK's short names. There is no verify server here.
package com.bytedance.applog.util;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventsSenderUtils {
    private static final Map<String, Boolean> enabled = new ConcurrentHashMap<>();
    private static final Map<String, String> urls = new ConcurrentHashMap<>();

    private EventsSenderUtils() {
    }

    public static void a(String key, boolean enable, Context context) {
        if (key != null) {
            enabled.put(key, enable);
        }
    }

    public static void a(String key, String verifyUrl) {
        if (key != null && verifyUrl != null) {
            urls.put(key, verifyUrl);
        }
    }
}
