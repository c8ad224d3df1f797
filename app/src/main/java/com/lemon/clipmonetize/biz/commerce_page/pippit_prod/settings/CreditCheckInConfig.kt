/*
 * Holds the credit check-in switch decoded from JSON, where a missing enable field means false.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCheckInConfig(
    // 是否开启
    @SerialName("enable")
    val enable: Boolean = false
)
