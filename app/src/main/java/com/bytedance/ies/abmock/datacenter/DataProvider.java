package com.bytedance.ies.abmock.datacenter;

import com.bytedance.ies.abmock.datacenter.init.Lazy;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a config key from the received experiment values, then the settings values, converting it
 * to the type asked for; a missing or unconvertible value gives the caller's default.
 */
public class DataProvider {
    private static volatile DataProvider instance;

    private final Lazy<ABValueProvider> abValues = new Lazy<ABValueProvider>() {};
    private final Lazy<SettingsValueProvider> settingsValues = new Lazy<SettingsValueProvider>() {};
    private final Map<String, Object> cache = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    public static DataProvider getInstance() {
        if (instance == null) {
            synchronized (DataProvider.class) {
                if (instance == null) {
                    instance = new DataProvider();
                }
            }
        }
        return instance;
    }

    private Object read(String key, boolean cacheable) {
        if (key == null) {
            return null;
        }
        if (cacheable) {
            Object cached = cache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Object value = null;
        ABValueProvider ab = abValues.get();
        if (ab != null) {
            value = ab.get(key);
        }
        if (value == null) {
            SettingsValueProvider settings = settingsValues.get();
            if (settings != null) {
                value = settings.get(key);
            }
        }
        if (cacheable && value != null) {
            cache.put(key, value);
        }
        return value;
    }

    public int getIntValue(String key, int defaultValue, boolean cacheable) {
        Object value = read(key, cacheable);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public float getFloatValue(String key, float defaultValue, boolean cacheable) {
        Object value = read(key, cacheable);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean getBooleanValue(String key, boolean defaultValue, boolean cacheable) {
        Object value = read(key, cacheable);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
                return true;
            }
            if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
                return false;
            }
        }
        return defaultValue;
    }

    public String[] getStringArrayValue(String key, boolean cacheable) {
        Object value = read(key, cacheable);
        if (value instanceof String[]) {
            return (String[]) value;
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            String[] result = new String[list.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = String.valueOf(list.get(i));
            }
            return result;
        }
        if (value instanceof String) {
            return gson.fromJson((String) value, String[].class);
        }
        return null;
    }

    /** The value as type; a JSON string or a parsed tree is bound to type with Gson. */
    public Object getValue(String key, boolean cacheable, boolean async, Class type) {
        Object value = read(key, cacheable);
        if (value == null || type == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof String) {
            return gson.fromJson((String) value, type);
        }
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
