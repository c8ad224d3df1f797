/*
 * Reads isEnableDefaultResizeOption on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableDefaultResizeOption : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isEnableDefaultResizeOption ?: false
    }
}
