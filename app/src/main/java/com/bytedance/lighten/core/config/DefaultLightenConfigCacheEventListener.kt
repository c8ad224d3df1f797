/*
 * Returns the service's CacheEventListener on each call with no fallback, so a null service gives
 * a null listener.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.listener.CacheEventListener

internal object DefaultLightenConfigCacheEventListener : () -> CacheEventListener? {
    override fun invoke(): CacheEventListener? {
        return lightenConfigOutService?.cacheEventListener
    }
}
