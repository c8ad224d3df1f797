/*
 * Settings the bridge layer reads after BridgeManager.init stores them. Only jsAuthHost can change
 * after construction.
 */
package com.lm.components.bridge

import com.lm.components.bridge.depends.IDevice

data class BridgeConfig(
    val isDebug: Boolean,
    val enableJsBridge: Boolean,
    val enableBridgeNewAuth: Boolean,
    val appId: Int,
    val appVersion: String,
    val accessKey: String,
    val host: String,
    var jsAuthHost: String,
    val whiteHostList: List<String>,
    val device: IDevice
) {
    /** The called form of setting [jsAuthHost]. */
    fun a(jsAuthHost: String) {
        // As a data class, equals, hashCode and copy include jsAuthHost, so this changes equality.
        this.jsAuthHost = jsAuthHost
    }
}
