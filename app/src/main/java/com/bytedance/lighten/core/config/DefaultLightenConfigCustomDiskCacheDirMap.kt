/*
 * Returns the service's customDiskCacheDirMap on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigCustomDiskCacheDirMap : () -> Map<String, Any>? {
    override fun invoke(): Map<String, Any>? {
        return lightenConfigOutService?.customDiskCacheDirMap
    }
}
