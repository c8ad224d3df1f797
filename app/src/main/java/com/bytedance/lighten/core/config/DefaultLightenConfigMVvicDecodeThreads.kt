/*
 * Supplies vvicDecodeThreads from the config service, or 0 when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMVvicDecodeThreads : () -> Int {
    override fun invoke(): Int {
        return LightenConfigOutService?.vvicDecodeThreads ?: 0
    }
}
