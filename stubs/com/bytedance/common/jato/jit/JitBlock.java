// Stand-in for the Jato SDK's JitBlock (com.bytedance.common.jato.jit), which no registry
// serves: native JIT thread control, so the calls change nothing.
package com.bytedance.common.jato.jit;

public final class JitBlock {
    private JitBlock() {
    }

    public static void initJitBlock(boolean enable) {
    }

    public static void lightJitBlockStart() {
    }

    public static void lightJitBlockStop() {
    }

    public static void setPriority(int priority) {
    }
}
