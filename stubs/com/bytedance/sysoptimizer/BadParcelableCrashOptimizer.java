// Stand-in for the system-optimizer SDK's BadParcelableCrashOptimizer (com.bytedance.sysoptimizer),
// which no registry serves: the device workaround is never installed, so it holds no context.
package com.bytedance.sysoptimizer;

import android.content.Context;

public class BadParcelableCrashOptimizer {
    private static Context sContext;

    /** The context the optimizer was installed with; null while it is not installed. */
    public static Context getContext() {
        return sContext;
    }
}
