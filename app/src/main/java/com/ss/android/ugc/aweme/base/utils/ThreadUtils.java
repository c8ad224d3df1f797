/*
 * Runs Runnables on the main thread through one lazily built Handler bound to the main Looper. The
 * Handler is held only through a SoftReference, so getMainThreadHandler rebuilds it whenever the
 * reference has been cleared. post, cancel and postDelayed simply delegate to the runOnUiThread
 * family.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.SoftReference;

public class ThreadUtils {

    private static SoftReference<Handler> sMainThreadHandlerSoftReference;

    public static Handler getMainThreadHandler() {
        if (null != sMainThreadHandlerSoftReference) {
            Handler handler = sMainThreadHandlerSoftReference.get();
            if (null != handler) {
                return handler;
            }
        }
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        sMainThreadHandlerSoftReference = new SoftReference<Handler>(mainThreadHandler);
        return mainThreadHandler;
    }

    public static void cancel(Runnable runnable) {
        cancelOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void cancelOnUiThread(Runnable runnable) {
        getMainThreadHandler().removeCallbacks(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        getMainThreadHandler().post(runnable);
    }

    public static void postOrDirectOnUiThread(Runnable runnable) {
        // Compares the current thread with the main Looper's thread. On the main thread the
        // runnable runs synchronously before this method returns; on any other thread it is queued
        // to run later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            getMainThreadHandler().post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delay) {
        runOnUiThreadDelayed(runnable, delay);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delay) {
        getMainThreadHandler().postDelayed(runnable, delay);
    }
}
