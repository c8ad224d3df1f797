package com.bytedance.dreamina.ugapi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data of the gen_share_id answer: the share id and the anchor the share carries
 * (the same three values that share.bean.ShareIdInfo hands on to the share channel).
 */
data class UgShareIdInfo(
    @SerializedName("share_id")
    val shareId: String? = null,
    @SerializedName("anchor_title")
    val anchorTitle: String? = null,
    @SerializedName("no_anchor_attach_apps")
    val noAnchorAttachApps: String? = null
) : Serializable
