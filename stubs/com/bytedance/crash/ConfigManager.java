// Stand-in for the crash-reporting SDK's ConfigManager (com.bytedance.crash), which no registry
// serves: the SDK's switches (debug mode, the interval within which a crash counts as a launch crash).
package com.bytedance.crash;

public class ConfigManager {
    private volatile boolean debugMode;
    private volatile long launchCrashInterval;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setLaunchCrashInterval(long interval) {
        this.launchCrashInterval = interval;
    }
}
