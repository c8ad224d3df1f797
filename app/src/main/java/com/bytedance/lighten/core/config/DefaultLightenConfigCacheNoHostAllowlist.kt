/*
 * Returns the service's cacheNoHostAllowlist array on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigCacheNoHostAllowlist : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return lightenConfigOutService?.cacheNoHostAllowlist
    }
}
