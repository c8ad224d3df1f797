/*
 * Reads isImageMonitorEnabled on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableImageMonitor : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isImageMonitorEnabled ?: false
    }
}
