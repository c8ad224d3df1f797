/*
 * Immutable record of the last measure, draw and layout costs, each paired with its count.
 */
package com.bytedance.aweme.fluent.entity

data class Mummy(
    val lastMeasureCost: Long,
    val lastDrawCost: Long,
    val lastLayoutCost: Long,
    val lastMeasureCount: Int,
    val lastDrawCount: Int,
    val lastLayoutCount: Int
)
