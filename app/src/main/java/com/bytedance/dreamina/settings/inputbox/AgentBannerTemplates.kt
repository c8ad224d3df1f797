package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; a key absent from the JSON leaves that field null.
 */
data class AgentBannerTemplates(
    @SerializedName("default") val defaultText: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("free_with_badge") val freeWithBadge: String? = null,
    @SerializedName("display_mode") val displayMode: String? = null
) {
    // True only when both the default text and the price are non-blank.
    fun isEmpty(): Boolean {
        return (!defaultText.isNullOrBlank() && !price.isNullOrBlank())
    }
}
