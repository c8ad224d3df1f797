/*
 * Sends a named event with a string-keyed payload map.
 */
package com.bytedance.sdk.xbridge.cn.service

interface JSEventDelegate {
    fun sendEvent(event: String, map: Map<String, Any>)
}
