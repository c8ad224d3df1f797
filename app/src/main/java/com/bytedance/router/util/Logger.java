/*
 * Static logging facade whose one-argument methods forward under the tag "SmartRouter"; the tagged
 * overloads have empty bodies, so nothing is written.
 */
package com.bytedance.router.util;

public final class Logger {
    private static boolean debugEnabled;

    public static void info(String str) {
        info("SmartRouter", str);
    }

    public static void info(String tag, String str) {
    }

    public static void warn(String str) {
        warn("SmartRouter", str);
    }

    public static void warn(String tag, String str) {
    }

    public static void debug(String str) {
        debug("SmartRouter", str);
    }

    public static void debug(String tag, String str) {
    }
}
