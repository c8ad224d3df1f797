/*
 * Reads Android system properties by reflection on android.os.SystemProperties.get(String,
 * String), looked up once and cached in a static field. The typed getters pass their default as a
 * string and parse whatever comes back. Any reflection or parse failure returns the caller's
 * default, so callers always get a value.
 */
package com.vivo.external_livephoto.utils;

import java.lang.reflect.Method;

public final class SystemProperties {
    /**
     * Set on the first successful lookup and reused afterwards; if the lookup throws, it stays
     * null and the next call tries again.
     */
    private static Method getMethod;

    private SystemProperties() {
    }

    public static boolean getBoolean(String key, boolean def) {
        // Boolean.parseBoolean does not throw; it yields true only for "true" in any case, so "1"
        // or "yes" read as false.
        String value = get(key, Boolean.toString(def));

        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        String value = get(key, Integer.toString(def));

        try {
            // A value such as "abc" makes parseInt throw NumberFormatException, and def is
            // returned.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        String value = get(key, Long.toString(def));

        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return def;
        }
    }

    public static String get(String key, String def) {
        try {
            if (getMethod == null) {
                getMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            }

            // The static method is invoked with a null receiver; any reflection failure, such as
            // the class being absent, returns def.
            return (String)getMethod.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
