/*
 * Pairs an integer type with a Point serialized as common_point; missing fields take defaults.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GraphPoint(
    val type: Int = 0,
    @SerialName("common_point") val point: Point = Point()
)
