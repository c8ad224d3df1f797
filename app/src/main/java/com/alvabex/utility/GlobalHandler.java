/*
 * Hands out one lazily created Handler on the main looper, so work posted through it runs on the
 * main thread.
 */
package com.alvabex.utility;

import android.os.Handler;
import android.os.Looper;

public class GlobalHandler {
    private static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (GlobalHandler.class) {
                // The second null check inside the class lock stops two threads that both saw null
                // from each creating a Handler.
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return handler;
    }
}
