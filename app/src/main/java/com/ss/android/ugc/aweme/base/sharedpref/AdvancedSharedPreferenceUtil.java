package com.ss.android.ugc.aweme.base.sharedpref;

import android.text.TextUtils;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.HashMap;

/**
 * Keeps one write-through cache per value type, keyed by file name and key. An empty name or key
 * returns the default without touching storage.
 */
public class AdvancedSharedPreferenceUtil {
    private static final HashMap<String, Long> sLongCache = new HashMap<>();
    private static final HashMap<String, Boolean> sBoolCache = new HashMap<>();
    private static final HashMap<String, Integer> sIntCache = new HashMap<>();
    private static final HashMap<String, String> sStringCache = new HashMap<>();

    private static boolean checkNull(String str, String str2) {
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str2);
    }

    /**
     * For example, ("user", "flag") gives "user-flag".
     */
    private static String makeCacheKey(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("-");
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The editor write uses apply(), which is asynchronous, and the cache is updated right after.
     * Later reads through this class see the new value at once. Unlike the getters, setters do not
     * check for empty names or keys.
     */
    public static void set(String str, String str2, String str3) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).edit().putString(str2, str3).apply();
        sStringCache.put(makeCacheKey(str, str2), str3);
    }

    public static int get(String str, String str2, int i) {
        if (checkNull(str, str2)) {
            return i;
        }
        String makeCacheKey = makeCacheKey(str, str2);
        HashMap<String, Integer> hashMap = sIntCache;
        if (hashMap.containsKey(makeCacheKey)) {
            return hashMap.get(makeCacheKey).intValue();
        }
        // A cache miss reads storage on every call, because this getter does not store the result.
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).getInt(str2, i);
    }

    /**
     * Unlike get, this caches the first value it reads. Later writes that bypass this class are
     * not seen for that key.
     */
    public static boolean get2(String str, String str2, boolean z) {
        if (checkNull(str, str2)) {
            return z;
        }
        String makeCacheKey = makeCacheKey(str, str2);
        HashMap<String, Boolean> hashMap = sBoolCache;
        if (hashMap.containsKey(makeCacheKey)) {
            return hashMap.get(makeCacheKey).booleanValue();
        }
        boolean z2 = KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).getBoolean(str2, z);
        hashMap.put(makeCacheKey, Boolean.valueOf(z2));
        return z2;
    }

    public static void set(String str, String str2, int i) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).edit().putInt(str2, i).apply();
        sIntCache.put(makeCacheKey(str, str2), Integer.valueOf(i));
    }

    public static long get(String str, String str2, long j) {
        if (checkNull(str, str2)) {
            return j;
        }
        String makeCacheKey = makeCacheKey(str, str2);
        HashMap<String, Long> hashMap = sLongCache;
        if (hashMap.containsKey(makeCacheKey)) {
            return hashMap.get(makeCacheKey).longValue();
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).getLong(str2, j);
    }

    public static void set(String str, String str2, long j) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).edit().putLong(str2, j).apply();
        sLongCache.put(makeCacheKey(str, str2), Long.valueOf(j));
    }

    public static String get(String str, String str2, String str3) {
        if (checkNull(str, str2)) {
            return str3;
        }
        String makeCacheKey = makeCacheKey(str, str2);
        HashMap<String, String> hashMap = sStringCache;
        // This uses containsKey rather than a null check, so a cached null string is returned as
        // null instead of the default.
        if (hashMap.containsKey(makeCacheKey)) {
            return hashMap.get(makeCacheKey);
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).getString(str2, str3);
    }

    public static void set(String str, String str2, boolean z) {
        KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).edit().putBoolean(str2, z).apply();
        sBoolCache.put(makeCacheKey(str, str2), Boolean.valueOf(z));
    }

    public static boolean get(String str, String str2, boolean z) {
        if (checkNull(str, str2)) {
            return z;
        }
        String makeCacheKey = makeCacheKey(str, str2);
        HashMap<String, Boolean> hashMap = sBoolCache;
        if (hashMap.containsKey(makeCacheKey)) {
            return hashMap.get(makeCacheKey).booleanValue();
        }
        return KevaSpAopHook.getSharedPreferences(AppInfo.INSTANCE.getContext(), str, 0).getBoolean(str2, z);
    }
}
