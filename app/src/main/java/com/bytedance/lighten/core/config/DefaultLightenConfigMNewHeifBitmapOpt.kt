/*
 * Supplies isNewHeifBitmapOpt from the config service as a function object, or false when no
 * service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMNewHeifBitmapOpt : () -> Boolean {
    override fun invoke(): Boolean {
        return LightenConfigOutService?.isNewHeifBitmapOpt ?: false
    }
}
