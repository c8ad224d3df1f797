/*
 * Supplies prefetchImgBitmapMaxCacheSize from the config service, falling back to 0 when no
 * service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMPrefetchImgBitmapMaxCacheSize : () -> Int {
    override fun invoke(): Int {
        return LightenConfigOutService?.prefetchImgBitmapMaxCacheSize ?: 0
    }
}
