// Stand-in for the Jato SDK's NonMovingSpaceOpt (com.bytedance.common.jato.memory), which no registry
// serves: resizing ART's non-moving space is native work, so the optimisation is never applied.
package com.bytedance.common.jato.memory;

public final class NonMovingSpaceOpt {
    public interface GcCondition {
        boolean enableOptimize();
    }

    private NonMovingSpaceOpt() {
    }

    public static void doOptimizeAfterGC(int spaceMb, int minGcCount, GcCondition condition) {
    }
}
