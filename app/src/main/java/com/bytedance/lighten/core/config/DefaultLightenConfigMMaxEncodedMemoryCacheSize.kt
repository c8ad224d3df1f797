/*
 * Supplies maxEncodedMemoryCacheSize from the config service, or 0L when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxEncodedMemoryCacheSize: () -> Long {
    override fun invoke() = getLightenConfigOutService()?.maxEncodedMemoryCacheSize ?: 0L
}
