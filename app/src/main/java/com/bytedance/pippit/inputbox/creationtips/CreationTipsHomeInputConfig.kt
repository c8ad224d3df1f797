/*
 * Gson maps the home-input rotation settings here, and the defaults are a 5,000 ms interval and a
 * maxRotation of 0.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipsHomeInputConfig(
    @SerializedName("rotate_interval_ms") val rotateIntervalMs: Long = 5_000L,
    @SerializedName("max_rotation") val maxRotation: Int = 0
)
