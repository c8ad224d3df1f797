package com.bytedance.news.common.settings.internal;

import com.bytedance.news.common.settings.api.Migration;
import org.json.JSONObject;

/**
 * Reads a boolean setting from settings JSON, which sends it as true/false, 1/0 or "true"/"1".
 */
public class JsonUtil {
    public static boolean a(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return "true".equalsIgnoreCase(String.valueOf(value)) || "1".equals(String.valueOf(value));
    }

    /** The same read from an older store's migration source. */
    public static boolean a(Migration migration, String key) {
        return migration.getBoolean(key);
    }
}
