package com.lm.components.utils;

import android.app.Application;
import android.content.Context;
import com.mimenix.infrastructure.base.ModuleCommon;

/**
 * Holds the application that CoreManager hands over at start, for utilities that need a context.
 * Utilities read it before CoreManager.init (the pre-init config reads the version), so until then
 * the application that the start handed to ModuleCommon is taken.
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
            application = ModuleCommon.INSTANCE.application();
        }
        return application;
    }

    public static Context getAppContext() {
        return getContext();
    }
}
