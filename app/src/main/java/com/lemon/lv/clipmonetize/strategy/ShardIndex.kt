package com.lemon.lv.clipmonetize.strategy

import kotlinx.serialization.Serializable

/** The stored list of a sharded store's shards; version grows with every index write. */
@Serializable
data class ShardIndex(
    val version: Long = 0L,
    val shards: List<ShardMeta> = emptyList(),
)
