package com.bytedance.sdk.xbridge.cn

/**
 * The return type is non-nullable, so implementations must always return a config.
 */
interface XBridgeInitListener {
    // 开发者可以通过此方法配置 bridge 参数
    fun applyConfig(config: XBridgeConfig): XBridgeConfig
}
