/*
 * Supplies isSavePreSrPostBitmap from the config service, defaulting to true, not false, when no
 * service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMSavePreSrPostBitmap : () -> Boolean {
    override fun invoke(): Boolean {
        return LightenConfigOutService?.isSavePreSrPostBitmap ?: true
    }
}
