// Stand-in for the account SDK's event monitor interface (sign-in service, no registry serves it):
// the host's reporter that the SDK hands its events to, and the install id it reports under.
package com.bytedance.sdk.account.utils;

import org.json.JSONObject;

public interface IMonitor {
    void onEvent(String event, JSONObject params);

    default String getInstallId() {
        return null;
    }
}
