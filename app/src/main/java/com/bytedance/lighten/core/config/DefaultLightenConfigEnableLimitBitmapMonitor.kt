/*
 * Reads isLimitBitmapMonitorEnable on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableLimitBitmapMonitor : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isLimitBitmapMonitorEnable ?: false
    }
}
