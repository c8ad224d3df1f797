package com.bytedance.news.common.settings.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The last value read or written of every local settings key, whatever storage holds it.
 */
public class AllLocalSettingsDataCache {
    private static final AllLocalSettingsDataCache instance = new AllLocalSettingsDataCache();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static AllLocalSettingsDataCache getInstance() {
        return instance;
    }

    /** A null value drops the key. */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
