/*
 * Gson-mapped settings for generation modes: a schema version, the default mode's key and the list
 * of modes.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that defaultModeKey matches a key in modes.
 */
data class AvailableGenerationModeConfig(
    @SerializedName("schema_version")
    val schemaVersion: Int? = null,
    @SerializedName("default_mode_key")
    val defaultModeKey: String? = null,
    @SerializedName("modes")
    val modes: List<AvailableGenerationModeItem> = emptyList(),
)
