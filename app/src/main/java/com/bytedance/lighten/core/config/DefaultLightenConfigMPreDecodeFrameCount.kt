/*
 * Supplies preDecodeFrameCount from the config service, or 0 when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMPreDecodeFrameCount : () -> Int {
    override fun invoke(): Int {
        return LightenConfigOutService?.preDecodeFrameCount ?: 0
    }
}
