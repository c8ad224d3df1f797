// Stand-in for the crash-reporting SDK's CrashType (com.bytedance.crash), which no registry serves:
// the kinds of crash a callback can be registered for.
package com.bytedance.crash;

public enum CrashType {
    LAUNCH, JAVA, NATIVE, ASAN, TSAN, ANR, BLOCK, ENSURE, DART, GAME, CUSTOM_JAVA, OOM, ALL
}
