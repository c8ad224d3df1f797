/*
 * Holds one scenario tool entry bound by Gson from snake_case JSON keys; every field is nullable
 * and defaults to null, so a key the JSON leaves out stays null.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

/**
 * Start and end times are epoch-style millisecond longs, and description only forwards subtitle.
 */
data class ScenarioToolConfig(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("icons") val icons: ScenarioIconsConfig? = null,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("start_at_ms") val startAtMs: Long? = null,
    @SerializedName("end_at_ms") val endAtMs: Long? = null,
    @SerializedName("route") val route: ScenarioRouteConfig? = null,
) {
    /** The card's second line, as the scenario cards read it. */
    val description: String? get() = subtitle
}
