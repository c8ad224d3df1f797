// Stand-in for the account SDK's event monitor interface (sign-in service, no registry serves it):
// the host's reporter that the SDK hands its events to, the device and install ids it reports under,
// and the signed-in user it hands on to the app log.
package com.bytedance.sdk.account.utils;

import org.json.JSONObject;

public interface IMonitor {
    void onEvent(String event, JSONObject params);

    default String getInstallId() {
        return null;
    }

    default String getDeviceId() {
        return null;
    }

    default void setAppLogInfo(long userId, String userInfo) {
    }
}
