/*
 * Deserializes a server reply holding a status code, error message, optional list data, server
 * time and log id.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyAvatarResponse constructor(
    val ret: String = "",
    val errmsg: String = "",
    val data: EffectItemListResponseData? = null,
    @SerialName("svr_time") val serverTime: Long = 0L,
    @SerialName("log_id") val logId: String = "",
) {
    /**
     * Only a ret of exactly "0" counts as success, so a reply with no ret field falls back to the
     * default and reads as failure.
     */
    fun success(): Boolean = ret == "0"
}
