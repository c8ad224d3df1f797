package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Defines the wire response body for the personal page API.
 * 定义个人页接口的远端响应体。
 */
data class PersonalPageInfoResponse(
    /**
     * Business response code.
     * 业务返回码。
     */
    @SerializedName("ret")
    override val ret: String? = null,
    /**
     * Wire error message.
     * 远端错误信息。
     */
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    /**
     * Server-side log id.
     * 服务端日志 id。
     */
    @SerializedName("log_id")
    override val logId: String? = null,
    /**
     * Server timestamp.
     * 服务端时间戳。
     */
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    /**
     * Payload returned by the backend.
     * 后端返回的数据载荷。
     */
    @SerializedName("data")
    val data: PersonalPageInfoData? = null,
) : ProfileRemoteResponse
