// Stand-in for the bridge SDK's JSBridgeAuthenticator (com.bytedance.sdk.bridge.js.auth), which no
// registry serves: lets a call through when one of its filters passes it.
package com.bytedance.sdk.bridge.js.auth

import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.IBridgeAuthenticator
import com.bytedance.sdk.bridge.auth.privilege.PrivilegeAuthFilter

class JSBridgeAuthenticator : IBridgeAuthenticator<String> {

    private val filters = mutableListOf<PrivilegeAuthFilter>()

    /** Adds a filter; returns this for chaining. */
    fun a(filter: PrivilegeAuthFilter): JSBridgeAuthenticator {
        filters.add(filter)
        return this
    }

    override fun authorize(t: String, bridgeMethodInfo: BridgeMethodInfo): Boolean =
        filters.any { it.a(t, bridgeMethodInfo) }
}
