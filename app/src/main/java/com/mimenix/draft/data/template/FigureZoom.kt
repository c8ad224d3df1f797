/*
 * Serializable value of four Doubles; each defaults to 0.0 when absent.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

@Serializable
data class FigureZoom(
    val x: Double = 0.0,
    val y: Double = 0.0,
    val radius: Double = 0.0,
    val intensity: Double = 0.0
)
