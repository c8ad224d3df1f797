package com.bytedance.sdk.xbridge.cn.auth

/**
 * Keeps the host's recovery config provider; the host sets it with `a` on the shared instance [a].
 */
class XBridgeAuthRecoveryManager {
    var configProvider: XBridgeRecoveryConfigProvider? = null
        private set

    fun a(provider: XBridgeRecoveryConfigProvider) {
        configProvider = provider
    }

    companion object {
        @JvmField
        val a = XBridgeAuthRecoveryManager()
    }
}
