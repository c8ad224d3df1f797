/*
 * Supplies isLoadBitmapWithoutCopy from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMLoadBitmapWithoutCopy: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isLoadBitmapWithoutCopy ?: false

}
