// Stand-in for ByteX's thread_rename runtime (com.ss.android.ugc.bytex.thread_rename), a build-time
// plugin's library that no registry serves: threads are named after the given tag and numbered.
package com.ss.android.ugc.bytex.thread_rename.base;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadFactory implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public DefaultThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name + "-" + count.incrementAndGet());
    }
}
