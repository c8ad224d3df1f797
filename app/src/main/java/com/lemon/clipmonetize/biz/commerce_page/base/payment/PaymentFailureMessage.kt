package com.lemon.clipmonetize.biz.commerce_page.base.payment

/**
 * What the failure-message settings say to show for a payment error: a text, or nothing at all.
 */
sealed class PaymentFailureMessage {
    abstract val matchedRule: String

    data class Show(
        val text: String,
        val source: String = "settings",
        override val matchedRule: String = "",
    ) : PaymentFailureMessage()

    data class Silent(override val matchedRule: String) : PaymentFailureMessage()
}
