/*
 * Checker for event code 102604 that records the origin and requested resources of a WebView
 * PermissionRequest in the event's extra parameters; deny always returns false.
 */
package com.bytedance.helios.sdk.rule.parameter

import android.os.Build
import android.webkit.PermissionRequest
import com.bytedance.helios.api.consumer.PrivacyEvent
import com.bytedance.helios.api.rule.ParameterChecker

object OnPermissionRequestChecker: ParameterChecker {
    private val event = listOf(102604)

    override fun getEventCodes(): List<Int> = event
    override fun handle(privacyEvent: PrivacyEvent) {
        val params = privacyEvent.getEventDesc().parameters
        // The API level check runs first because PermissionRequest exists only from Lollipop, and
        // the is check also rejects null, so the cast below cannot fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && params != null && params.size == 1 && params[0] is PermissionRequest) {
            val permissionRequest = params[0] as PermissionRequest
            privacyEvent.getExtraParameters().add(mapOf(
                "extra_parameter_origin" to permissionRequest.origin.toString(),
                "extra_parameter_resources" to permissionRequest.resources
            ))
        }
    }

    override fun deny(privacyEvent: PrivacyEvent, denyParams: Map<String, Any>): Boolean {
        return false
    }

}
