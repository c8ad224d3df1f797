/*
 * Gson-mapped reply envelope: ret, errmsg and log_id satisfy ProfileRemoteResponse, while svr_time
 * and data carry this reply's own fields, all nullable and null when absent.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class CurrentUserInfoResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: CurrentUserInfoData? = null,
) : ProfileRemoteResponse
