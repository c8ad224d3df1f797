// Stand-in for the system-optimizer SDK's HeapGCOptimizer (com.bytedance.sysoptimizer), which no registry
// serves: native heap tuning; nothing is changed and the VSS optimisation answers false.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class HeapGCOptimizer {
    private HeapGCOptimizer() {
    }

    public static boolean initOptimizeRegionSpaceVSS(Context context, int shrinkSize) {
        return false;
    }

    public static void heapExpand(Context context, int expandSizeMb, boolean force) {
    }
}
