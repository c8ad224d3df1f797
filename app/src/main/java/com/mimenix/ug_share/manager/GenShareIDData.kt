/*
 * Gson model that maps snake_case JSON keys to fields, including a nested EffectInfo. Every field
 * defaults to null, so an absent key leaves that field null.
 */
package com.mimenix.ug_share.manager

import com.google.gson.annotations.SerializedName

/**
 * effect_info is parsed as a nested object, not a string.
 */
data class GenShareIDData(

    @SerializedName("share_id")
    val shareId: String? = null,

    @SerializedName("anchor_title")
    val anchorTitle: String? = null,

    @SerializedName("no_anchor_attach_apps")
    val noAnchorAttachApps: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("open_platform_key")
    val openPlatformKey: String? = null,

    @SerializedName("effect_info")
    val effectInfo: EffectInfo? = null,
) {
}
