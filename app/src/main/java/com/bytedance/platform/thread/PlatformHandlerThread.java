/*
 * Hands out HandlerThreads through two static factories, with the default-priority one delegating
 * to the prioritized one. Each thread is started before return, so a caller can take its Looper
 * and build a Handler at once.
 */
package com.bytedance.platform.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;

/**
 * Creates started handler threads. An {@link InnerHandlerThread} ignores repeated calls to start().
 */
public class PlatformHandlerThread {
    private static volatile Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static HashMap<String, HandlerThread> threads;

    static {
        threads = new HashMap<>();
    }

    /**
     * Creates and starts a HandlerThread with default priority.
     */
    public static HandlerThread createHandlerThread(final String name) {
        return createHandlerThreadWithPriority(name, Process.THREAD_PRIORITY_DEFAULT, "");
    }

    @SuppressWarnings("unused")
    public static HandlerThread createHandlerThreadWithPriority(final String name, final int priority, final String sceneName) {
        // priority is an android.os.Process thread priority that HandlerThread applies once the
        // thread runs.
        HandlerThread result = new InnerHandlerThread(name, priority);
        result.start();
        return result;
    }

    public static class InnerHandlerThread extends HandlerThread {
        private volatile boolean started;

        public InnerHandlerThread(String name, int priority) {
            super(name, priority);
        }

        /**
         * The flag is read and set under one lock, so only the first call reaches Thread.start,
         * which would throw IllegalThreadStateException on a second call.
         */
        @Override
        public synchronized void start() {
            if (started) {
                return;
            }
            started = true;
            super.start();
        }
    }
}
