/*
 * Gson fills these fields from JSON keys named in the annotations; each field is nullable and
 * defaults to null, so absent keys stay null.
 */
package com.mimenix.ug_picker.activity.choose.data

import com.google.gson.annotations.SerializedName

data class ShareIdDataInfo(
    @SerializedName("share_id")
    val shareId: String? = null,
    @SerializedName("anchor_title")
    val anchorTitle: String?=null,
    @SerializedName("no_anchor_attach_apps")
    val noAnchorAttachApps: String? =null,
    @SerializedName("icon")
    val icon: String? =null,
    @SerializedName("effect_info")
    val effectInfo: EffectInfo?=null,
)
