/*
 * Looks up BidConfig entries by bid and falls back first to the entry stored under defaultBid,
 * then to a new default config. That last config is not added to configs, so each such miss builds
 * a fresh instance.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsMapContainsKey
import com.bytedance.rts.foundation.rtsMapOf

open class BidInfo {
    val configs: MutableMap<String, BidConfig> = rtsMapOf()
    private val items: ArrayList<Any> = arrayListOf()
    companion object { var defaultBid = "__hybrid_default" }
    open fun getConfig(bid: String): BidConfig {
        // The key is checked before the value is read, so the !! only fails if something puts a
        // null value into the map.
        if (configs.rtsMapContainsKey(bid)) return configs[bid]!!
        if (configs.rtsMapContainsKey(defaultBid)) return configs[defaultBid]!!
        return BidConfig(defaultBid)
    }
}
