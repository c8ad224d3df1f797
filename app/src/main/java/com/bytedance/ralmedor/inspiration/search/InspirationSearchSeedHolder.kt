/*
 * Holds lists of InspirationDetailItem per string key in a concurrent map and hands each list out
 * once, since take removes the list as it returns it.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import java.util.concurrent.ConcurrentHashMap

/**
 * 搜索页种子缓存：按 key 暂存列表，取出后即移除。
 */
object InspirationSearchSeedHolder {

    const val SIZE_LIMIT = 8

    private val cache = ConcurrentHashMap<String, List<InspirationDetailItem>>()

    fun take(key: String): List<InspirationDetailItem>? {
        return cache.remove(key)
    }

    fun putSeeds(key: String, items: List<InspirationDetailItem>) {
        // An empty list is not stored and leaves any earlier list under the key in place.
        if (items.isEmpty()) return
        cache[key] = items
    }
}
