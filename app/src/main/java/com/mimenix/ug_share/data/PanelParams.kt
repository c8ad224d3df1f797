/*
 * Gson-mapped share panel settings: per-channel configs, channel order and blacklisted channel
 * names, each nullable and defaulting to null.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

data class PanelParams(
    @SerializedName("channel")
    val channelConfig: ArrayList<SharePanelChannelConfig>? = null,
    @SerializedName("channel_sort")
    val channelSort: ArrayList<String>? = null,
    @SerializedName("blacklist_channel")
    val blackListChannel: ArrayList<String>? = null,
)
