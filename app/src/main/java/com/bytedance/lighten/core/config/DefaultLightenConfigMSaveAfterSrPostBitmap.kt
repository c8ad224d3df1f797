/*
 * Supplies isSaveAfterSrPostBitmap from the config service, falling back to false when no service
 * is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMSaveAfterSrPostBitmap : () -> Boolean {
    override fun invoke(): Boolean {
        return LightenConfigOutService?.isSaveAfterSrPostBitmap ?: false
    }
}
