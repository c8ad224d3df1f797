/*
 * Checker for event code 100012 that copies the call's three raw parameters, as strings under
 * fixed keys, into the event's extra parameters; deny always returns false.
 */
package com.bytedance.helios.sdk.rule.parameter

import com.bytedance.helios.api.consumer.PrivacyEvent
import com.bytedance.helios.api.rule.ParameterChecker

object GeoLocationInvokeChecker: ParameterChecker {
    private val event = listOf(100012)

    override fun getEventCodes(): List<Int> = event
    override fun handle(privacyEvent: PrivacyEvent) {
        val params = privacyEvent.getEventDesc().parameters
        // Only calls with exactly three arguments are recorded, and any other count adds nothing;
        // null entries stay null rather than becoming text.
        if (params != null && params.size == 3) {
            privacyEvent.getExtraParameters().add(mapOf(
                "extra_parameter_origin" to params[0]?.toString(),
                "extra_parameter_allow" to params[1]?.toString(),
                "extra_parameter_retain" to params[2]?.toString()
            ))
        }
    }

    override fun deny(privacyEvent: PrivacyEvent, denyParams: Map<String, Any>): Boolean {
        return false
    }

}
