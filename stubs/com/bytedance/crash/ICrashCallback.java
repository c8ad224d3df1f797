// Stand-in for the crash-reporting SDK's ICrashCallback (com.bytedance.crash), which no registry
// serves: told of a crash of the type it was registered for.
package com.bytedance.crash;

public interface ICrashCallback {
    void onCrash(CrashType crashType, String log, Thread thread);
}
