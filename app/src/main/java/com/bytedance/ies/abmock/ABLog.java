package com.bytedance.ies.abmock;

import android.util.Log;

/** Log of the AB / settings lookups. */
public class ABLog {
    private static final String TAG = "ABMock";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
