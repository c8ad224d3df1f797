/*
 * Reads isCacheKeyOnlyPath on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigCacheKeyOnlyPath : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isCacheKeyOnlyPath ?: false
    }
}
