/*
 * Holds the optional fields sent when asking for user info, serialized with kotlinx.serialization.
 * Each property is nullable and defaults to null, so a caller sets only the fields it needs.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether null defaults are written to JSON depends on the Json instance's encodeDefaults and
 * explicitNulls settings; SerialName gives the snake_case key names.
 */
@Serializable
data class UserInfoRequest(
    @SerialName("enter_from")
    val enterFrom: String? = null,
    val aid: Double? = null,
    @SerialName("device_id")
    val deviceId: String? = null,
    @SerialName("auth_client_key")
    val authClientKey: String? = null,
    @SerialName("auth_version")
    val authVersion: String? = null,
    val scene: String? = null,
    @SerialName("from_db")
    val fromDb: Boolean? = null,
    val channel: String? = null,
    @SerialName("use_master")
    val useMaster: Boolean? = null,
    @SerialName("need_svip")
    val needSvip: Boolean? = null,
    @SerialName("need_trial_info")
    val needTrialInfo: Boolean? = null,
    @SerialName("need_vip_group_info")
    val needVipGroupInfo: Boolean? = null,
    @SerialName("need_sign_info")
    val needSignInfo: Boolean? = null
)
