/*
 * Kotlinx-serializable envelope for a server reply carrying status text, error message, server
 * time, log id and a nested data payload.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every field defaults to null, so JSON missing any key still decodes; two snake_case keys map to
 * camelCase properties.
 */
@Serializable
data class DigitalHumanFilterConfigResponse(
    val ret: String? = null,
    val errmsg: String? = null,
    @SerialName("svr_time") val svrTime: Long? = null,
    @SerialName("log_id") val logID: String? = null,
    val data: DigitalHumanFilterConfigResponseData? = null
)
