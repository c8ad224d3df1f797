// Stand-in for the Jato SDK's RemoveWaitingForGCOpt (com.bytedance.common.jato.boost), which no registry
// serves: native runtime tuning, so the call changes nothing.
package com.bytedance.common.jato.boost;

public final class RemoveWaitingForGCOpt {
    private RemoveWaitingForGCOpt() {
    }

    public static void enable(boolean onlyMainThread) {
    }
}
