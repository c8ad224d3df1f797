/*
 * Carries Options for PlatformThreadPool.getIoExecutor; null options mean the built-in defaults.
 */
package com.bytedance.platform.thread;

public class Builder {
    private PlatformThreadPool.Options options;

    public PlatformThreadPool.Options getOptions() {
        return options;
    }
}
