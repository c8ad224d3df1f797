/*
 * Request body naming, under target_uid_list, the user IDs whose follow relations are fetched
 * together.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class BatchGetFollowRelationsRequest(
    @SerializedName("target_uid_list")
    val targetUidList: List<String>
)
