/*
 * Envelope for the batch follow-relations reply: ret, errmsg and log_id fill the shared
 * ProfileRemoteResponse contract, while the relations sit under data.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class BatchGetFollowRelationsResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: BatchGetFollowRelationsData? = null
) : ProfileRemoteResponse
