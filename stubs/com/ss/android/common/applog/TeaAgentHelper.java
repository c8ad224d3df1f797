// Stand-in for the AppLog SDK's TeaAgentHelper (com.ss.android.common.applog): hands device-config listeners
// to DeviceRegisterManager.
package com.ss.android.common.applog;

import com.ss.android.deviceregister.DeviceRegisterManager;

public final class TeaAgentHelper {
    private TeaAgentHelper() {
    }

    public static void addOnDeviceConfigUpdateListener(DeviceRegisterManager.OnDeviceConfigUpdateListener listener) {
        DeviceRegisterManager.addOnDeviceConfigUpdateListener(listener);
    }
}
