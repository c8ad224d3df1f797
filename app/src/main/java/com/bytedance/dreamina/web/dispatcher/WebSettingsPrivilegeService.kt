package com.bytedance.dreamina.web.dispatcher

import com.bytedance.sdk.bridge.js.auth.JSBridgePrivilegeService

// Answers origin checks with the configured predicate and passes the rest to the original service, if any.
class WebSettingsPrivilegeService(
    original: JSBridgePrivilegeService?,
    configuredOrigin: (String) -> Boolean,
) : JSBridgePrivilegeService() {
    private var delegate: JSBridgePrivilegeService? = original
    private var originPredicate: (String) -> Boolean = configuredOrigin

    override fun requestAuth() {
        delegate?.requestAuth()
    }

    override fun isTrustedUrl(origin: String): Boolean {
        // Origin checks never reach the original service.
        return originPredicate(origin)
    }

    override fun isBridgeAllowed(origin: String, privilege: String): Boolean {
        // With no original service, every privilege check fails; only a delegate's true result
        // grants access.
        return delegate?.isBridgeAllowed(origin, privilege) == true
    }
}
