package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户冷启动激活响应
 */
data class UserColdStartActivateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: UserColdStartActivateData? = null,
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
