/*
 * Supplies isHeifBitmapOpt from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMHeifBitmapOpt: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isHeifBitmapOpt ?: false
}
