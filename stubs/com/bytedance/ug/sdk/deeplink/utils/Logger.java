// Stand-in for the deep-link (zlink) SDK's Logger (com.bytedance.ug.sdk.deeplink.utils), which no registry
// serves: writes the SDK's log lines to logcat.
package com.bytedance.ug.sdk.deeplink.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
