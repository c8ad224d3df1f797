// Stand-in for the system-optimizer SDK's PerfLockBooster (com.bytedance.sysoptimizer.perflock), which no registry
// serves: the vendor perf-lock boost is a device feature; nothing is boosted and it answers false.
package com.bytedance.sysoptimizer.perflock;

import android.content.Context;

public final class PerfLockBooster {
    private PerfLockBooster() {
    }

    public static boolean boostByFrameworkPerfLock(Context context, int chipType, String scene, int durationMs) {
        return false;
    }
}
