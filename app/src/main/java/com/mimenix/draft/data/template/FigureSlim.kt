package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * Every field defaults to 0.0, so missing keys decode as zero.
 */
@Serializable
data class FigureSlim(
    val intensity: Double = 0.0
)
