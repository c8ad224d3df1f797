/*
 * Process-wide singleton holding an I/O thread-pool scheduler, a computation pool and a new-thread
 * scheduler, each created once along with the singleton. io() returns the I/O one.
 */
package com.alvabex.lightrx;

import com.alvabex.lightrx.internal.schedulers.NewThreadScheduler;
import com.alvabex.lightrx.internal.schedulers.ThreadPoolScheduler;

public final class Schedulers {
   private static final Schedulers INSTANCE = new Schedulers();
   private final ThreadPoolScheduler computationScheduler = new ThreadPoolScheduler("light_rx_computation_newThread:");
   private final ThreadPoolScheduler ioScheduler = new ThreadPoolScheduler("light_rx_io_newThread:");
   private final Scheduler newThreadScheduler = new NewThreadScheduler();

   public static Scheduler io() {
      return INSTANCE.ioScheduler;
   }

   private Schedulers() {
   }
}
