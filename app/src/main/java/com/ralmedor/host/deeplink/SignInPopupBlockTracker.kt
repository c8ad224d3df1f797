/*
 * Builds a native/android event map with the node and reason, then reports it as
 * sign_in_popup_block through ReportManagerWrapper.
 */
package com.ralmedor.host.deeplink

import com.mimenix.report.ReportManagerWrapper

object SignInPopupBlockTracker {
    fun reportPopupBlock(node: String, reason: String, routeMode: String? = null) {
        val params = mutableMapOf(
            "layer" to "native",
            "platform" to "android",
            "node" to node,
            "reason" to reason
        )
        // route_mode is added only when given, so the key is left out rather than sent as null.
        if (routeMode != null) {
            params["route_mode"] = routeMode
        }
        ReportManagerWrapper.reportEvent("sign_in_popup_block", params)
    }
}
