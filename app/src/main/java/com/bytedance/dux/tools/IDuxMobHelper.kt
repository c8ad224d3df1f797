/*
 * Event-reporting backend that DuxMobHelper forwards named events and string parameters to.
 */
package com.bytedance.dux.tools

interface IDuxMobHelper {
    fun trackEvent(event: String, params: Map<String, String>)
}
