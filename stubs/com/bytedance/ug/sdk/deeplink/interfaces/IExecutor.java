// Stand-in for the deep-link SDK's IExecutor (com.bytedance.ug.sdk.deeplink.interfaces), which no
// registry serves: where the SDK runs its background work.
package com.bytedance.ug.sdk.deeplink.interfaces;

public interface IExecutor {
    /** The default: a shared pool for execute, one background thread for executeWithSingleThread. */
    IExecutor DEFAULT = new IExecutor() {
        private final java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool();
        private final java.util.concurrent.ExecutorService single = java.util.concurrent.Executors.newSingleThreadExecutor();

        @Override
        public void execute(Runnable command) {
            pool.execute(command);
        }

        @Override
        public void executeWithSingleThread(Runnable runnable) {
            single.execute(runnable);
        }
    };

    void execute(Runnable command);

    void executeWithSingleThread(Runnable runnable);
}
