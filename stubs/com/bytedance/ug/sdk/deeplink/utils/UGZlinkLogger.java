// Stand-in for the deep-link (zlink) SDK's UGZlinkLogger (com.bytedance.ug.sdk.deeplink.utils), which no registry
// serves: the SDK's trace log, written to logcat.
package com.bytedance.ug.sdk.deeplink.utils;

import android.util.Log;

import org.json.JSONObject;

public final class UGZlinkLogger {
    private static final String TAG = "UGZlink";

    private UGZlinkLogger() {
    }

    public static void logDebug() {
        Log.d(TAG, "debug");
    }

    public static void logInfo() {
        Log.i(TAG, "info");
    }

    public static void log(JSONObject json) {
        Log.i(TAG, String.valueOf(json));
    }
}
