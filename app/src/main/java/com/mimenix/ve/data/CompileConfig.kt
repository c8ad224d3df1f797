/*
 * Holds serializable compile settings and a transition keyframe flag; missing keys decode to the
 * defaults.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompileConfig(
    @SerialName("compile") val compile: Compile = Compile(),
    @SerialName("transition_keyframe_enable") val enableTransitionKeyframe: Boolean = false,
)
