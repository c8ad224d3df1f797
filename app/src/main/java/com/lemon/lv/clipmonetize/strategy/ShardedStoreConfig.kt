package com.lemon.lv.clipmonetize.strategy

/**
 * Nothing here range-checks maxEntries, ttlMs or buckets; values are kept exactly as given.
 */
internal data class ShardedStoreConfig(
    val maxEntries: Int,
    val ttlMs: Long,
    val buckets: Int,
    /** 需要 bucket 化的 resourceType 集合。 */
    val bucketedTypes: Set<String>,
)
