/*
 * Supplies maxBitmapMemoryCacheSize from the config service, or 0L when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxBitmapMemoryCacheSize: () -> Long {
    override fun invoke() = getLightenConfigOutService()?.maxBitmapMemoryCacheSize ?: 0L
}
