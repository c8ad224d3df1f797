package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text to and from objects, with Gson. A malformed text throws.
 */
public final class JsonParseUtils {

    private static final Gson GSON = new Gson();

    private JsonParseUtils() {
    }

    public static String toJSONString(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
