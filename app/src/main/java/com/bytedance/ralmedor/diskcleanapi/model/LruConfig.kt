/*
 * Sets LRU cleaning limits on total size and file age.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class LruConfig(
    val maxSizeBytes: Long = 500 * 1024 * 1024L,
    val maxAgeMillis: Long = 7 * 24 * 60 * 60 * 1000L,
)
