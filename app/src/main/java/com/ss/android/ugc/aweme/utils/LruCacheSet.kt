/*
 * Uses an LruCache as a bounded set. Each key maps to one shared placeholder object, so membership
 * is just a non-null lookup.
 */
package com.ss.android.ugc.aweme.utils

import android.util.LruCache

class LruCacheSet<K>(maxSize: Int) {

    private val cache: LruCache<K, Any> = LruCache(maxSize)

    fun evictAll() {
        cache.evictAll()
    }

    fun snapshot(): Map<K, Any> {
        return cache.snapshot()
    }

    fun add(key: K){
        cache.put(key, sValue)
    }

    operator fun contains(key: K): Boolean {
        // get also marks the key as most recently used.
        return cache.get(key) != null
    }

    companion object{
        private val sValue = Any()
    }
}
