package com.bytedance.android.latch.internal.perf

/**
 * What the JS side reports about one jsb promise: its status, its timeout and when it started and
 * settled.
 */
data class LatchPromiseMetric(
    val statusCode: Int,
    val timeout: Long,
    val promiseStartTs: Long,
    val promiseEndTs: Long,
)
