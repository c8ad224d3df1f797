/*
 * Models a third-party payment response decoded by kotlinx.serialization, mapping snake_case JSON
 * keys onto four optional strings.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON with any key absent still decodes.
 */
@Serializable
data class ThirdPartyPayResult(
    @SerialName("qr_code")
    val qrCode: String? = null,

    @SerialName("pay_params")
    val payParams: String? = null,

    @SerialName("invoke_data")
    val invokeData: String? = null,

    @SerialName("redirect_url")
    val redirectUrl: String? = null,
)
