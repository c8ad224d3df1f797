/*
 * Supplies isEnableSecurityTag from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMEnableSecurityTag: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isEnableSecurityTag ?: false
}
