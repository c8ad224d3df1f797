// Stand-in for the crash-reporting SDK's Npth (com.bytedance.crash), which no registry serves. With
// no crash server it keeps the tags and SDK versions that a report would carry; it is never
// initialised here.
package com.bytedance.crash;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Npth {
    private static final Map<String, String> tags = new ConcurrentHashMap<>();
    private static final Map<String, String> importTags = new ConcurrentHashMap<>();
    private static final Map<Integer, String> sdks = new ConcurrentHashMap<>();
    private static final Map<ICrashCallback, CrashType> crashCallbacks = new ConcurrentHashMap<>();
    private static final List<String> alogDirs = new CopyOnWriteArrayList<>();
    private static volatile ALogFlusher alogFlusher;
    private static volatile ALogFileSelector alogFileSelector;
    private static volatile ActivityNamer activityNamer;
    private static final ConfigManager configManager = new ConfigManager();
    private static volatile ICommonParams commonParams;

    /** Flushes the app's log buffer to its files before a crash report takes them. */
    public interface ALogFlusher {
        void flush();
    }

    /** Chooses the log files of a directory that a crash report up to a time takes. */
    public interface ALogFileSelector {
        List<String> select(String dirPath, long maxTimeStamp);
    }

    /** Names an activity in a crash report. */
    public interface ActivityNamer {
        String name(Activity activity);
    }

    public static void registerCrashCallback(ICrashCallback callback, CrashType type) {
        if (callback != null && type != null) {
            crashCallbacks.put(callback, type);
        }
    }

    public static void enableALogCollector(String alogDir, ALogFlusher flusher, ALogFileSelector selector) {
        if (alogDir != null) {
            alogDirs.add(alogDir);
        }
        alogFlusher = flusher;
        alogFileSelector = selector;
    }

    public static void customActivityName(ActivityNamer namer) {
        activityNamer = namer;
    }

    public static boolean isInit() {
        return false;
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    /**
     * Keeps the params reports would carry; the SDK stays uninitialised (isInit answers false), as
     * there is no crash server to report to.
     */
    public static void init(Context context, ICommonParams params, boolean javaCrash, boolean nativeCrash,
                            boolean anrCrash) {
        Global.setContext(context);
        commonParams = params;
    }

    public static void addTag(String key, String value) {
        if (key != null && value != null) {
            tags.put(key, value);
        }
    }

    public static void addTags(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                addTag(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void addImportTags(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    importTags.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    public static void registerSdk(int sdkId, String sdkVersion) {
        if (sdkVersion != null) {
            sdks.put(sdkId, sdkVersion);
        }
    }
}
