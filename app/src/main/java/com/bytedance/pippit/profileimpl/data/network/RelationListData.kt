package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * One page of a following or followers list; users and has_more are required by the api.
 */
data class RelationListData(
    @field:SerializedName("users")
    val users: List<RelationUserDto>? = null,
    @field:SerializedName("cursor")
    val nextCursor: String? = null,
    @field:SerializedName("has_more")
    val hasMore: Boolean? = null,
)
