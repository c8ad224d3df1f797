/*
 * Describes payment method support, decoded from JSON by kotlinx serialization; is_supported and
 * supported_methods are required.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodInfo(
    @SerialName("is_supported") val isSupported: Boolean,
    @SerialName("supported_methods") val supportedMethods: List<String>,
    @SerialName("is_pop_up") val isPopUp: Boolean? = null,
)
