// Stand-in for the system-optimizer SDK's SuspendByPeerOpt (com.bytedance.sysoptimizer), which no registry
// serves: native thread-suspend tuning, so the call changes nothing.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class SuspendByPeerOpt {
    private SuspendByPeerOpt() {
    }

    public static void start(Context context, boolean debug) {
    }
}
