/*
 * Represents the result of deciding on an interaction notification: Handled carries the request to
 * use, and PassThrough carries a reason plus an optional recognized card type.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest

internal sealed class FrontierInteractionNotificationDecision {
    data class Handled(val request: HomepageInteractionNotificationRequest) : FrontierInteractionNotificationDecision()

    data class PassThrough(
        val reason: String,
        val recognizedCardType: HomepageInteractionNotificationCardType? = null,
    ) : FrontierInteractionNotificationDecision()
}
