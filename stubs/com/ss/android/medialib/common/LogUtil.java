// Stand-in for the media library's (com.ss.android.medialib.common) LogUtil, which no registry serves:
// writes to the Android log.
package com.ss.android.medialib.common;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
