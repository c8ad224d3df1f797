/*
 * Denies any URL that permits rejects without asking the delegate; otherwise it returns the
 * delegate's answer, and a null delegate counts as a denial.
 */
package com.bytedance.dreamina.web.dispatcher

import com.bytedance.dreamina.web.WebHostPolicy
import com.bytedance.sdk.bridge.BridgeMethodInfo
import com.bytedance.sdk.bridge.IBridgeAuthenticator

class WebHostBridgeAuthenticator(
    private val delegate: IBridgeAuthenticator<String>?,
    private val permits: (String) -> Boolean = WebHostPolicy::isAllowedUrl,
) : IBridgeAuthenticator<String> {

    override fun authorize(t: String, bridgeMethodInfo: BridgeMethodInfo): Boolean {
        return if (permits(t)) delegate?.authorize(t, bridgeMethodInfo) == true else false
    }
}
