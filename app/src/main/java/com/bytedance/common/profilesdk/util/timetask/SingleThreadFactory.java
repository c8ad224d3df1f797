/*
 * Builds named threads that drop themselves to background priority and then run the given task,
 * logging rather than propagating any Throwable it throws.
 */
package com.bytedance.common.profilesdk.util.timetask;

import android.os.Process;

import com.bytedance.common.profilesdk.util.Logger;
import com.mimenix.performance.thread.TurboInit;

import java.util.concurrent.ThreadFactory;

public class SingleThreadFactory implements ThreadFactory {
    public final String threadName;

    public SingleThreadFactory(String threadName) {
        // The prefix is added once here, so every thread from this factory carries the same name;
        // for example "IO" gives "APM6-IO".
        this.threadName = "APM6-" + threadName;
    }

    @Override
    public Thread newThread(final Runnable task) {
        // Priority is set inside the new thread's body because the one-argument
        // Process.setThreadPriority applies to the calling thread, which leaves the thread that
        // asks the factory untouched.
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // Priority is set through TurboInit when it is enabled
                if (TurboInit.a && TurboInit.h) {
                    TurboInit.a(Process.THREAD_PRIORITY_BACKGROUND);
                } else {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                }

                // Catching here stops a task's exception from ending the thread through the
                // uncaught-exception handler; the failure is only logged with the thread name.
                try {
                    task.run();
                } catch (Throwable e) {
                    Logger.e("SingleThreadFactory error when running in thread " + SingleThreadFactory.this.threadName, e);
                }
            }
        }, this.threadName);
    }
}
