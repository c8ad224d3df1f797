/*
 * Holds optional request parameters for serialization, where every field defaults to null and
 * enter_from, enterprise_id and use_master are snake_case keys while scenes keeps its name.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserLiteInfoRequest(
    @SerialName("enter_from") val enterFrom: String? = null,
    val scenes: Array<String>? = null,
    @SerialName("enterprise_id") val enterpriseId: String? = null,
    @SerialName("use_master") val useMaster: Boolean? = null
)
