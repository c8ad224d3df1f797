package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's published works, from cursor on.
 */
data class PublishedContentRequest(
    @SerializedName("target_sec_uid")
    val secUid: String,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int,
    @SerializedName("scene")
    val scene: String,
)
