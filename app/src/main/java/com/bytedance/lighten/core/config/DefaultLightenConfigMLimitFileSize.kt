/*
 * Supplies limitFileSize from the config service, or 0 when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMLimitFileSize: () -> Int {
    override fun invoke() = getLightenConfigOutService()?.limitFileSize ?: 0
}
