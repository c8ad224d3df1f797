// Stand-in for the bridge SDK's JSBridgeAuthManager (com.bytedance.sdk.bridge.js.auth), which no
// registry serves: holds the privilege service the authenticators ask.
package com.bytedance.sdk.bridge.js.auth

object JSBridgeAuthManager {

    @Volatile
    var privilegeService: JSBridgePrivilegeService? = null

    @JvmStatic
    fun a(): JSBridgePrivilegeService? = privilegeService
}
