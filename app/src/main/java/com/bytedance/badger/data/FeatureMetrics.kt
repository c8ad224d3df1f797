/*
 * Per-feature timings in milliseconds, plus flags for errors and results from the store.
 */
package com.bytedance.badger.data

data class FeatureMetrics(
    val featureId: Int,

    val totalTimeMs: Long,

    val queueWaitTimeMs: Long,

    val collectTimeMs: Long,

    val hasError: Boolean,

    val isFromStore: Boolean
)
