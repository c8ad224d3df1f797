/*
 * Stores each fetched JSConfigItem in one static map keyed by url, shared by all subclass
 * instances and read by JSBridgePrivilegeService.isBridgeAllowed.
 */
package com.bytedance.sdk.bridge.js.auth;

import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class JSBridgeConfigTask extends BridgeConfigTask<String, JSConfigItem> {


    public static final Map<String, JSConfigItem> configCache = new ConcurrentHashMap<>();

    @Override
    protected void saveConfig(String url, JSConfigItem data) {
        configCache.put(url, data);
    }
}
