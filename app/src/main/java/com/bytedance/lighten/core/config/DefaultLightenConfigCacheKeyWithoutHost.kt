/*
 * Reads isCacheKeyWithoutHost on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigCacheKeyWithoutHost : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isCacheKeyWithoutHost ?: false
    }
}
