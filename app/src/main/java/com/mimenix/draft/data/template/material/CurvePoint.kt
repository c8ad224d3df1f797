package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One point of a curve speed (CurveSpeedData.speedPoint): x is the place in the clip (0..1),
 * y the speed there.
 */
@Serializable
data class CurvePoint(
    @SerialName("x")
    val x: Double = 0.0,
    @SerialName("y")
    val y: Double = 0.0
)
