/*
 * Holds service instances in a two-level map, first by the group class's name, then by key. The
 * static initializer registers IExecutor.DEFAULT under "DEFAULT_KEY", and getProvider reads only
 * that key. Every read and write locks providerMap.
 */
package com.bytedance.ug.sdk.deeplink;

import com.bytedance.ug.sdk.deeplink.interfaces.IExecutor;

import java.util.HashMap;

public class ZlinkProviderManager {

    private static final HashMap<String, HashMap<Object, ?>> providerMap = new HashMap<>();

    static {
        registerDefaultProvider(IExecutor.class, IExecutor.DEFAULT);
    }

    public static <T> T getProvider(Class<T> group) {
        return getProviderForKey(group, "DEFAULT_KEY");
    }

    static <T, K extends T> void registerDefaultProvider(Class<T> group, K service) {
        putProvider("DEFAULT_KEY", group, service);
    }

    private static <T> T getProviderForKey(Class<T> group, Object key) {
        synchronized (providerMap) {
            HashMap<Object, ?> subMap = providerMap.get(group.getName());
            if (subMap != null) {
                // The unchecked cast holds because putProvider stores only services of a subtype
                // of the group's type.
                return (T) subMap.get(key);
            }
            return null;
        }
    }

    private static <T, K extends T> void putProvider(Object key, Class<T> group, K service) {
        // Null groups or services are ignored, so a null can never replace an existing
        // registration.
        if (group == null || service == null) {
            return;
        }
        synchronized (providerMap) {
            String groupName = group.getName();
            HashMap<Object, K> subMap = (HashMap<Object, K>) providerMap.get(groupName);
            if (subMap == null) {
                subMap = new HashMap<>();
                providerMap.put(groupName, subMap);
            }

            // Registering again under the same group and key replaces the earlier service.
            subMap.put(key, service);
        }
    }
}
