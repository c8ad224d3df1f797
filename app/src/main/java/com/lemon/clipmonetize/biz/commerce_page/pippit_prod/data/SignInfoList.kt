/*
 * Decodes the JSON key list into signInfos.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent list key gives null, not an empty list.
 */
@Serializable
data class SignInfoList(
    @SerialName("list")
    val signInfos: List<SignInfo>? = null
)
