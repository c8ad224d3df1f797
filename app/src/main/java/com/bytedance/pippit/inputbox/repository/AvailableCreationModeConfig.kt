/*
 * Describes the available creation modes: a schema version, the default mode, an optional guide
 * tip and the mode options, mapped by Gson.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableCreationModeConfig(
    @SerializedName("schema_version") val schemaVersion: Int? = null,
    @SerializedName("default_mode") val defaultMode: String? = null,
    @SerializedName("guide_tip") val guideTip: AvailableCreationModeGuideTip? = null,
    @SerializedName("modes") val modes: List<AvailableCreationModeOption> = emptyList(),
) {
    
    /**
     * Prints all four fields; the guide tip and the modes print through their own toString.
     */
    override fun toString(): String {
        return "AvailableCreationModeConfig(schemaVersion=$schemaVersion, defaultMode=$defaultMode, guideTip=$guideTip, modes=$modes)"
    }
}
