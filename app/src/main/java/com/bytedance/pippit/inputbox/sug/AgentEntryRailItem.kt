/*
 * Gson-mapped single entry of the agent entry rail, carrying display data (cover, title, icon), a
 * kind and action string, and optional nested skill and feature objects.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the snake_case JSON format, so Kotlin properties can be renamed
 * without changing it; every field is nullable.
 */
data class AgentEntryRailItem(
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("item_key")
    val itemKey: String? = null,
    @SerializedName("content_key")
    val contentKey: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon_key")
    val iconKey: String? = null,
    @SerializedName("skill")
    val skill: AgentEntryRailSkill? = null,
    @SerializedName("feature")
    val feature: AgentEntryRailFeature? = null,
)
