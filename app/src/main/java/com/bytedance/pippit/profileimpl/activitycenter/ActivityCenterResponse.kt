package com.bytedance.pippit.profileimpl.activitycenter

import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteResponse
import com.google.gson.annotations.SerializedName

/**
 * The activity list response: ret "0" with a page, or an error with its message and log id.
 */
data class ActivityCenterResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("data")
    val data: ActivityCenterPage? = null,
) : ProfileRemoteResponse
