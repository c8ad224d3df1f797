// Stand-in for the network SDK's LRUCache (com.bytedance.frameworks.baselib.network.http.util), which
// no registry serves: a map that keeps at most maxSize entries and drops the least recently used one.
package com.bytedance.frameworks.baselib.network.http.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LRUCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
