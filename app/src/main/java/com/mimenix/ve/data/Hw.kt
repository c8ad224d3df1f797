/*
 * Holds encoder settings read by kotlinx.serialization, and because every property has a default,
 * a JSON key that is absent falls back to that default.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys map snake_case JSON names to properties, and 2k_bitrate_ratio and
 * 4k_bitrate_ratio cannot be Kotlin identifiers as written, so they are bound to the2kBitrateRatio
 * and the4kBitrateRatio.
 */
@Serializable
data class Hw(
    @SerialName("bitrate") val bitrate: Int = 15000000,
    @SerialName("full_hd_bitrate_ratio") val fullHdBitrateRatio: Double = 1.6,
    @SerialName("gop") val gop: Int = 120,
    @SerialName("h_fps_bitrate_ratio") val hFpsBitrateRatio: String = "1.428",
    @SerialName("hp_bitrate_ratio") val hpBitrateRatio: String = "0.8",
    @SerialName("2k_bitrate_ratio") val the2kBitrateRatio: String = "4.666",
    @SerialName("4k_bitrate_ratio") val the4kBitrateRatio: String = "4.866",
    @SerialName("profile") val profile: String = "unknown",
    @SerialName("sd_bitrate_ratio") val sdBitrateRatio: String = "0.4",
    @SerialName("transition_bitrate_ratio") val transitionBitrateRatio: Double = 1.2
) {

}
