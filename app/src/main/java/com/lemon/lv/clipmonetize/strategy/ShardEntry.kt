/*
 * Wraps a serializable value of type T with its source string and two Long timestamps.
 */
package com.lemon.lv.clipmonetize.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three fields use snake_case keys when serialized, and a missing explicit_ts decodes as false.
 */
@Serializable
data class ShardEntry<T>(
    val value: T,
    val source: String,

    @SerialName("updated_at")
    val updatedAt: Long,

    @SerialName("last_access")
    val lastAccess: Long,

    @SerialName("explicit_ts")
    val explicitTimeStamp: Boolean = false,
)
