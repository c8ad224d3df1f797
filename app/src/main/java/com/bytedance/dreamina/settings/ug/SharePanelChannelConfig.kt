/*
 * Describes one share-panel channel read from JSON by Gson, and is Serializable so it can travel
 * through Java serialization. Fields are nullable because the JSON may hold explicit nulls.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SharePanelChannelConfig(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("btn_img")
    val btnImg: String? = "",
    @SerializedName("disable_auto_close")
    val disableAutoClose: Boolean? = false,
    @SerializedName("share_type")
    val shareType: String? = "",

    @SerializedName("allowed_disabled")
    val allowedDisabledChannels: Boolean? = null,
    @SerializedName("support_media_type")
    val supportMediaType: String? = "",
    @SerializedName("support_master_type")
    val supportMasterType: String? = "",
):Serializable
