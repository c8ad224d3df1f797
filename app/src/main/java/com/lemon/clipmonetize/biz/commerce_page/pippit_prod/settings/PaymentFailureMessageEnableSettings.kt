/*
 * Serializable settings flag named enable, false when absent from decoded data.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.Serializable

@Serializable
data class PaymentFailureMessageEnableSettings(
    val enable: Boolean = false
)
