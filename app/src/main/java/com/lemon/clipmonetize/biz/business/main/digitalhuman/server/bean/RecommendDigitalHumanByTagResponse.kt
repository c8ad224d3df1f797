/*
 * Models a server reply with nullable status, error message, server time, log id and payload
 * fields, decoded through kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when the JSON leaves out any of these keys.
 */
@Serializable
data class RecommendDigitalHumanByTagResponse(
    val ret: String? = null,
    val errmsg: String? = null,
    @SerialName("svr_time")
    val svrTime: Long? = null,
    @SerialName("log_id")
    val logID: String? = null,
    val data: RecommendDigitalHumanByTagResponseData? = null
)
