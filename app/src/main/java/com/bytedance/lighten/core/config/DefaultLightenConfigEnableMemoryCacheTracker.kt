/*
 * Reads isEnableMemoryCacheTracker on each call and gives false when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigEnableMemoryCacheTracker : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isEnableMemoryCacheTracker ?: false
    }
}
