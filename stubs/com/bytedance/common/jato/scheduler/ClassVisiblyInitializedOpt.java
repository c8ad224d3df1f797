// Stand-in for the Jato SDK's ClassVisiblyInitializedOpt (com.bytedance.common.jato.scheduler), which no registry
// serves: native runtime tuning, so the call changes nothing.
package com.bytedance.common.jato.scheduler;

public final class ClassVisiblyInitializedOpt {
    private ClassVisiblyInitializedOpt() {
    }

    public static void enable() {
    }
}
