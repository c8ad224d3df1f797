/*
 * Wraps a task so the running thread is renamed "ThreadTask-" plus the given name while the task
 * runs. The old name is restored afterwards, even if the task throws.
 */
package com.lm.components.threadpool.thread;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ThreadTask implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private long createdTime;
    private String name;
    /**
     * Starts false; while it is true, run skips the task.
     */
    private volatile boolean stopped;
    private Runnable task;

    @Override
    public void run() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 142694).a) {
            if (!this.stopped) {
                long currentTimeMillis = System.currentTimeMillis();
                Thread currentThread = Thread.currentThread();
                String oldName = currentThread.getName();
                // Anything that reads the thread name during the task sees the task's name.
                currentThread.setName(this.name);
                try {
                    this.task.run();
                } finally {
                    // Restored in finally, so a pooled thread gets back its factory name, e.g.
                    // "Fu-pool-io-3", for its next task.
                    currentThread.setName(oldName);
                }
            }
        }
    }

    ThreadTask(Runnable runnable, String taskName) {
        if (patchRedirect == null || !PatchProxy.a(runnable, taskName, this, patchRedirect, false, 142695).a) {
            this.task = runnable;
            // Example: taskName "upload" gives "ThreadTask-upload", and a null taskName gives
            // "ThreadTask-null".
            this.name = "ThreadTask-" + taskName;
            this.createdTime = System.currentTimeMillis();
            this.stopped = false;
        }
    }
}
