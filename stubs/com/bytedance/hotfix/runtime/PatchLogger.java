// Stand-in for the hot-fix SDK's logger (com.bytedance.hotfix.runtime), which no registry serves:
// writes to android.util.Log.
package com.bytedance.hotfix.runtime;

import android.util.Log;

public class PatchLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
