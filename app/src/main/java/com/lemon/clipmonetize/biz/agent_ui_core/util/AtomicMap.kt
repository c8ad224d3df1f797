package com.lemon.clipmonetize.biz.agent_ui_core.util

/**
 * A map that many threads may read and write; every call holds the map's lock, and snapshot
 * hands back a copy that later writes leave unchanged.
 */
class AtomicMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    fun get(key: K): V? = synchronized(map) { map[key] }

    fun put(key: K, value: V): V? = synchronized(map) { map.put(key, value) }

    fun remove(key: K): V? = synchronized(map) { map.remove(key) }

    fun snapshot(): Map<K, V> = synchronized(map) { LinkedHashMap(map) }
}
