// Stand-in for the Godzilla platform SDK's PlatformHandlerThread (com.bytedance.platform.godzilla.thread),
// which no registry serves: one shared background HandlerThread, started on first use, and its Handler.
package com.bytedance.platform.godzilla.thread;

import android.os.Handler;
import android.os.HandlerThread;

public final class PlatformHandlerThread {
    private static HandlerThread defaultThread;
    private static Handler defaultHandler;

    private PlatformHandlerThread() {
    }

    public static synchronized HandlerThread getDefaultHandlerThread() {
        if (defaultThread == null) {
            defaultThread = new HandlerThread("platform-default");
            defaultThread.start();
        }
        return defaultThread;
    }

    public static synchronized Handler getDefaultHandler() {
        if (defaultHandler == null) {
            defaultHandler = new Handler(getDefaultHandlerThread().getLooper());
        }
        return defaultHandler;
    }
}
