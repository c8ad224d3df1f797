/*
 * Holds six serializable values; decoding fills in each field's default when it is absent.
 */
package com.mimenix.ve.data

import kotlinx.serialization.Serializable

@Serializable
data class Sw(
    val crf: Int = 17,
    val gop: Int = 35,
    val maxrate: Int = 30_000_000,
    val preset: Int = 0,
    val profile: String = "unknown",
    val qpoffset: Double = 0.0
)
