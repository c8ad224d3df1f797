/*
 * Models the reply to the parse check, with status and error strings, server time and log id
 * around the nested CheckUserInputParseData under the data key.
 */
package com.bytedance.ralmedor.protocol.model.api.parse.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 返回参数
 */
data class CheckUserInputParseResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: CheckUserInputParseData? = null

): Serializable {

    /**
     * Returns only the class name instead of the field values.
     */
    override fun toString(): String = javaClass.name
}
