// Stand-in for the account SDK's ActivityStack (com.bytedance.sdk.account.utils), which no registry
// serves: the top activity is the one on the app's own activity stack, and the time since cold
// start is measured from the process start; h() and f() are the time since cold start and the
// number of open activities in the form other SDK versions call them (d() the top activity).
package com.bytedance.sdk.account.utils;

import android.app.Activity;
import android.os.Process;
import android.os.SystemClock;

public final class ActivityStack {
    private ActivityStack() {
    }

    public static Activity getTopActivity() {
        return com.bytedance.android.gaia.activity.slideback.ActivityStack.getTopActivity();
    }

    /** The activity in front, as currentActivity() callers ask for it. */
    public static Activity currentActivity() {
        return getTopActivity();
    }

    /** The activity in front, as d() callers ask for it. */
    public static Activity d() {
        return getTopActivity();
    }

    public static long getDurationFromAppColdStart() {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }

    public static long h() {
        return getDurationFromAppColdStart();
    }

    public static int f() {
        return com.bytedance.android.gaia.activity.slideback.ActivityStack.activities.size();
    }
}
