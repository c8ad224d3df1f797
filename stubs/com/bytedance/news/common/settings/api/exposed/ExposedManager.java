// Stand-in for the settings framework's ExposedManager
// (com.bytedance.news.common.settings.api.exposed): records which settings keys were read, and when
// the first read happened.
package com.bytedance.news.common.settings.api.exposed;

import android.content.Context;

import com.bytedance.news.common.settings.api.DebugTeller;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ExposedManager {
    private static volatile ExposedManager instance;
    private static volatile long firstExposedTime;
    /** Keys whose reads are reported; none are watched unless added here. */
    private static final Set<String> watchedKeys = ConcurrentHashMap.newKeySet();
    /** Whether app settings share one SharedPreferences file; off in this build. */
    private static volatile boolean useOneSp;
    /** Tells the framework it runs in debug mode; set by the app's debug tools, null otherwise. */
    public static volatile DebugTeller debugTeller;

    private final Set<String> exposedKeys = ConcurrentHashMap.newKeySet();

    private ExposedManager() {
    }

    public static ExposedManager a(Context context) {
        if (instance == null) {
            synchronized (ExposedManager.class) {
                if (instance == null) {
                    instance = new ExposedManager();
                }
            }
        }
        return instance;
    }

    public static ExposedManager getInstance(Context context) {
        return a(context);
    }

    /** Marks a settings key as read. */
    public void a(String key) {
        if (firstExposedTime == 0) {
            firstExposedTime = System.currentTimeMillis();
        }
        exposedKeys.add(key);
    }

    public void markExposed(String key) {
        a(key);
    }

    public <T> void recordExposure(String key) {
        a(key);
    }

    /** Marks an experiment group, named by its vid, as exposed; kept with the read keys. */
    public void b(String vid) {
        a(vid);
    }

    /** The keys read so far, as the settings mock marks them exposed. */
    public static java.util.Map<String, Boolean> e() {
        java.util.Map<String, Boolean> read = new java.util.HashMap<>();
        ExposedManager manager = instance;
        if (manager != null) {
            for (String key : manager.exposedKeys) {
                read.put(key, Boolean.TRUE);
            }
        }
        return read;
    }

    public static boolean b() {
        return useOneSp;
    }

    public static boolean isUseOneSpForAppSettings() {
        return b();
    }

    public static boolean isUseOneSpForAppSettingsStatic() {
        return b();
    }

    /** Time of the first settings read in this process, 0 before any. */
    public static long d() {
        return firstExposedTime;
    }

    public static long getTime() {
        return d();
    }

    /** Whether a read of this key is to be reported. */
    public static boolean d(String key) {
        return watchedKeys.contains(key);
    }

    public static boolean shouldReport(String key) {
        return d(key);
    }

    public static long getRequestTime() {
        return d();
    }

    public static boolean needsReporting(String key) {
        return d(key);
    }

    public static boolean shouldReportAccess(String key) {
        return d(key);
    }

    public static long getSettingsTime() {
        return d();
    }
}
