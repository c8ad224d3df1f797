/*
 * Gson-mapped reply envelope for publishing: status code, error text, server time and log ID wrap
 * a nested data payload, and every field is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 剧本发布
 */
data class PublishDramaResponse(
    /**
     * 错误码
     */
    @SerializedName("ret")
    val ret: String? = null,

    /**
     * 错误文案
     */
    @SerializedName("errmsg")
    val errmsg: String? = null,

    /**
     * 当前服务器时间戳
     */
    @SerializedName("svr_time")
    val svrTime: Long? = null,

    /**
     * 服务器日志 ID
     */
    @SerializedName("log_id")
    val logID: String? = null,

    /**
     * 回包数据
     */
    @SerializedName("data")
    val data: PublishDramaResponseData? = null
) : Serializable {
    /**
     * Prints only the class name, never any field values.
     */
    override fun toString(): String = javaClass.name
}
