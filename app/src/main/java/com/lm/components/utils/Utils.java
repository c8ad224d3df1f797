package com.lm.components.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application that CoreManager hands over at start, for utilities that need a context.
 */
public final class Utils {
    private static Application application;

    private Utils() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }
}
