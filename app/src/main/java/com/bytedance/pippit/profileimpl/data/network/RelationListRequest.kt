package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class RelationListRequest(
    @SerializedName("target_sec_uid")
    val targetSecUid: String,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int,
)
