/*
 * Holds the Gson-parsed JSON reply to a follow update.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys stay null; ret, errmsg and logId implement
 * ProfileRemoteResponse.
 */
data class UpdateFollowResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: UpdateFollowData? = null
) : ProfileRemoteResponse
