// Stand-in for the system-optimizer SDK's NativeAllocatorOptimizer (com.bytedance.sysoptimizer), which no registry
// serves: native allocator tuning; no jemalloc allocator is seen and nothing is changed.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class NativeAllocatorOptimizer {
    private NativeAllocatorOptimizer() {
    }

    public static boolean isJemallocAllocator(Context context) {
        return false;
    }

    public static void doJemallocDecayOpt(Context context, int decay) {
    }

    public static void doSetExtraGraphicBuffer(Context context, int size) {
    }
}
