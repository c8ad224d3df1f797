/*
 * Gson-mapped payload carrying one batch of follow relations; the list may be null.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class BatchGetFollowRelationsData(
    @SerializedName("relations")
    val relations: List<FollowRelationItem>? = null
)
