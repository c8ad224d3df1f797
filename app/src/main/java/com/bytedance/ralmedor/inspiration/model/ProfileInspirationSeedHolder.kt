/*
 * Process-wide, thread-safe store of seed item lists, keyed by the current viewer id plus a caller
 * key. removeSeeds takes a list out in a single step, so one store is returned by at most one
 * removal.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import java.util.concurrent.ConcurrentHashMap

object ProfileInspirationSeedHolder {

    @JvmField
    val cacheLimit = 8
    private val seeds = ConcurrentHashMap<String, List<InspirationItem>>()

    fun storeSeeds(
        key: String,
        items: List<InspirationItem>,
    ) {
        // Lists that are empty or longer than 20 are ignored and leave any earlier entry in place;
        // a valid list replaces it.
        if (items.isEmpty() || items.size > 20) return

        seeds[buildKey(key)] = items
    }

    fun removeSeeds(key: String): List<InspirationItem>? {
        return seeds.remove(buildKey(key))
    }

    // key 包含当前 viewer id，避免切换账号后复用。
    private fun buildKey(sessionCacheKey: String): String {
        // The viewer id is read on every store and remove, so a list stored under another viewer
        // comes back as null.
        return "${InspirationAuthorVisibility.getViewerId()}:$sessionCacheKey"
    }
}
