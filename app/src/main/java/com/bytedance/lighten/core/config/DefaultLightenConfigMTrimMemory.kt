/*
 * Supplies isTrimMemory from the config service, or false when no service is registered.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMTrimMemory : () -> Boolean {
    override fun invoke(): Boolean {
        return LightenConfigOutService?.isTrimMemory ?: false
    }
}
