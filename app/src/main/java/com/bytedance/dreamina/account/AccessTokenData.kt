/*
 * Serializable token pair read from snake_case JSON keys; any missing key defaults to an empty
 * string.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenData(
    @SerialName("access_token")
    val accessToken: String = "",

    @SerialName("open_id")
    val openId: String = ""
)
