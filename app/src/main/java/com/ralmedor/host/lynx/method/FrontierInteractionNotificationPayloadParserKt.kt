/*
 * Reports whether a decision settled the payload: either it was handled, or its card type was
 * recognized before it passed through.
 */
@file:JvmName("FrontierInteractionNotificationPayloadParserKt")

package com.ralmedor.host.lynx.method

internal fun FrontierInteractionNotificationDecision.isResolved(): Boolean {
    return when (this) {
        is FrontierInteractionNotificationDecision.Handled -> true
        is FrontierInteractionNotificationDecision.PassThrough -> recognizedCardType != null
        else -> false
    }
}
