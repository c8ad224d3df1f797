/*
 * Maps proxy method names to hook entries so that code holding only a name can call the original
 * implementation, on a receiver optionally set with instance.
 */
package com.bytedance.hubble;

import java.util.concurrent.ConcurrentHashMap;

public class HubbleCall {
    private final HubbleEntry entry;
    private Object instance;

    @SuppressWarnings("unchecked")
    public <T> T call(Object... args) {
        return Hubble.callOrigin(entry, instance, args);
    }


    public HubbleCall instance(Object instance) {
        this.instance = instance;
        return this;
    }

    /**
     * An unknown name leaves entry null, and call then throws a RuntimeException from
     * Hubble.callOrigin.
     */
    HubbleCall(String proxyName) {
        this.entry = map.get(proxyName);
    }

    private static final ConcurrentHashMap<String, HubbleEntry> map = new ConcurrentHashMap<>();

    static void remove(HubbleEntry entry) {
        map.remove(entry.getProxy().getName());
    }

    /**
     * Rejects a name already present and keeps the first entry.
     */
    static boolean record(HubbleEntry entry) {
        if (map.containsKey(entry.getProxy().getName())) return false;
        map.put(entry.getProxy().getName(), entry);
        return true;
    }
}
