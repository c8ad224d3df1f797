/*
 * Keeps string values in the shared KMPCache under prefixed keys. Each setValue also stores the
 * write time in milliseconds under a parallel key ending in _expired. getValue returns an empty
 * string when nothing is stored.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPCache

internal object ProductCache {
    private fun cachePrefix() = "request url"

    fun getValue(key: String): String {
        return KMPCache.cache.getString(
            key = "${cachePrefix()}_$key",
            defaultValue = "",
        )
    }

    /**
     * Returns the write timestamp that setValue stored for this key, or default (-1 unless given)
     * if none was stored.
     */
    fun getExpireTime(key: String, default: Long = -1): Long {
        return KMPCache.cache.getLong(
            key = "${cachePrefix()}_${key}_expired",
            defaultValue = default,
        )
    }

    fun setValue(key: String, value: String) {
        KMPCache.cache.putString(
            key = "${cachePrefix()}_$key",
            value = value,
        )
        // Record when the value was written, for expiry checks
        KMPCache.cache.putLong(
            key = "${cachePrefix()}_${key}_expired",
            value = System.currentTimeMillis(),
        )
    }

}
