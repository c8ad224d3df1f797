/*
 * Wraps the payment failure message config for settings JSON, so a missing messages field decodes
 * to the default config.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.biz.commerce_page.base.payment.PaymentFailureMessageConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentFailureMessageSettings(
    val messages: PaymentFailureMessageConfig = PaymentFailureMessageConfig(),
)
