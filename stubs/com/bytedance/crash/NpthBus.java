// Stand-in for the crash-reporting SDK's NpthBus (com.bytedance.crash), which no registry serves:
// the SDK's holder of the application and of the params a crash report carries. The SDK is never
// initialised here (see Npth), so it holds no application; the device id given to it is kept.
package com.bytedance.crash;

import android.app.Application;
import android.content.Context;

public final class NpthBus {
    private static final Params sParams = new Params();
    private static Application sApplication;

    private NpthBus() {
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getApplicationContext() {
        return sApplication;
    }

    /** The params a crash report carries. */
    public static Params e() {
        return sParams;
    }

    public static final class Params {
        private volatile String deviceId;

        /** Sets the device id reports carry. */
        public void a(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
