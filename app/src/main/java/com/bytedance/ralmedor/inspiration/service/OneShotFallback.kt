package com.bytedance.ralmedor.inspiration.service

import java.util.concurrent.atomic.AtomicBoolean

internal class OneShotFallback(private val fallback: () -> Unit) {
    private val invoked = AtomicBoolean(false);

    // Runs the fallback at most once, even when called from several threads
    public final fun runOnce() {
        // The flag is set before the fallback runs, so a fallback that throws is never retried.
        if (invoked.compareAndSet(false, true)) {
            fallback();
        }
    }
}
