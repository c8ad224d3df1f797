/*
 * Gson-mapped character options; omitted JSON fields keep the defaults 4 and true.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

data class CharacterSettings(
    @SerializedName("max_count")
    val maxCount: Int = 4,

    @SerializedName("character_enable")
    val characterEnable: Boolean = true,
)
