package com.bytedance.push.utils;

/**
 * Reads ROM parameters from the system properties through SystemPropertiesProxy.
 */
public class RomVersionParamHelper {
    private static final SystemPropertiesProxy PROXY = new SystemPropertiesProxy();

    public static String getSystemProperty(String key) {
        return PROXY.getProperty(key);
    }
}
