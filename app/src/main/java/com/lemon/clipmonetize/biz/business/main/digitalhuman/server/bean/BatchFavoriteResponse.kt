/*
 * Decodes a server reply holding a status code, error text, optional payload, server time and log
 * id; every field has a default, so missing keys still decode.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BatchFavoriteResponse(
    val ret: String = "",
    val errmsg: String = "",
    val data: CollectedOperationResponseData? = null,
    @SerialName("svr_time")
    val serverTime: Long = 0L,
    @SerialName("log_id")
    val logId: String = "",
) {
    /**
     * Only a ret of exactly "0" counts as success; any other code, or a missing one, means
     * failure.
     */
    fun success(): Boolean = ret == "0"
}
