/*
 * Stores string values with an expiry in a platform cache under prefixed keys. saveCache writes
 * the value plus a companion "_expired" timestamp key, and getCache checks that timestamp before
 * reading.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.lv.clipmonetize.platform.ICache
import com.lemon.lv.clipmonetize.platform.KMPCache

class CacheRepository(private val cacheProvider: ICache = KMPCache.getCache()) : ICacheRepository {


    companion object {
        internal const val PREFIX = "security_check_"
    }

    /**
     * A missing or expired key yields an empty string, never null.
     */
    override suspend fun getCache(key: String): String {
        // A key that was never saved reads an expiry of 0 and returns "". If it was saved at time
        // T with ttl 60000, it is readable only before T+60000.
        if (cacheProvider.getLong(PREFIX + key + "_expired", 0L) <= System.currentTimeMillis()) return ""
        return cacheProvider.getString(PREFIX + key, "")
    }

    override suspend fun saveCache(key: String, value: String, ttl: Long) {
        cacheProvider.putString(PREFIX + key, value)
        // A ttl of zero or less makes the entry unreadable at once.
        cacheProvider.putLong(PREFIX + key + "_expired", System.currentTimeMillis() + ttl)
    }
}
