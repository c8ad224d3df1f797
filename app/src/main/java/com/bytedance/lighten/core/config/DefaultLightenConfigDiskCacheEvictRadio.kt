/*
 * Reads diskCacheEvictRadio on each call and gives 0.1f when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigDiskCacheEvictRadio : () -> Float {
    override fun invoke(): Float {
        return lightenConfigOutService?.diskCacheEvictRadio ?: 0.1f
    }
}
