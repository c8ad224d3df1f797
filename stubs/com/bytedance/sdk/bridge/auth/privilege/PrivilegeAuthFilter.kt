// Stand-in for the bridge SDK's PrivilegeAuthFilter (com.bytedance.sdk.bridge.auth.privilege), which
// no registry serves: passes public methods, and others when the privilege service trusts the origin
// or grants the method's privilege.
package com.bytedance.sdk.bridge.auth.privilege

import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.js.auth.JSBridgePrivilegeService

class PrivilegeAuthFilter(private val service: JSBridgePrivilegeService?) {

    fun a(origin: String, bridgeMethodInfo: BridgeMethodInfo): Boolean {
        val privilege = bridgeMethodInfo.privilege
        if (privilege == "public") return true
        val s = service ?: return false
        return s.a(origin) || s.a(origin, privilege)
    }
}
