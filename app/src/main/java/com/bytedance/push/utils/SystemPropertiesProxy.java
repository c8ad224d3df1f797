package com.bytedance.push.utils;

import android.os.SystemProperties;

class SystemPropertiesProxy {
    private Object systemProperties;

    /**
     * Creates the instance lazily under a lock on RomVersionParamHelper.class. If creation fails,
     * the field stays null and is retried on the next call.
     */
    private Object getProperties() {
        if (systemProperties == null) {
            synchronized (RomVersionParamHelper.class) {
                if (systemProperties == null) {
                    try {
                        systemProperties = Class.forName("android.os.SystemProperties").newInstance();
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
        // created instance.
        try {
            return SystemProperties.get(key);
        } catch (Throwable e) {
            e.printStackTrace();

            String property = "";
            // 直接调用失败时通过反射获取
            try {
                Object systemProperties = getProperties();
                property = (String) systemProperties.getClass()
                        .getMethod("get", String.class).invoke(systemProperties, key);
            } catch (IllegalArgumentException ex) {
                throw ex;
            } catch (Throwable ex) {
                // ignore
            }
            return property;
        }
    }
}
