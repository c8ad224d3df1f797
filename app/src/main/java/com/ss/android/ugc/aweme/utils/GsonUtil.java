/*
 * Keeps one lazily created Gson instance and wraps its conversions between objects, JSON strings
 * and JSON trees.
 */
package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GsonUtil {

    private static Gson sInstance;

    private GsonUtil() {
    }

    public static Gson getGson() {
        if (sInstance == null) {
            sInstance = new Gson();
        }
        return sInstance;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    public static JsonElement toJsonElement(Object obj) {
        return getGson().toJsonTree(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    /**
     * Parses a JSON array into an array type, then copies it into a resizable ArrayList; when Gson
     * yields null, as it does for null or empty input, an empty list is returned.
     */
    public static <T> List<T> toList(String json, Class<T[]> clazz) {
        T[] array = getGson().fromJson(json, clazz);
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }
}
