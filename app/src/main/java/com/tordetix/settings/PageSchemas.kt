package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * The schemas of the tool pages the export screen opens after an export; empty until the settings
 * deliver them.
 */
data class PageSchemas(
    @SerializedName("talking_photo")
    val talkingPhoto: LynxSchemaEntry = LynxSchemaEntry(),
    @SerializedName("tools_home")
    val toolsHome: LynxSchemaEntry = LynxSchemaEntry()
)
