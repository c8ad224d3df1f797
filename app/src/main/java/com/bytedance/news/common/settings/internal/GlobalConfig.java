package com.bytedance.news.common.settings.internal;

import android.content.Context;

/**
 * The settings framework's process-wide context. Nothing hands it one, so it takes the running
 * application the first time it is asked.
 */
public class GlobalConfig {
    private static volatile Context sContext;

    public static Context b() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = ((Context) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return sContext;
    }

    public static Context getContext() {
        return b();
    }
}
