/*
 * Gson maps one creation tip onto this wire form; every field is nullable and defaults to null, so
 * a key missing from the JSON comes through as null instead of failing.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipWire(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("starling_key") val starlingKey: String? = null,
    @SerializedName("accept_text") val acceptText: String? = null,
    @SerializedName("platforms") val platforms: List<String>? = null,
    @SerializedName("surfaces") val surfaces: List<String>? = null,
    @SerializedName("cooldown_sessions") val cooldownSessions: Int? = null,
    @SerializedName("start_ms") val startMs: Long? = null,
    @SerializedName("end_ms") val endMs: Long? = null
)
