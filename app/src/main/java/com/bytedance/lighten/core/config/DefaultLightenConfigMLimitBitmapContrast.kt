/*
 * Supplies limitBitmapContrast from the config service, or 0 when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMLimitBitmapContrast: () -> Int {
    override fun invoke() = getLightenConfigOutService()?.limitBitmapContrast ?: 0
}
