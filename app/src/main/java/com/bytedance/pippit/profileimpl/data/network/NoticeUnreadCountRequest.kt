package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Asks for the unread notice count of the given notice types.
 */
data class NoticeUnreadCountRequest(
    @SerializedName("types")
    val types: List<Int>,
)
