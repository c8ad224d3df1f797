/*
 * Supplies smallDiskMaxCacheSize from the config service, or 0L when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMSmallDiskMaxCacheSize : () -> Long {
    override fun invoke(): Long {
        return LightenConfigOutService?.smallDiskMaxCacheSize ?: 0
    }
}
