/*
 * Holds a cached config with its age in milliseconds and where it came from.
 */
package com.bytedance.pippit.inputbox.repository

internal data class AvailableModelListStoreRecord(
    val config: AvailableModelEntryConfig,
    val cacheAgeMs: Long,
    val isPersistentCache: Boolean,
)
