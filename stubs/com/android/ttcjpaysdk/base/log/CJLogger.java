// Stand-in for the CJPay SDK's CJLogger (com.android.ttcjpaysdk.base.log), which no registry
// serves: writes the pay pages' log lines to the Android log.
package com.android.ttcjpaysdk.base.log;

import android.util.Log;

public class CJLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Logs msg under tag; an upload to the SDK's log server is not rebuilt. */
    public static void log(String tag, String msg, boolean upload) {
        log(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
