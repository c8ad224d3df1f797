/*
 * Gson-mapped pair of a target uid and an integer relation status, both nullable.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class FollowRelationItem(
    @SerializedName("target_uid")
    val targetUid: String? = null,
    @SerializedName("relation_status")
    val relationStatus: Int? = null,
)
