package com.zenlafen.glide;

import android.util.Log;

import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class GlideDispatchThread {
  /**
   * Kept volatile so that threads skipping the lock still see the executor fully built inside the
   * synchronized block.
   */
  private static volatile Executor sExecutor;
  public static Executor getDispatchExecutor() {
    if (sExecutor == null) {
      synchronized (GlideDispatchThread.class) {
        if (sExecutor == null) {
          sExecutor = createDispatchExecutor();
        }
      }
    }

    return sExecutor;
  }

  private static Executor createDispatchExecutor() {
    Executor executor;
    try {
      ThreadFactory dispatchThreadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
          Thread thread = new Thread(runnable, "lynx-glide-dispatch-thread");
          // Priority 3 is below Thread.NORM_PRIORITY (5), so dispatch work yields to
          // normal-priority threads.
          thread.setPriority(3);
          return thread;
        }
      };
      // Core and maximum size of 1 give a single worker, so queued tasks run one after another in
      // submission order.
      ThreadPoolExecutor dispatchExecutor = new PThreadPoolExecutor(
          1,
          1,
          60,
          TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          dispatchThreadFactory,
          new ThreadPoolExecutor.AbortPolicy());
      // The only worker may exit after 60 idle seconds, and a new one is started for the next
      // task.
      dispatchExecutor.allowCoreThreadTimeOut(true);
      executor = dispatchExecutor;
    } catch (Throwable e) {
      // Fallback when the pooled executor cannot be created: tasks are only logged, never run.
      executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
          Log.e("Lynx-Glide", "can not execute: " + (runnable == null ? "known" : runnable.getClass().getName()));
        }
      };
    }

    return executor;
  }
}
