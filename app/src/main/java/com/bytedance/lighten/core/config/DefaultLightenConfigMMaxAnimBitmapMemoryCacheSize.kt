/*
 * Supplies maxAnimBitmapMemoryCacheSize from the config service, or 0L when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxAnimBitmapMemoryCacheSize: () -> Long {
    override fun invoke() = getLightenConfigOutService()?.maxAnimBitmapMemoryCacheSize ?: 0L
}
