// Stand-in for the APM SDK's LooperObserverMonitor (com.bytedance.apm.block), which no registry
// serves. g holds the Looper observer wrapper the SDK installs; the SDK's hook into the platform
// Looper isn't installed here, so it stays null.
package com.bytedance.apm.block;

public final class LooperObserverMonitor {
    public static volatile Object g;

    private LooperObserverMonitor() {
    }
}
