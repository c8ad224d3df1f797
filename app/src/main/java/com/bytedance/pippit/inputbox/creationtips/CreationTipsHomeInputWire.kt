/*
 * Gson-mapped settings for rotating home input tips; each field stays null when the JSON omits it.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipsHomeInputWire(
    @SerializedName("rotate_interval_ms")
    val rotateIntervalMs: Long? = null,
    @SerializedName("max_rotation")
    val maxRotation: Int? = null,
)
