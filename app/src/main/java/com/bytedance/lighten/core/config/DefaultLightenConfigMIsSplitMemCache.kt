/*
 * Supplies isSplitMemCache from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMIsSplitMemCache: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isSplitMemCache ?: false
}
