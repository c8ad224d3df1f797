// Stand-in for the crash SDK's debug crash creator (com.bytedance.crashtrigger), which no registry
// serves: in the SDK it lets a tester raise test crashes; there is no crash server here, so it only
// records the context it was started with.
package com.bytedance.crashtrigger;

import android.content.Context;

public class CrashTrigger {
    private static volatile Context context;

    /** Starts the crash creator for the app. */
    public static void a(Context appContext) {
        context = appContext;
    }
}
