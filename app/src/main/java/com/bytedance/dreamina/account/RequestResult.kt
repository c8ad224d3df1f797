/*
 * Serializable open base for response bodies that maps ret, errmsg, svr_time and log_id; keys
 * missing from the input keep their defaults, such as ret "-1".
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class RequestResult {
    @SerialName("ret")
    val ret: String = "-1"
    @SerialName("errmsg")
    val message: String = ""
    @SerialName("svr_time")
    val svrTime: Int = 0
    @SerialName("log_id")
    val logId: String = ""
}
