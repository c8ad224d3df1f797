/*
 * Supplies ismEnableOpt() from the config service, or true when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMEnableOpt: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.ismEnableOpt() ?: true
}
