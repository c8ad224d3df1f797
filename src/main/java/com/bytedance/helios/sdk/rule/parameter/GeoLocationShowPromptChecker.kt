/*
 * Checker for event code 100003 that records the call's first parameter as a string in the event's
 * extra parameters; deny always returns false.
 */
package com.bytedance.helios.sdk.rule.parameter

import com.bytedance.helios.api.consumer.PrivacyEvent
import com.bytedance.helios.api.rule.ParameterChecker

object GeoLocationShowPromptChecker: ParameterChecker {
    private val event = listOf(100003)

    override fun getEventCodes(): List<Int> = event
    override fun handle(privacyEvent: PrivacyEvent) {
        val params = privacyEvent.getEventDesc().parameters
        // Any non-empty array is accepted and extra arguments are ignored, unlike the exact count
        // in the invoke checker.
        if (params != null && params.size != 0) {
            val value = params[0]?.toString()
            privacyEvent.getExtraParameters().add(mapOf(
                "extra_parameter_origin" to value
            ))
        }
    }

    override fun deny(privacyEvent: PrivacyEvent, denyParams: Map<String, Any>): Boolean {
        return false
    }

}
