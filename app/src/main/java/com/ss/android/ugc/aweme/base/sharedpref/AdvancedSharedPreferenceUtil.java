/*
 * Stores and reads typed values in named preference files, each opened through
 * KevaSpAopHook.getSharedPreferences with mode 0 (MODE_PRIVATE), and keeps a static in-memory copy
 * of values for each type. Each setter writes with an asynchronous apply and then records the
 * value in its type's map under a combined cache key. Each getter returns defValue for an empty
 * name or key, answers from the map if the key is present, and only otherwise reads the file.
 * Reads through get do not fill the maps, so only values written here, or booleans read through
 * get2, are served from memory.
 */
package com.ss.android.ugc.aweme.base.sharedpref;

import android.text.TextUtils;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.HashMap;

public class AdvancedSharedPreferenceUtil {
    /**
     * There is one map per value type, so the same name and key written as an int and as a long
     * occupy separate entries here and never overwrite each other.
     */
    private static final HashMap<String, Long> sLongCache = new HashMap<>();
    private static final HashMap<String, Boolean> sBoolCache = new HashMap<>();
    private static final HashMap<String, Integer> sIntCache = new HashMap<>();
    private static final HashMap<String, String> sStringCache = new HashMap<>();

    private static boolean checkNull(String name, String key) {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(key);
    }

    /**
     * Joins name and key with a hyphen, e.g. name "settings" and key "count" give
     * "settings-count".
     */
    private static String makeCacheKey(String name, String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("-");
        sb.append(key);
        return sb.toString();
    }

    /**
     * The map is updated right after apply, so a later get returns this value, null included,
     * without touching the file; setters run no empty-name check.
     */
    public static void set(String name, String key, String value) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).edit().putString(key, value).apply();
        sStringCache.put(makeCacheKey(name, key), value);
    }

    public static int get(String name, String key, int defValue) {
        if (checkNull(name, key)) {
            return defValue;
        }
        String cacheKey = makeCacheKey(name, key);
        HashMap<String, Integer> cache = sIntCache;
        // Once an entry exists the file is never consulted again for that key, so changes other
        // code makes to the same file are not seen through these getters.
        if (cache.containsKey(cacheKey)) {
            return cache.get(cacheKey).intValue();
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).getInt(key, defValue);
    }

    public static boolean get2(String name, String key, boolean defValue) {
        if (checkNull(name, key)) {
            return defValue;
        }
        String cacheKey = makeCacheKey(name, key);
        HashMap<String, Boolean> cache = sBoolCache;
        if (cache.containsKey(cacheKey)) {
            return cache.get(cacheKey).booleanValue();
        }
        // This line is the only difference between get2 and get(String, String, boolean): the
        // value read, or defValue when the key is absent, is cached, so later calls with a
        // different defValue still get this first result.
        boolean value = KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).getBoolean(key, defValue);
        cache.put(cacheKey, Boolean.valueOf(value));
        return value;
    }

    public static void set(String name, String key, int value) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).edit().putInt(key, value).apply();
        sIntCache.put(makeCacheKey(name, key), Integer.valueOf(value));
    }

    public static long get(String name, String key, long defValue) {
        if (checkNull(name, key)) {
            return defValue;
        }
        String cacheKey = makeCacheKey(name, key);
        HashMap<String, Long> cache = sLongCache;
        if (cache.containsKey(cacheKey)) {
            return cache.get(cacheKey).longValue();
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).getLong(key, defValue);
    }

    public static void set(String name, String key, long value) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).edit().putLong(key, value).apply();
        sLongCache.put(makeCacheKey(name, key), Long.valueOf(value));
    }

    public static String get(String name, String key, String defValue) {
        if (checkNull(name, key)) {
            return defValue;
        }
        String cacheKey = makeCacheKey(name, key);
        HashMap<String, String> cache = sStringCache;
        if (cache.containsKey(cacheKey)) {
            return cache.get(cacheKey);
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).getString(key, defValue);
    }

    public static void set(String name, String key, boolean value) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).edit().putBoolean(key, value).apply();
        sBoolCache.put(makeCacheKey(name, key), Boolean.valueOf(value));
    }

    public static boolean get(String name, String key, boolean defValue) {
        if (checkNull(name, key)) {
            return defValue;
        }
        String cacheKey = makeCacheKey(name, key);
        HashMap<String, Boolean> cache = sBoolCache;
        if (cache.containsKey(cacheKey)) {
            return cache.get(cacheKey).booleanValue();
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), name, 0).getBoolean(key, defValue);
    }
}
