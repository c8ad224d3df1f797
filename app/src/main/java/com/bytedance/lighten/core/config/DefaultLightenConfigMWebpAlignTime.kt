/*
 * Supplies webpAlignTime from the config service, or 0 when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMWebpAlignTime : () -> Int {
    override fun invoke(): Int {
        return LightenConfigOutService?.webpAlignTime ?: 0
    }
}
