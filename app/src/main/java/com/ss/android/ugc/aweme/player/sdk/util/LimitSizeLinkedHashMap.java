/*
 * A LinkedHashMap capped at limitSize entries.
 */
package com.ss.android.ugc.aweme.player.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LimitSizeLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int limitSize;

    public LimitSizeLinkedHashMap(int limitSize) {
        super(limitSize);

        this.limitSize = limitSize;
    }

    /**
     * LinkedHashMap calls this after each insertion. With limitSize 3, the fourth put makes size
     * 4, so the first-inserted entry is dropped.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > limitSize;
    }
}
