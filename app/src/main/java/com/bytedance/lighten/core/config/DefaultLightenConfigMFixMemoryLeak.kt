/*
 * Supplies isFixMemoryLeak from the config service, or true when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMFixMemoryLeak: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isFixMemoryLeak ?: true
}
