/*
 * Wraps the object found under the JSON key user_info, exposing it as liteInfo.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class UserInfo(
    @SerialName("user_info") val liteInfo: UserLiteInfo
)
