/*
 * Serializable response envelope for a collected-page list, where defaults let absent JSON fields
 * decode as empty values.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollectedPageListResponse(
    val ret: String = "",
    val errmsg: String = "",
    val data: CollectedPageListResponseData? = null,
    @SerialName("svr_time") val serverTime: Long = 0,
    @SerialName("log_id") val logId: String = ""
) {
    /**
     * Only ret "0" counts as success, so a response without ret fails.
     */
    fun success(): Boolean = ret == "0"
}
