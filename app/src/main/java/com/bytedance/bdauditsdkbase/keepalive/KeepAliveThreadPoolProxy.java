/*
 * Supplies two lazily built shared executors for the keep-alive services: one with a single
 * thread, and one with up to four threads sized by CPU count. getInstance installs an anonymous
 * subclass whose getters create each pool on first call. The base getters return null, which
 * getInstance treats as an unusable instance and replaces.
 */
package com.bytedance.bdauditsdkbase.keepalive;

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KeepAliveThreadPoolProxy {
  public static KeepAliveThreadPoolProxy instance;

  public static KeepAliveThreadPoolProxy getInstance() {
    // Calling both getters here also forces both pools to be built.
    if (instance == null
        || instance.getMultiExecutor() == null
        || instance.getSingleExecutor() == null) {
      instance = new KeepAliveThreadPoolProxy() {
        private ThreadPoolExecutor singleExecutor;
        private ThreadPoolExecutor multiExecutor;

        @Override
        public ThreadPoolExecutor getSingleExecutor() {
          if (singleExecutor == null) {
            singleExecutor = new PThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new DefaultThreadFactory("KeepAliveThreadPoolProxy$1"));
          }
          return singleExecutor;
        }

        @Override
        public ThreadPoolExecutor getMultiExecutor() {
          if (multiExecutor == null) {
            // A count of zero or less is raised to 1, and the pool size is min(cpuCount, 4). For
            // example, 8 CPUs give 4 threads and 2 CPUs give 2. With an unbounded queue, core and
            // maximum sizes are the same, so extra tasks wait rather than adding threads.
            int cpuCount = Runtime.getRuntime().availableProcessors();
            if (cpuCount <= 0) {
              cpuCount = 1;
            }
            multiExecutor = new PThreadPoolExecutor(Math.min(cpuCount, 4), Math.min(cpuCount, 4), 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new DefaultThreadFactory("KeepAliveThreadPoolProxy$1"));
          }
          return multiExecutor;
        }
      };
    }

    return instance;
  }

  public ThreadPoolExecutor getSingleExecutor() {
    return null;
  }

  public ThreadPoolExecutor getMultiExecutor() {
    return null;
  }
}
