// Stand-in for the crash-reporting SDK's Ensure (com.bytedance.crash), which no registry serves:
// with no crash server, a report goes to the log. a(...) reports a state that should not happen.
package com.bytedance.crash;

import android.util.Log;

public class Ensure {
    public static void a(String message, Throwable t, String extraInfo) {
        Log.e("Ensure", message + (extraInfo == null ? "" : " " + extraInfo), t);
    }
}
