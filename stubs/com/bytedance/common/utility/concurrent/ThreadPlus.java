// Stand-in for the base library's ThreadPlus (com.bytedance.common.utility.concurrent), which no
// registry serves: a named thread; submitRunnable runs a task on a shared pool.
package com.bytedance.common.utility.concurrent;

public class ThreadPlus extends Thread {
    public ThreadPlus() {
        super("ThreadPlus");
    }

    public ThreadPlus(String name) {
        super(name);
    }

    public ThreadPlus(Runnable runnable, String name) {
        super(runnable, name);
    }

    public static void submitRunnable(Runnable runnable) {
        TTExecutors.getBackgroundThreadPool().execute(runnable);
    }
}
