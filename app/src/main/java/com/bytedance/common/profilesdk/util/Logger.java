package com.bytedance.common.profilesdk.util;

import android.util.Log;

/**
 * The profile SDK's log: writes to the Android log under one tag.
 */
public class Logger {
    private static final String TAG = "ProfileSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
