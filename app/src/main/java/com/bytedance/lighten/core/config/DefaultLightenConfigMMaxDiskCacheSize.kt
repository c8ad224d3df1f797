/*
 * Supplies maxDiskCacheSize from the config service, or 0L when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxDiskCacheSize: () -> Long {
    override fun invoke() = getLightenConfigOutService()?.maxDiskCacheSize ?: 0L
}
