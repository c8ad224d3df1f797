/*
 * Groups the reflective call info for one module class, keyed by the script-facing method name, so
 * the bridge indexes can add handlers one by one and read them all back.
 */
package com.bytedance.sdk.bridge;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriberInfo {
    /**
     * Adding a name that is already present replaces its earlier info.
     */
    private final Map<String, BridgeMethodInfo> methodInfoMap = new ConcurrentHashMap();

    public SubscriberInfo() {
    }

    public Collection<BridgeMethodInfo> getMethodInfos() {
        // Returns a live view, not a copy, so it reflects handlers added after the call.
        return this.methodInfoMap.values();
    }

    /** The called form of getMethodInfos(). */
    public Collection<BridgeMethodInfo> a() {
        return getMethodInfos();
    }

    public boolean hasMethod(String methodName) {
        return this.methodInfoMap.containsKey(methodName);
    }

    public void addMethodInfo(String methodName, BridgeMethodInfo bridgeMethodInfo) {
        try {
            // ConcurrentHashMap rejects a null key or value with a NullPointerException, which the
            // catch prints and then drops.
            methodInfoMap.put(methodName, bridgeMethodInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
