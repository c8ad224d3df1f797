/*
 * Supplies maxBitmapSize from the config service, or -1, not 0, when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxBitmapSize: () -> Int {
    override fun invoke() = getLightenConfigOutService()?.maxBitmapSize ?: -1
}
