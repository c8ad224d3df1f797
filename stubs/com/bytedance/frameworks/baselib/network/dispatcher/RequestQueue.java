// Stand-in for the network SDK's RequestQueue (com.bytedance.frameworks.baselib.network.dispatcher), which
// no registry serves: the shared download executor, sized by the ThreadPoolConfig last set.
package com.bytedance.frameworks.baselib.network.dispatcher;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue {
    private static final ThreadPoolExecutor DOWNLOAD_EXECUTOR =
            new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public static synchronized void setThreadPoolConfig(ThreadPoolConfig config) {
        if (config == null) {
            return;
        }
        int core = Math.max(1, config.getCoreDownloadThreadSize());
        int max = Math.max(core, config.getMaxDownloadThreadSize());
        if (max >= DOWNLOAD_EXECUTOR.getCorePoolSize()) {
            DOWNLOAD_EXECUTOR.setMaximumPoolSize(max);
            DOWNLOAD_EXECUTOR.setCorePoolSize(core);
        } else {
            DOWNLOAD_EXECUTOR.setCorePoolSize(core);
            DOWNLOAD_EXECUTOR.setMaximumPoolSize(max);
        }
    }

    public static ThreadPoolExecutor getDownloadExecutor() {
        return DOWNLOAD_EXECUTOR;
    }
}
