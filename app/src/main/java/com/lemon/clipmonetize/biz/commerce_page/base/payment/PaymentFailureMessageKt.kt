/*
 * Turns a resolved failure message into display text, or null when nothing should be shown.
 */
@file:JvmName("PaymentFailureMessageKt")

package com.lemon.clipmonetize.biz.commerce_page.base.payment

internal fun resolveMessageText(
    message: PaymentFailureMessage?,
    fallback: String
): String? {
    // With no else branch, adding a new message subtype forces this when to be updated.
    return when (message) {
        is PaymentFailureMessage.Show -> message.text
        is PaymentFailureMessage.Silent -> null
        null -> fallback  // No message configured: use the fallback text
    }
}
