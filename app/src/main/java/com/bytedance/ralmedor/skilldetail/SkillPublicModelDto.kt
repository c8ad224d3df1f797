/*
 * Gson model for a public model entry; getLabel picks a display text for it.
 */
package com.bytedance.ralmedor.skilldetail

import com.google.gson.annotations.SerializedName

internal data class SkillPublicModelDto(
    @SerializedName("model_key")
    val modelKey: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null
) {
    fun getLabel(): String? {
        // Blank values are skipped, so "  " falls through to modelKey; null if both are blank.
        return displayName?.trim()?.takeIf { it.length > 0 } ?: modelKey?.trim()?.takeIf { it.length > 0 }
    }
}
