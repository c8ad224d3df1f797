/*
 * Holds a video trim range as start and end times in microseconds.
 */
package com.bytedance.ralmedor

data class ProductTrimVideoTimeRange(
    val startTimeUs: Long,
    val endTimeUs: Long,
)
