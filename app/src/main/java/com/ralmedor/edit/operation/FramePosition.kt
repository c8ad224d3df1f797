package com.ralmedor.edit.operation

/**
 * Value object holding a video size, a center, an x/y position and an integer degree.
 */
data class FramePosition(
    val videoWidth: Float,
    val videoHeight: Float,
    val centerX: Float,
    val centerY: Float,
    val x: Float,
    val y: Float,
    val degree: Int
)
