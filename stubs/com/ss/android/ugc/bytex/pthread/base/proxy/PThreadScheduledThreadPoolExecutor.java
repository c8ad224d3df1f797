// Stand-in for ByteX's pthread runtime (com.ss.android.ugc.bytex.pthread), a build-time plugin's
// library that no registry serves: the proxy scheduled pool is a plain ScheduledThreadPoolExecutor.
package com.ss.android.ugc.bytex.pthread.base.proxy;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class PThreadScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {

    public PThreadScheduledThreadPoolExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    public PThreadScheduledThreadPoolExecutor(int corePoolSize, ThreadFactory threadFactory,
            RejectedExecutionHandler handler) {
        super(corePoolSize, threadFactory, handler);
    }
}
