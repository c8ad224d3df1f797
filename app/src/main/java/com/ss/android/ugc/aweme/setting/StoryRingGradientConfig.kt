/*
 * Gson-mapped gradient settings. The colors and locations defaults are matching four-entry lists,
 * and each default applies only when that argument is omitted in Kotlin.
 */
package com.ss.android.ugc.aweme.setting

import com.google.gson.annotations.SerializedName

data class StoryRingGradientConfig(
    @SerializedName("colors")
    val colors: List<String> = listOf("#9159FF", "#FF2983", "#FF2121", "#FFC400"),
    @SerializedName("locations")
    val locations: List<Double> = listOf(0.1181, 0.3339, 0.6670, 0.8858),
    @SerializedName("angle")
    val angle: Int = 135,
    @SerializedName("color")
    val color: String = "#FF1764"
)
