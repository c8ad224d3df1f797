/*
 * Reads isBitmapConfigFix on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigBitmapConfigFix : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isBitmapConfigFix ?: false
    }
}
