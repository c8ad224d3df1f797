// Stand-in for the common utility SDK's SimpleThreadFactory (com.bytedance.common.utility.concurrent), which
// no registry serves: names threads "<name>-<n>", daemon or not.
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final String name;
    private final boolean daemon;

    public SimpleThreadFactory(String name) {
        this(name, false);
    }

    public SimpleThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
