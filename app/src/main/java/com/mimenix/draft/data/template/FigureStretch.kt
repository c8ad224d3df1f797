/*
 * Serializable stretch settings; defaults let absent fields decode as zero.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

@Serializable
data class FigureStretch(
    val upper: Double = 0.0, // 上边缘
    val bottom: Double = 0.0, // 下边缘
    val intensity: Double = 0.0, // 拉伸强度
)
