// Stand-in for the lynx service SDK's trail (settings) service (com.bytedance.lynx.service.trail),
// which no registry serves: it keeps the latest settings and when they were set.
package com.bytedance.lynx.service.trail;

import android.app.Application;

public class LynxTrailService {
    private static volatile Application application;
    private static volatile String settings;
    private static volatile long settingsTime;

    public static void onInitialize(Application app) {
        application = app;
    }

    public static void setSettingsWithTime(String value, long time) {
        settings = value;
        settingsTime = time;
    }

    public static String getSettings() {
        return settings;
    }

    public static long getSettingsTime() {
        return settingsTime;
    }
}
