// Stand-in for the bdtracker AppLog (com.bytedance.applog), which no registry serves; members keep the SDK's short
// names as the app calls them. It keeps the switches the app sets; a device-id fetch (a) has no server to ask,
// so it finds none and returns at once.
package com.bytedance.applog;

import com.ss.android.deviceregister.DeviceRegisterManager;

public final class AppLog {
    private static volatile boolean cacheEnabled;
    private static volatile boolean bdtrackerEnabled;
    private static volatile boolean trackResume;

    private AppLog() {
    }

    /** Waits up to timeoutMs for a device id and answers it. */
    public static String a(long timeoutMs, Object listener) {
        return DeviceRegisterManager.getDeviceId();
    }

    public static void g(boolean enable) {
        bdtrackerEnabled = enable;
    }

    public static void k(boolean enable) {
        cacheEnabled = enable;
    }

    public static void n(boolean enable) {
        trackResume = enable;
    }
}
