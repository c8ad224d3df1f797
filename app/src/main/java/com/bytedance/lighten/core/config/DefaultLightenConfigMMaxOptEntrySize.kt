/*
 * Supplies maxOptEntrySize from the config service, or 0 when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMMaxOptEntrySize: () -> Int {
    override fun invoke() = getLightenConfigOutService()?.maxOptEntrySize ?: 0
}
