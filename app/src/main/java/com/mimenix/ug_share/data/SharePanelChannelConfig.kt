/*
 * Describes one share panel channel as Gson maps it from JSON, with the platform, media and master
 * type fields falling back to their UNKNOWN entries.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON keep these defaults, while an explicit JSON null still yields null.
 */
data class SharePanelChannelConfig(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("disable_auto_close")
    val disableAutoClose: Boolean? = false,
    @SerializedName("extra_query")
    val extraQuery: Map<String, String>? = null,
    @SerializedName("share_type")
    val sharePlatformType: String? = SharePlatformType.UNKNOWN.type,
    @SerializedName("support_media_type")
    val supportMediaType: String? = SupportMediaType.UNKNOWN.type,
    @SerializedName("support_master_type")
    val supportMasterType: String? = SupportMasterType.UNKNOWN.type
)
