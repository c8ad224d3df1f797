/*
 * Policies DefaultThreadFactory applies to a throwable that escapes a pool thread's Runnable.
 */
package com.bytedance.platform.thread;

import android.util.Log;

public interface UncaughtThrowableStrategy {
    /**
     * Swallows the throwable, so the thread's run returns normally.
     */
    UncaughtThrowableStrategy IGNORE =
        new UncaughtThrowableStrategy() {
            @Override
            public void handleUncaught(Throwable t) {

            }
        };

    UncaughtThrowableStrategy LOG =
        new UncaughtThrowableStrategy() {
            @Override
            public void handleUncaught(Throwable t) {
                if (t != null) {
                    Log.isLoggable("PlatformExecutor", Log.ERROR);
                }
            }
        };

    /**
     * Rethrows it wrapped, so the throwable still ends the thread after the strategy sees it; a
     * null throwable is ignored.
     */
    UncaughtThrowableStrategy THROW =
        new UncaughtThrowableStrategy() {
            @Override
            public void handleUncaught(Throwable t) {
                if (t != null) {
                    throw new RuntimeException("Request threw uncaught throwable", t);
                }
            }
        };

    UncaughtThrowableStrategy DEFAULT = LOG;

    void handleUncaught(Throwable t);
}
