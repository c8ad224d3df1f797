/*
 * Supplies isForceInit from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMForceInit: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isForceInit ?: false
}
