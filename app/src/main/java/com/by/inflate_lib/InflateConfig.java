/*
 * Read-only holder of a thread count and an enabled flag.
 */
package com.by.inflate_lib;

public class InflateConfig {
    private int threadCount;
    private boolean isEnabled;
    public int getThreadCount() {
        return threadCount;
    }
    public boolean isEnabled() {
        return isEnabled;
    }
}
