package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/** available-model info from the server for a scene and config key */
data class AvailableModelListData(
    @SerializedName("scene")
    private val scene: String? = null,
    @SerializedName("config_key")
    val configKey: String? = null,
    @SerializedName("config")
    val config: AvailableModelEntryConfig? = null
)
