/*
 * Lazily builds and caches two PThreadPoolExecutor pools for the anti-survival code: a one-thread
 * pool and a pool sized to the CPU count capped at four. Both use unbounded queues, a 60-second
 * keep-alive, and threads named through DefaultThreadFactory. The getters are synchronized, so
 * each pool is created at most once.
 */
package com.bytedance.bdauditsdkbase;

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 用于提供防保活机制所需的线程池
 */
public class AntiSurvivalThreadPool {
  public static AntiSurvivalThreadPool INSTANCE = new AntiSurvivalThreadPool();

  ThreadPoolExecutor singleExecutor;
  ThreadPoolExecutor multiExecutor;

  public static synchronized AntiSurvivalThreadPool getInstance() {
    return INSTANCE;
  }

  /**
   * Core and maximum size are both 1 with an unbounded LinkedBlockingQueue, so tasks run one at a
   * time in submission order.
   */
  public synchronized ThreadPoolExecutor getSingleExecutor() {
    if (singleExecutor == null) {
      singleExecutor =
          new PThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
              new DefaultThreadFactory("AntiSurvivalThreadPool"));
    }
    return singleExecutor;
  }

  public synchronized ThreadPoolExecutor getMultiExecutor() {
    if (multiExecutor == null) {
      // Pool size is availableProcessors clamped to the range 1 to 4: 8 CPUs gives 4, 2 gives 2,
      // and a non-positive report gives 1.
      int cpuCount = Runtime.getRuntime().availableProcessors();
      if (cpuCount <= 0) {
        cpuCount = 1;
      }
      int count = Math.min(cpuCount, 4);

      multiExecutor =
          new PThreadPoolExecutor(count, count, 60, TimeUnit.SECONDS,
              new LinkedBlockingQueue<Runnable>(),
              new DefaultThreadFactory("AntiSurvivalThreadPool"));
    }
    return multiExecutor;
  }
}
