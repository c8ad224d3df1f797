package com.bytedance.sdk.xbridge.cn.auth

/**
 * Supplies the bridge auth recovery config: `a` the URL patterns it covers, `b` whether it is on.
 */
interface XBridgeRecoveryConfigProvider {
    fun a(): List<String>?

    fun b(): Boolean
}
