// Stand-in for the crash-reporting wrapper (com.ss.android.ugc.aweme.framework.analysis) over the
// maker's crash/monitoring SDK, which no registry serves: breadcrumbs and caught exceptions go to
// android.util.Log instead of a crash report.
package com.ss.android.ugc.aweme.framework.analysis;

import android.util.Log;

public final class CrashlyticsWrapper {
    private static final String TAG = "CrashlyticsWrapper";

    private CrashlyticsWrapper() {
    }

    public static void log(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "logException", e);
    }

    public static void catchException(Throwable e) {
        Log.w(TAG, "catchException", e);
    }
}
