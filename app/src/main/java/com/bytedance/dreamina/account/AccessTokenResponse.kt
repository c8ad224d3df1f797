/*
 * Holds a decoded access-token reply; each field has a default, so absent keys decode without
 * error.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenResponse(

    @SerialName("ret")
    val ret: String = "",

    @SerialName("errmsg")
    val errorMsg: String = "",

    @SerialName("data")
    val data: AccessTokenData = AccessTokenData()
)
