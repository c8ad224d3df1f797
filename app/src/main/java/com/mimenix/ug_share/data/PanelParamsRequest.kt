/*
 * Gson-mapped panel data with channel configs, a default share scene config and blacklisted
 * channels; unlike PanelParams it holds read-only lists and no sort order.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

data class PanelParamsRequest(
    @SerializedName("channel")
    val channel: List<SharePanelChannelConfig>? = null,
    @SerializedName("default_share_scene_config")
    val defaultShareSceneConfig: ShareSceneConfig? = null,
    @SerializedName("blacklist_channel")
    val blackListChannel: List<String>? = null,
)
