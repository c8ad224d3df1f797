package com.bytedance.push.utils;

import android.util.Log;

/**
 * The push module's log, written to android.util.Log; debug and info lines only while debug is on.
 */
public class Logger {
    private static boolean debug;

    /** Whether debug logging is on. */
    public static boolean a() {
        return debug;
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void e(String msg) {
        error("BDPush", msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }
}
