package com.bytedance.android.latch.internal.perf

/**
 * One jsb call as recorded on the native side: its name, 0 once it ended (1 while open), and its
 * start and end times.
 */
data class LatchJsbMetric(
    val jsbName: String,
    val jsbStatus: Int,
    val jsbStartTs: Long,
    val jsbEndTs: Long,
)
