package com.android.ttcjpaysdk.base.paymentbasis.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CJPaySimpleThreadFactory implements ThreadFactory {
    private AtomicInteger threadNumber = new AtomicInteger();
    private String namePrefix;
    private boolean daemon;

    @Override
    public Thread newThread(Runnable r) {
        // Numbering starts at 1, so threads are named prefix-1, prefix-2, and so on.
        int number = threadNumber.incrementAndGet();
        String threadName = namePrefix + "-" + number;
        Thread t = new Thread(r, threadName);
        // When daemon is false the thread is forced to non-daemon and normal priority. When it is
        // true, the thread is made daemon and its priority is left as inherited.
        if (!daemon) {
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
        } else {
            t.setDaemon(true);
        }
        return t;
    }

    public CJPaySimpleThreadFactory(String prefix, boolean daemon) {
        namePrefix = prefix;
        this.daemon = daemon;
    }
}
