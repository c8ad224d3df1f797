package com.bytedance.sdk.bridge.api;

import org.json.JSONObject;

/** Receives the bridge SDK's monitor events, as the app configures it in BridgeConfig. */
public interface BridgeMonitorInterceptor {

    void onMonitorEvent(int status, String eventName, JSONObject metric, JSONObject category);
}
