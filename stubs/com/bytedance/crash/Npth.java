// Stand-in for the crash-reporting SDK's Npth (com.bytedance.crash), which no registry serves. With
// no crash server it keeps the tags and SDK versions that a report would carry; it is never
// initialised here.
package com.bytedance.crash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Npth {
    private static final Map<String, String> tags = new ConcurrentHashMap<>();
    private static final Map<String, String> importTags = new ConcurrentHashMap<>();
    private static final Map<Integer, String> sdks = new ConcurrentHashMap<>();

    public static boolean isInit() {
        return false;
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
