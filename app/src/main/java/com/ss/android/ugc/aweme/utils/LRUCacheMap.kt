/*
 * Adapts android.util.LruCache to MutableMap, so a cache bounded by entry count can be passed
 * wherever a map is expected. Entries beyond maxSize are evicted least recently used first. The
 * entries, keys, values and containsValue members read from a snapshot copy, so changing those
 * collections leaves the cache untouched.
 */
package com.ss.android.ugc.aweme.utils

import android.util.LruCache

class LRUCacheMap<K,V>(val maxSize: Int):MutableMap<K,V> {
    val inner = LruCache<K, V>(maxSize)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = inner.snapshot().entries

    override val keys: MutableSet<K>
        get() = inner.snapshot().keys

    override val size: Int
        get() = inner.size()

    override val values: MutableCollection<V>
        get() = inner.snapshot().values

    override fun clear() {
        inner.evictAll()
    }

    override fun isEmpty() = inner.size() == 0

    override fun put(key: K, value: V): V = inner.put(key, value)

    override fun putAll(from: Map<out K, V>) {
        for(entry in from.entries) {
            inner.put(entry.key, entry.value)
        }
    }

    override fun remove(key: K): V = inner.remove(key)

    override fun get(key: K): V? = inner.get(key)

    /**
     * This goes through get, so checking a key also marks it as most recently used.
     */
    override fun containsKey(key: K): Boolean = inner.get(key) != null

    override fun containsValue(value: V): Boolean = inner.snapshot().containsValue(value)
}
