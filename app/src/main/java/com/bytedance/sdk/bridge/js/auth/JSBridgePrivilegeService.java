/*
 * Answers PrivilegeAuthFilter's privilege checks for JavaScript bridges from the per-url config
 * cached by JSBridgeConfigTask, and forwards fetch requests to JsBridgeRequestAuthTask. No url is
 * reported as trusted, so authorize always falls to the per-url config check.
 */
package com.bytedance.sdk.bridge.js.auth;

import android.text.TextUtils;

import com.bytedance.sdk.bridge.BridgeConfig;
import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.auth.privilege.BridgePrivilegeService;

import java.util.List;

public class JSBridgePrivilegeService extends BridgePrivilegeService<String,JSConfigItem> {

    private static final String logTag = JSBridgePrivilegeService.class.getSimpleName();

    @Override
    public void requestAuth() {
        JsBridgeRequestAuthTask.getInstance().requestAuth();
    }

    /**
     * True when some namespaced entry's last segment equals prefixName as a whole, e.g. entry
     * "ns.share" matches "share"; entries without a dot are skipped, and a null list or entry ends
     * in the catch with false.
     */
    private boolean containsBridgeName(String prefixName, List<String> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                String methodName = list.get(i);
                String[] splits = methodName.split("\\.");
                if (splits != null && splits.length > 1) {
                    String simpleMethodName = splits[splits.length - 1];
                    if (TextUtils.equals(simpleMethodName, prefixName)) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            Logger.INSTANCE.logInfo(logTag, e.getMessage());
        }
        return false;
    }

    @Override
    public boolean isBridgeAllowed(String params, String bridgeName) {
        // The lookup needs the exact url string used when saving; no cached item means denied. The
        // namespace-free match covers callList only, not eventList.
        JSConfigItem configItem = JSBridgeConfigTask.configCache.get(params);
        boolean ret = false;
        if (configItem != null) {
            ret = configItem.callList.contains(bridgeName) || configItem.eventList.contains(bridgeName);
            BridgeConfig config = BridgeManager.INSTANCE.getBridgeConfig();
            if (config != null && config.isIgnoreNamespace()) {
                ret = ret || containsBridgeName(bridgeName, configItem.callList);
            }
        }
        return ret;
    }

    @Override
    public boolean isTrustedUrl(String params) {
        return false;
    }
}
