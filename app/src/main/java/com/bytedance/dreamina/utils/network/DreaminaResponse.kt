/*
 * Gson envelope for server replies. Each field lists alternate JSON keys, so one class can read
 * payloads that name the error code, message, data, time or ids differently. Keys absent from the
 * JSON stay null.
 */
package com.bytedance.dreamina.utils.network

import com.google.gson.annotations.SerializedName

data class DreaminaResponse<out T>(
    @SerializedName(value = "ret", alternate = ["err_no", "errcode", "err_code"])
    val errorCode: String? = null,

    @SerializedName(value = "errmsg", alternate = ["err_tips", "message"])
    val errorMsg: String? = null,

    @SerializedName(value = "data", alternate = ["Data"])
    val data: T? = null,

    @SerializedName(value = "svr_time", alternate = ["systime"])
    val serverTime: Long = 0L,

    @SerializedName(value = "log_id", alternate = ["logid"])
    val logId: String? = null,

    @SerializedName(value = "request_id", alternate = ["requestid"])
    val requestId: String? = null,

    @SerializedName("sign")
    val sign: String? = null,

    @SerializedName("cache_sync_token")
    val cacheSyncToken: String? = null,
)
