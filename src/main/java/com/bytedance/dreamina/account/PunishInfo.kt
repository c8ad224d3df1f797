/*
 * Serializable wrapper reading the punish_info key, falling back to a default CheckPermission when
 * absent.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PunishInfo(
    @SerialName("punish_info")
    val punishInfo: CheckPermission = CheckPermission(),
)
