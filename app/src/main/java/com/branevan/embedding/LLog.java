package com.branevan.embedding;

import android.content.Context;
import android.util.Log;

/**
 * Relax's log: one-argument calls log under the "Relax" tag, two-argument calls under their own
 * tag, through android.util.Log.
 */
public final class LLog {
    private static final String TAG = "Relax";

    private LLog() {
    }

    public static void Initialize(Context context) {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
