package com.bytedance.platform.thread;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link java.util.concurrent.ThreadFactory} implementation that names threads with a prefix and a
 * running number and hands uncaught throwables to a strategy.
 */
public final class DefaultThreadFactory implements ThreadFactory {
    private final String namePrefix;
    final UncaughtThrowableStrategy strategy;
    /**
     * Guarded by the synchronized newThread. Threads are named prefix-thread-0, prefix-thread-1,
     * and so on.
     */
    private int threadNumber;

    /**
     * Constructs a new {@link DefaultThreadFactory}.
     *
     * @param namePrefix The name prefix for all threads created by this factory.
     * @param strategy The {@link com.bytedance.platform.thread.UncaughtThrowableStrategy} for
     *     handling uncaught exceptions thrown by threads created by this factory.
     */
    public DefaultThreadFactory(String namePrefix, UncaughtThrowableStrategy strategy) {
        this.namePrefix = namePrefix;
        this.strategy = strategy;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread result = new Thread(runnable, namePrefix + "-thread-" + threadNumber) {
            @Override
            public void run() {
                // With a strategy, a throwable from the task goes to it instead of the thread's
                // uncaught handler, and escapes only if the strategy throws. Without one it
                // propagates normally.
                if (strategy != null) {
                    try {
                        super.run();
                    } catch (Throwable t) {
                        strategy.handleUncaught(t);
                    }
                } else {
                    super.run();
                }
            }
        };
        threadNumber++;
        return result;
    }
}
