/*
 * Holds the credit check-in request options decoded from a JSON setting; every field has a
 * default, so missing keys fall back, and snake_case keys map through SerialName.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCheckInRequestOpt(
    val enable: Boolean = true,
    val delay: Long = 8000L,
    @SerialName("calendar_scheme") val calendarScheme: String? = null,
    @SerialName("use_new_receive_credits_api") val useNewReceiveCreditsApi: Boolean = true,
    @SerialName("midnight_request_jitter_ms") val midnightRequestJitterMs: Long = 60000L,
)
