package com.lm.components.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application that CoreManager hands over at start, for utilities that need a context.
 * Utilities read it before CoreManager.init (the pre-init config reads the version), so until then
 * the process's current application is taken.
 */
public final class Utils {
    private static Application application;

    private Utils() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Context getContext() {
        if (application == null) {
            application = currentApplication();
        }
        return application;
    }

    public static Context getAppContext() {
        return getContext();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
