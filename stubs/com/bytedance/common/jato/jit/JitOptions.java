// Stand-in for the Jato SDK's JitOptions (com.bytedance.common.jato.jit), which no registry
// serves: native JIT compiler options, so the calls change nothing.
package com.bytedance.common.jato.jit;

public final class JitOptions {
    private JitOptions() {
    }

    public static void compilerOptionsSupport14() {
    }

    public static void setCompilerOptionsExplicit(int inlineMaxCodeUnits, boolean generateDebugInfo) {
    }
}
