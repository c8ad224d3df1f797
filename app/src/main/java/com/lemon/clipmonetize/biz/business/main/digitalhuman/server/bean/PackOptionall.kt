/*
 * Serializable option carrying the "need_thumb" flag, which stays null when the field is absent
 * from decoded input.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackOptionall(
    @SerialName("need_thumb")
    val needThumb: Boolean? = null,
)
