package com.lemon.lv.clipmonetize.strategy

import com.lemon.lv.clipmonetize.platform.KMPCache

/**
 * Keeps shards in the platform key-value cache. The cache can't remove a key, so a deleted key is
 * written empty and reads back as nothing stored.
 */
class KmpCacheShardStore : IShardStore {
    override fun read(key: String): String? =
        KMPCache.getCache().getString(key, "").takeIf { it.isNotEmpty() }

    override fun write(key: String, value: String) {
        KMPCache.getCache().putString(key, value)
    }

    override fun delete(key: String) {
        KMPCache.getCache().putString(key, "")
    }
}
