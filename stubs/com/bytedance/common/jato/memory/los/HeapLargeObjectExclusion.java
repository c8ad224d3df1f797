// Stand-in for the Jato SDK's HeapLargeObjectExclusion (com.bytedance.common.jato.memory.los), which no registry
// serves: native heap tuning, so the calls change nothing.
package com.bytedance.common.jato.memory.los;

public final class HeapLargeObjectExclusion {
    private HeapLargeObjectExclusion() {
    }

    public static void nativeUseNewFree() {
    }

    public static void nativeExcludeLOS() {
    }

    public static void nativeSetLargeObjectThreshold(int pageNum) {
    }
}
