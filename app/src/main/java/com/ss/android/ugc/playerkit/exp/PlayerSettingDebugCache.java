package com.ss.android.ugc.playerkit.exp;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player settings as the debug views show them: the settings' own values by key, and the
 * debug overrides typed in as JSON. An override wins over the setting's value while it is kept.
 */
public final class PlayerSettingDebugCache {

    public static final Gson gson = new Gson();

    public static final Cache cache = new Cache();

    private static final Map<String, Object> settings = new ConcurrentHashMap<>();

    private PlayerSettingDebugCache() {
    }

    /**
     * The settings' own values by key.
     */
    public static Map<String, Object> getMap() {
        return settings;
    }

    /**
     * The override for key, parsed as the setting's own type (as the JSON's own type when the
     * setting has no value), else the setting's value.
     */
    public static Object getValue(String key) {
        Object value = settings.get(key);
        String json = cache.get(key);
        if (json == null) {
            return value;
        }
        try {
            return gson.fromJson(json, value != null ? value.getClass() : Object.class);
        } catch (RuntimeException e) {
            return value;
        }
    }

    /**
     * Debug overrides by setting key, as JSON text.
     */
    public static final class Cache {
        private final Map<String, String> overrides = new ConcurrentHashMap<>();

        public boolean hasKey(String key) {
            return key != null && overrides.containsKey(key);
        }

        public String get(String key) {
            return key == null ? null : overrides.get(key);
        }

        public void update(String key, String json) {
            if (key != null && json != null) {
                overrides.put(key, json);
            }
        }

        public void clear(String key) {
            if (key != null) {
                overrides.remove(key);
            }
        }
    }
}
