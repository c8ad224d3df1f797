// Stand-in for the Jato SDK's PosionDeadObjectOpt (com.bytedance.common.jato.boost), which no registry
// serves: native runtime tuning, so the call changes nothing.
package com.bytedance.common.jato.boost;

public final class PosionDeadObjectOpt {
    private PosionDeadObjectOpt() {
    }

    public static void bypassPoisonDeadObjects() {
    }
}
