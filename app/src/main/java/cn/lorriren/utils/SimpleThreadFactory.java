/*
 * Creates threads named prefix-N, with N counting up from 1 in each factory; each thread logs a
 * "run" title through DebugUtil before running its task.
 */
package cn.lorriren.utils;

import cn.lorriren.utils.debug.DebugUtil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleThreadFactory implements ThreadFactory {
    private AtomicInteger threadCounter;
    private String namePrefix;
    private boolean daemon;

    public SimpleThreadFactory(String namePrefix) {
        this(namePrefix, false);
    }

    public SimpleThreadFactory(String namePrefix, boolean daemon) {
        this.threadCounter = new AtomicInteger();
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The atomic counter keeps names unique when threads are requested concurrently.
        int threadIndex = threadCounter.incrementAndGet();
        Thread thread = new Thread(r, namePrefix + "-" + threadIndex) {
            @Override
            public void run() {
                DebugUtil.logThreadTitle("run");
                super.run();
            }
        };
        // A new Thread inherits daemon status and priority from the creating thread, so non-daemon
        // threads are reset to both defaults, while daemon threads keep the inherited priority.
        if (!daemon) {
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        } else {
            thread.setDaemon(true);
        }
        return thread;
    }
}
