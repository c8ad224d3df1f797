package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feature settings of the new customer price correction V2.
 */
@Serializable
data class NewCustomerFixV2Settings(
    @SerialName("amount_std_enable")
    val isAmountStdEnabled: Boolean = false,
    @SerialName("query_enable")
    val isQueryEnabled: Boolean = false,
    @SerialName("render_enable")
    val isRenderEnabled: Boolean = false,
    @SerialName("currency_diff_render_enable")
    val shouldRenderCurrencyDiff: Boolean = false,
)
