package com.bytedance.push.utils;

import android.os.SystemProperties;

class SystemPropertiesProxy {
    private Class<?> systemProperties;

    /**
     * Loads the class lazily under a lock on RomVersionParamHelper.class. If loading fails,
     * the field stays null and is retried on the next call.
     */
    private Class<?> getProperties() {
        if (systemProperties == null) {
            synchronized (RomVersionParamHelper.class) {
                if (systemProperties == null) {
                    try {
                        systemProperties = Class.forName("android.os.SystemProperties");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return systemProperties;
    }

    /**
     * @param key The key to lookup.
     */
    public String getProperty(final String key) throws IllegalArgumentException {
        // Tries the direct call first. Any failure falls back to a reflective get on the lazily
        // loaded class.
        try {
            return SystemProperties.get(key);
        } catch (Throwable e) {
            e.printStackTrace();

            String property = "";
            // 直接调用失败时通过反射获取
            try {
                Class<?> systemProperties = getProperties();
                property = (String) systemProperties
                        .getMethod("get", String.class).invoke(null, key);
            } catch (IllegalArgumentException ex) {
                throw ex;
            } catch (Throwable ex) {
                // ignore
            }
            return property;
        }
    }
}
