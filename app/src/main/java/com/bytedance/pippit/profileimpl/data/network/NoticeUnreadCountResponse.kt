package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class NoticeUnreadCountResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: NoticeUnreadCountData? = null,
) : ProfileRemoteResponse

data class NoticeUnreadCountData(
    @SerializedName("unread_total_count")
    val unreadTotalCount: Long? = null,
)
