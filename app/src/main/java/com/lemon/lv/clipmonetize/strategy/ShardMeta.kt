/*
 * Serializable metadata for one key: its resource type, bucket, count and update timestamp.
 */
package com.lemon.lv.clipmonetize.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON uses resource_type and updated_at, and missing bucket, count or updated_at fields decode as
 * -1, 0 and 0.
 */
@Serializable
data class ShardMeta(
    val key: String,
    @SerialName("resource_type") val resourceType: String,
    val bucket: Int = -1,
    val count: Int = 0,
    @SerialName("updated_at") val updatedAt: Long = 0,
)
