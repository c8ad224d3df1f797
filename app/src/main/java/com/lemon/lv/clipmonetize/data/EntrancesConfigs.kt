/*
 * Serializable entrance settings: SerialName maps snake_case keys such as cloud_entrance_v2 onto
 * fields, and each field has a default, so missing keys decode as disabled with an empty source.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntrancesConfigs(
    @SerialName("vip_entrance")
    val vipEntrance: VipEntrance = VipEntrance(),
    @SerialName("cloud_entrance_v2")
    val cloudEntrance: CloudEntrance = CloudEntrance(),
) {

    /**
     * The three flags are independent; nothing here links svipEnable or ultraEnable to enable.
     */
    @Serializable
    data class VipEntrance(
        val enable: Boolean = false,
        val source: String = "",
        @SerialName("svip_enable")
        val svipEnable: Boolean = false,
        @SerialName("ultra_enable")
        val ultraEnable: Boolean = false,
    )

    @Serializable
    data class CloudEntrance(
        val enable: Boolean = false,
    )


    @Serializable
    data class TeamsEntrance(
        val enable: Boolean = false,
    )
}
