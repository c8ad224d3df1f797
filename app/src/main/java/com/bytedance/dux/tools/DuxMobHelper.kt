/*
 * Hands tracking events to an optional IDuxMobHelper; without one, events are dropped.
 */
package com.bytedance.dux.tools

object DuxMobHelper {
    private var helper: IDuxMobHelper? = null

    fun trackEvent(eventName: String, params: Map<String, String>) {
        helper?.trackEvent(eventName, params)
    }
}
