package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.google.gson.annotations.SerializedName

/**
 * 响应数据类
 */
data class DramaRemakeBrainstormResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errorMessage: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long = 0,
    @SerializedName("log_id")
    val logId: String? = null,
    @SerializedName("data")
    val data: DramaRemakeBrainstormResponseData? = null
)
