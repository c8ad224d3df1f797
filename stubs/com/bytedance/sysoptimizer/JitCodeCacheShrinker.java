// Stand-in for the system-optimizer SDK's JitCodeCacheShrinker (com.bytedance.sysoptimizer), which no registry
// serves: native JIT code cache tuning, so the call changes nothing.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class JitCodeCacheShrinker {
    private JitCodeCacheShrinker() {
    }

    public static void shrink(Context context, int sizeMb) {
    }
}
