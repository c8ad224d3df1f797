/*
 * Serializable switch whose enable field defaults to false when the decoded input leaves it out.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import kotlinx.serialization.Serializable

@Serializable
data class PaymentQueryStatusTaskConfig(
    val enable: Boolean = false
)
