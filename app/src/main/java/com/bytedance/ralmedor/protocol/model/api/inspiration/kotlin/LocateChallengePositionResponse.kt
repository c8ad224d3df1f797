/*
 * Gson-mapped reply envelope for locating a challenge position: status, error text, server time
 * and log id wrap an optional payload object.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocateChallengePositionResponse(
    /**
     * 状态码信息
     */
    @SerializedName("ret")
    val ret: String? = null,
    /**
     * 错误提示
     */
    @SerializedName("errmsg")
    val errmsg: String? = null,
    /**
     * 服务器时间戳
     */
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    /**
     * 日志id
     */
    @SerializedName("log_id")
    val logID: String? = null,
    /**
     * 定位挑战位置信息
     */
    @SerializedName("data")
    val `data`: LocateChallengePositionResponseData? = null,
) : Serializable {
    /**
     * Prints only the class name, so field values stay out of logs, while equality still compares
     * every field.
     */
    override fun toString(): String = javaClass.name
}
