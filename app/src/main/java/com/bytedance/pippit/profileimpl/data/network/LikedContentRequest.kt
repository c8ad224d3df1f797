package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * One page of the works a user liked, from cursor on.
 */
data class LikedContentRequest(
    @SerializedName("target_sec_uid")
    val targetSecUid: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("t_style_requirements")
    val tStyleRequirements: Int = 0,
    @SerializedName("first_group_ids")
    val firstGroupIds: List<String>? = null,
    @SerializedName("scene")
    val scene: String,
)
