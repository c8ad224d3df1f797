/*
 * Describes a marketing hook as parsed by Gson, with each property bound to a snake_case JSON key
 * through SerializedName.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent
 * keys at these values.
 */
data class MarketingHook(
    @SerializedName("hook_id")
    val hookId: String = "",
    @SerializedName("tab_id")
    val tabId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("cover_uri")
    val coverUri: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("badge_list")
    val badges: List<String> = emptyList(),
    @SerializedName("inspiration_id")
    val inspirationId: String? = null,
    @SerializedName("inspiration")
    val inspiration: MarketingInspiration? = null,
)
