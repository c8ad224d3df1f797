/*
 * Supplies imageRequestOpt from the config service, or 0 when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMImageRequestOpt: () -> Int {
    override fun invoke() = getLightenConfigOutService()?.imageRequestOpt ?: 0
}
