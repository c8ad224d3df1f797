/*
 * Describes a directory to clean, its strategy set, and optional LRU limits, defaulting to null.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class CleanTarget(
    val id: String,
    val name: String,
    val dirPath: String,
    val strategies: Set<CleanStrategyType>,
    val lruConfig: LruConfig? = null,
)
