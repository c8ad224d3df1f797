/*
 * Holds a server reply decoded by kotlinx.serialization, where defaults let missing JSON keys
 * still decode.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MgetArtistItemResponse(
    @SerialName("ret") val ret: String = "",
    @SerialName("errmsg") val errmsg: String = "",
    @SerialName("data") val data: EffectItemListResponseData? = null,
    @SerialName("svr_time") val serverTime: Long = 0L,
    @SerialName("log_id") val logId: String = ""
) {
    /**
     * Succeeds only when ret is exactly "0", so a missing ret defaults to empty and counts as
     * failure.
     */
    public fun success(): Boolean = ret == "0"
}
