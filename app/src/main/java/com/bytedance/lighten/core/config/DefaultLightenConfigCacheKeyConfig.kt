/*
 * Returns the service's CacheKeyConfig on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.CacheKeyConfig

internal object DefaultLightenConfigCacheKeyConfig : () -> CacheKeyConfig? {
    override fun invoke(): CacheKeyConfig? {
        return lightenConfigOutService?.cacheKeyConfig
    }
}
