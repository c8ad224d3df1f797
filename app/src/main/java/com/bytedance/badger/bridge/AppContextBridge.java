/*
 * Holds one process-wide Context, always stored as the application context rather than whatever
 * context the caller passed in.
 */
package com.bytedance.badger.bridge;

import android.content.Context;

public final class AppContextBridge {

    private static volatile Context context;

    public static Context get() {
        // get fails fast until set has received a non-null context.
        if (context == null)
            throw new IllegalStateException("Brige Context is null");
        return context;
    }

    public static void set(Context context) {
        // Null is ignored, so a stored context is never cleared.
        if (context != null)
            AppContextBridge.context = context.getApplicationContext();
    }

}
