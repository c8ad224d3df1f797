// Stand-in for the base library's Logger (com.bytedance.common.utility), which no registry serves:
// writes to android.util.Log at or above the set level.
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    private static int level = Log.WARN;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static boolean debug() {
        return level <= Log.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (level <= Log.WARN) {
            Log.w(tag, String.valueOf(msg), throwable);
        }
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }

    /** In a debug build an error that should not happen is thrown; otherwise it is logged. */
    public static void throwException(Throwable throwable) {
        if (debug()) {
            throw throwable instanceof RuntimeException ? (RuntimeException) throwable
                    : new RuntimeException(throwable);
        }
        Log.e("Logger", "exception", throwable);
    }

    public static void alertErrorInfo(String msg) {
        if (debug()) {
            throw new IllegalStateException(msg);
        }
        Log.e("Logger", String.valueOf(msg));
    }
}
