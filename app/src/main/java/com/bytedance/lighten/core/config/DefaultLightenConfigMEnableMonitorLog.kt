/*
 * Supplies isMonitorLogEnabled from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMEnableMonitorLog: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isMonitorLogEnabled ?: false
}
