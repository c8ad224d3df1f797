/*
 * Routes authorization by origin: by default, URLs matching configuredOrigin go to a
 * JSBridgeAuthenticator with a PrivilegeAuthFilter over WebSettingsPrivilegeService, and all
 * others go to the original authenticator. A null original, or a false answer from either path,
 * denies the call. The same configuredOrigin predicate both picks the route and is handed to the
 * privilege service.
 */
package com.bytedance.dreamina.web.dispatcher

import com.bytedance.dreamina.web.WebHostPolicy
import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.IBridgeAuthenticator
import com.bytedance.sdk.bridge.auth.privilege.PrivilegeAuthFilter
import com.bytedance.sdk.bridge.js.auth.JSBridgeAuthManager
import com.bytedance.sdk.bridge.js.auth.JSBridgeAuthenticator

class WebSettingsBridgeAuthenticator(
    private val original: IBridgeAuthenticator<String>?,
    private val configuredOrigin: (String) -> Boolean = WebHostPolicy::matchesAllowlist,
    private val configuredAuthenticator: IBridgeAuthenticator<String> = JSBridgeAuthenticator()
        .a(PrivilegeAuthFilter(
            WebSettingsPrivilegeService(JSBridgeAuthManager.privilegeService, configuredOrigin),
        )),
) : IBridgeAuthenticator<String> {

    override fun authorize(t: String, bridgeMethodInfo: BridgeMethodInfo): Boolean {
        val delegate = if (configuredOrigin(t)) {
            configuredAuthenticator
        } else {
            original
        }
        return delegate?.authorize(t, bridgeMethodInfo) == true
    }
}
