/*
 * Supplies isSplitPrefetchCache from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMIsSplitPrefetchCache: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isSplitPrefetchCache ?: false
}
