// Stand-in for the Jato SDK's ThrowableUnwindOpt (com.bytedance.common.jato.boost), which no registry
// serves: native runtime tuning, so the call changes nothing.
package com.bytedance.common.jato.boost;

public final class ThrowableUnwindOpt {
    private ThrowableUnwindOpt() {
    }

    public static void doOptimize() {
    }
}
