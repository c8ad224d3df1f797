// Stand-in for the standard tools SDK's Logger (com.bytedance.android.standard.tools.logging), which no
// registry serves: writes the app's messages to Android's log, c at info level and e at error level
// with the throwable.
package com.bytedance.android.standard.tools.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
