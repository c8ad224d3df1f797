package com.bytedance.platform.thread.monitor;

import android.util.Log;

/**
 * A task that ThreadMonitor runs when its timeout passes; it logs what took too long.
 */
public abstract class TimeoutTask implements Runnable {
    final long timeoutMs;

    TimeoutTask(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    protected abstract String describe();

    @Override
    public void run() {
        Log.w("ThreadMonitor", describe() + " exceeded " + timeoutMs + "ms");
    }
}
