/*
 * Size-bounded map whose puts run under one monitor; access ordering plus removeEldestEntry drops
 * the least recently used entry whenever a put grows size past maxSize, which is read on each put.
 */
package com.mimenix.ug.common.strategy.event.collection

import java.util.LinkedHashMap

class ThreadSafeLRUCache<K : Any, V : Any>(var maxSize: Int) {

    private val lock = Any()

    // LRUCache
    private val map = object : LinkedHashMap<K, V>(maxSize, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
            return size > maxSize
        }
    }

    fun put(key: K, value: V) {
        synchronized(lock) {
            map.put(key, value)
        }
    }
}
